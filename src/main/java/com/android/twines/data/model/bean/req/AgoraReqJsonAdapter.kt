/*
 * Converts AgoraReq to and from a JSON object with the single key channelName, through Moshi's
 * String adapter. Extra keys are skipped when reading, but channelName must appear with a non-null
 * value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AgoraReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgoraReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("channelName")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "channelName")

    override fun fromJson(reader: JsonReader): AgoraReq {
        reader.beginObject()
        var channelName: String? = null
        while (reader.hasNext()) {
            // Only channelName maps to 0. Every other key returns -1.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> channelName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("channelName", "channelName", reader)
            }
        }
        reader.endObject()
        // For the input {}, the loop never assigns anything, so missingProperty is thrown here.
        return AgoraReq(
                channelName = channelName ?: throw Util.missingProperty("channelName", "channelName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgoraReq?) {
        // A null value is refused rather than written as JSON null. Wrapping the adapter with
        // nullSafe() is what allows null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("channelName")
        stringAdapter.toJson(writer, value_.channelName)
        writer.endObject()
    }

    override fun toString(): String {
        // 30 is 21 characters for the prefix, plus 8 for the name, plus 1 for the paren.
        val sb = StringBuilder(30)
        sb.append("GeneratedJsonAdapter(").append("AgoraReq").append(')')
        return sb.toString()
    }
}
