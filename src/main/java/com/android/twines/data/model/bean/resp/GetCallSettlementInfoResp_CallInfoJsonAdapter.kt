/*
 * Converts the CallInfo nested type of GetCallSettlementInfoResp between JSON and objects through
 * Moshi. fromJson walks the object, keeps each field in a nullable local, and builds CallInfo only
 * after endObject, so the order of keys in the input does not matter. toJson writes the same three
 * names in a fixed order and uses one string adapter for both time fields.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class GetCallSettlementInfoResp_CallInfoJsonAdapter(moshi: Moshi) : JsonAdapter<GetCallSettlementInfoResp.CallInfo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("callDuration", "startTime", "endTime")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "callDuration")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

    /**
     * All three properties are required. A JSON null throws through unexpectedNull while reading,
     * and a missing key throws through missingProperty when the object is built. If a key repeats,
     * the later value overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): GetCallSettlementInfoResp.CallInfo {
        reader.beginObject()
        var callDuration: kotlin.Int? = null
        var startTime: kotlin.String? = null
        var endTime: kotlin.String? = null
        while (reader.hasNext()) {
            // selectName returns the index of the matched name in options, so 0, 1 and 2 follow
            // the order callDuration, startTime, endTime, and any other name gives -1.
            when (reader.selectName(this.options)) {
                0 -> {
                    // callDuration
                    callDuration = this.intAdapter.fromJson(reader)?: throw Util.unexpectedNull("callDuration",
                            "callDuration", reader)
                }
                1 -> {
                    // startTime
                    startTime = this.stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("startTime",
                            "startTime", reader)
                }
                2 -> {
                    // endTime
                    endTime = this.stringAdapter.fromJson(reader)?: throw Util.unexpectedNull("endTime", "endTime",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetCallSettlementInfoResp.CallInfo(
            callDuration ?: throw Util.missingProperty("callDuration", "callDuration", reader),
            startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
            endTime ?: throw Util.missingProperty("endTime", "endTime", reader))
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: GetCallSettlementInfoResp.CallInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("callDuration")
        intAdapter.toJson(writer, value_.callDuration)
        writer.name("startTime")
        stringAdapter.toJson(writer, value_.startTime)
        writer.name("endTime")
        stringAdapter.toJson(writer, value_.endTime)
        writer.endObject()
    }

    override fun toString(): String {
        // 56 is the exact length of the result: 21 for the prefix, 34 for the type name and 1 for
        // the closing parenthesis.
        return buildString(56) {
            append("GeneratedJsonAdapter(").append("GetCallSettlementInfoResp.CallInfo")
            append(')')
        }
    }
}
