/*
 * Converts PostChatTopReq to and from a JSON object with keys imGroupId and isTop. fromJson reads
 * each known key into a nullable local and skips unknown keys along with their values. After the
 * object closes, it requires both fields before building the request. toJson writes both keys in
 * that order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class PostChatTopReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostChatTopReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imGroupId", "isTop")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imGroupId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "isTop")

    override fun fromJson(reader: JsonReader): PostChatTopReq {
        var imGroupId: String? = null
        // Null here means the key has not been seen yet; the check after endObject turns a value
        // that is still null into a missing-property error.
        var isTop: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key repeats, the later value overwrites the earlier one. A JSON null fails
                // at once, with a different error from a missing key.
                0 -> imGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imGroupId", "imGroupId", reader)
                1 -> isTop = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isTop", "isTop", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PostChatTopReq(
            imGroupId = imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
            isTop = isTop ?: throw Util.missingProperty("isTop", "isTop", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostChatTopReq?) {
        // Null values must be routed through nullSafe(), which writes a JSON null instead of
        // calling this method.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)
        writer.name("isTop")
        intAdapter.toJson(writer, value_.isTop)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("PostChatTopReq").append(')')
    }
}
