/*
 * Converts BlackListReq to and from a JSON object with one long field, friendId. fromJson keeps
 * friendId and skips every other key with its value. If friendId never appeared, it throws after
 * the object closes. toJson writes friendId alone.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlackListReqJsonAdapter(moshi: Moshi) : JsonAdapter<BlackListReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("friendId")

    private val longAdapter: JsonAdapter<kotlin.Long> = moshi.adapter(kotlin.Long::class.java, emptySet(), "friendId")

    override fun fromJson(reader: JsonReader): BlackListReq {
        var friendId: kotlin.Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null friendId value throws immediately; a later duplicate key replaces the
                    // earlier value.
                    friendId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("friendId", "friendId", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return BlackListReq(
            friendId = friendId ?: throw Util.missingProperty("friendId", "friendId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: BlackListReq?) {
        // Writing a null BlackListReq throws; wrap this adapter with nullSafe() to allow null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("friendId")
        longAdapter.toJson(writer, value_.friendId)

        writer.endObject()
    }

    /**
     * 34 is the exact result length: a 21-character prefix, a 12-character name and the closing
     * bracket.
     */
    override fun toString(): String = buildString(34) {
            append("GeneratedJsonAdapter(").append("BlackListReq").append(')') }
}
