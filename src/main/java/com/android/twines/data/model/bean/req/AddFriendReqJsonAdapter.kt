/*
 * Converts AddFriendReq to and from a JSON object with the keys userId, message and source,
 * handing each value to a Moshi adapter for its type. fromJson collects the fields in any order
 * into nullable locals. It builds the object only after endObject, so every key must be present
 * and non-null. toJson writes the three keys in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AddFriendReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddFriendReq>() {
    /**
     * The position of each name in this list is what selectName returns, so the order must match
     * the when branches 0, 1 and 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "message", "source")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "message")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "source")

    override fun fromJson(reader: JsonReader): AddFriendReq {
        reader.beginObject()
        var userId: Long? = null
        var message: String? = null
        var source: Int? = null
        while (reader.hasNext()) {
            // An unknown key gives -1, and its name and value are skipped. A repeated key
            // overwrites the earlier value, so the last one wins.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)
                1 -> message = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("message", "message", reader)
                2 -> source = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("source", "source", reader)
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises missingProperty. This is a
        // different error from the unexpectedNull raised inside the loop for an explicit JSON
        // null.
        return AddFriendReq(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                message = message ?: throw Util.missingProperty("message", "message", reader),
                source = source ?: throw Util.missingProperty("source", "source", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddFriendReq?) {
        if (value_ == null) {
            // A null value is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("source")
        intAdapter.toJson(writer, value_.source)
        writer.endObject()
    }

    override fun toString(): String {
        // Capacity 34 is the exact length of the result: 21 characters for the prefix, 12 for the
        // class name and 1 for the closing paren.
        val sb = StringBuilder(34)
        sb.append("GeneratedJsonAdapter(").append("AddFriendReq").append(')')
        return sb.toString()
    }
}
