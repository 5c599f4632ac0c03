/*
 * Converts UpdateGroupDissolutionReq to and from a JSON object with the single key
 * dissolutionTime, and passes the value itself to the String adapter that Moshi supplies. fromJson
 * walks every key in the object, skips any it does not know, and throws when the field is null or
 * absent. toJson writes the one field inside an object, so the two methods round-trip the same
 * shape.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupDissolutionReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGroupDissolutionReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("dissolutionTime")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "dissolutionTime")

    override fun fromJson(reader: JsonReader): UpdateGroupDissolutionReq {
        var dissolutionTime: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns 0 for dissolutionTime and -1 for any other key. If the key
            // appears twice, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                0 -> {
                    dissolutionTime = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("dissolutionTime", "dissolutionTime", reader)
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // An empty object such as {}, or one holding only unknown keys, reaches this point with
        // dissolutionTime still null, so a missing-property error is thrown.
        return UpdateGroupDissolutionReq(
            dissolutionTime = dissolutionTime
                ?: throw Util.missingProperty("dissolutionTime", "dissolutionTime", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateGroupDissolutionReq?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("dissolutionTime")
        stringAdapter.toJson(writer, value.dissolutionTime)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateGroupDissolutionReq)"
    }
}
