/*
 * Serializes UpdateGroupNoDisturbReq as a JSON object with one boolean key, isNoDisturb, and
 * parses it back through an adapter for Boolean::class.java that is fetched from Moshi once.
 * fromJson skips unrecognised keys, and it throws when the flag reads as null or never appears.
 * toJson refuses a null request, then writes the flag between beginObject and endObject.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupNoDisturbReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<UpdateGroupNoDisturbReq>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("isNoDisturb")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isNoDisturb")

    override fun fromJson(reader: JsonReader): UpdateGroupNoDisturbReq {
        // This is nullable so that "not seen yet" can be told apart from false; without that, a
        // missing key would silently become false.
        var isNoDisturb: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // 0 means the key matched isNoDisturb; -1 covers every other key, whose name and value
            // are both skipped to keep the reader aligned.
            when (reader.selectName(options)) {
                0 -> {
                    isNoDisturb = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // For input {} the flag is still null here, so a missing-property error is thrown rather
        // than defaulting to false.
        return UpdateGroupNoDisturbReq(
            isNoDisturb = isNoDisturb
                ?: throw Util.missingProperty("isNoDisturb", "isNoDisturb", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateGroupNoDisturbReq?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        writer.beginObject()
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value.isNoDisturb)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateGroupNoDisturbReq)"
    }
}
