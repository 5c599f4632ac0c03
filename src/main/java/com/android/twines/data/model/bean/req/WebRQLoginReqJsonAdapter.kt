/*
 * Converts WebRQLoginReq to and from a single-field JSON object through Moshi. fromJson ignores
 * unknown names and requires a non-null clientId. An explicit null throws while reading, and a
 * missing key throws after the object closes. toJson writes just that one field.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WebRQLoginReqJsonAdapter(moshi: Moshi) : JsonAdapter<WebRQLoginReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("clientId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "clientId")

    /**
     * The capacity 35 is 21 prefix characters, 13 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("WebRQLoginReq").append(')')
    }

    override fun fromJson(reader: JsonReader): WebRQLoginReq {
        reader.beginObject()
        var clientId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only index 0 exists; every other name gives -1 and is skipped.
                0 -> clientId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("clientId", "clientId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no clientId key seen, construction fails here after endObject.
        return WebRQLoginReq(
                clientId = clientId ?: throw Util.missingProperty("clientId", "clientId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: WebRQLoginReq?) {
        if (value_ == null) {
            // Null input is refused; nullSafe() wraps the adapter to allow it.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("clientId")
        stringAdapter.toJson(writer, value_.clientId)
        writer.endObject()
    }
}
