/*
 * Converts CallApplyPreconditionResp to and from JSON with Moshi. fromJson walks the object once,
 * matching each name against the options table and passing each value to a nullable String or Int
 * adapter; unknown names are skipped. toJson always writes both names and emits JSON null for null
 * fields.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CallApplyPreconditionRespJsonAdapter(moshi: Moshi) : JsonAdapter<CallApplyPreconditionResp>() {
    /**
     * The index order here decides the when branches in fromJson: 0 is callBatchNumber and 1 is
     * residueBlockedMinutes.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("callBatchNumber", "residueBlockedMinutes")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "callBatchNumber")

    /**
     * javaObjectType asks for boxed Integer, so a JSON null reads as null instead of failing.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
        "residueBlockedMinutes")

    override fun fromJson(reader: JsonReader): CallApplyPreconditionResp {
        var callBatchNumber: String? = null
        var residueBlockedMinutes: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> callBatchNumber = nullableStringAdapter.fromJson(reader)
                1 -> residueBlockedMinutes = nullableIntAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Fields missing from the JSON stay null, so an empty object gives both properties null.
        return CallApplyPreconditionResp(
                callBatchNumber = callBatchNumber,
                residueBlockedMinutes = residueBlockedMinutes
                )
    }

    override fun toJson(writer: JsonWriter, value_: CallApplyPreconditionResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callBatchNumber")
        nullableStringAdapter.toJson(writer, value_.callBatchNumber)
        writer.name("residueBlockedMinutes")
        nullableIntAdapter.toJson(writer, value_.residueBlockedMinutes)
        writer.endObject()
    }

    /**
     * The capacity of 47 equals the length of the built string.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CallApplyPreconditionResp").append(')')
    }
}
