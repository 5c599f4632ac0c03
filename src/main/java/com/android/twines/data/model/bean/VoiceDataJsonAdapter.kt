/*
 * Converts VoiceData to and from a JSON object with Moshi's String and Int adapters. Neither
 * property has a default, so fromJson collects both into nullable locals and fails unless each was
 * present and non-null. Unknown names are skipped. toJson writes path, then time.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VoiceDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VoiceData>() {

    private val options = JsonReader.Options.of("path", "time")

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(), "path")

    private val intAdapter = moshi.adapter<Int>(
        Int::class.java,
        emptySet(), "time")

    override fun fromJson(reader: JsonReader): VoiceData {
        reader.beginObject()

        var path: String? = null
        // A nullable Int lets null mean "not seen", which differs from a received 0.
        var time: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here with unexpectedNull; a repeated key overwrites
                // the earlier value.
                0 -> path = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("path", "path", reader)

                1 -> time = intAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("time", "time", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared fails with missingProperty instead; for example, {"path":"a"}
        // alone throws for time.
        return VoiceData(
            path = path ?: throw Util.missingProperty("path", "path", reader),
            time = time ?: throw Util.missingProperty("time", "time", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: VoiceData?) {
        // Nulls are rejected here; callers wrap the adapter with nullSafe to write them.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("path")
        stringAdapter.toJson(writer, value_.path)
        writer.name("time")
        intAdapter.toJson(writer, value_.time)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("VoiceData").append(')')
    }
}
