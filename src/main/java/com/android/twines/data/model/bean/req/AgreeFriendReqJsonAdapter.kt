/*
 * Converts AgreeFriendReq to and from a JSON object with two long fields, friendRequestId and
 * userId. fromJson checks each key against the options table and stores its value in a nullable
 * local. Any other key is skipped along with its value. The object is built only after the closing
 * brace, so a missing field fails at that point. toJson writes both fields in a fixed order
 * through the same long adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 同意好友请求
 */
class AgreeFriendReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreeFriendReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("friendRequestId", "userId")

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.java, emptySet(), "friendRequestId")

    override fun fromJson(reader: JsonReader): AgreeFriendReq {
        var friendRequestId: kotlin.Long? = null
        var userId: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key that is not listed;
            // if a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null throws here at once, unlike an absent key, which only
                    // throws when the object is built below.
                    friendRequestId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendRequestId",
                            "friendRequestId", reader)
                }
                1 -> {
                    userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AgreeFriendReq(
            friendRequestId = friendRequestId ?: throw Util.missingProperty("friendRequestId", "friendRequestId", reader),
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgreeFriendReq?) {
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("friendRequestId")
        longAdapter.toJson(writer, value_.friendRequestId)

        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)

        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
            append("GeneratedJsonAdapter(").append("AgreeFriendReq").append(')') }
}
