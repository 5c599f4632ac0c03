/*
 * Maps SendSmsReq to and from a JSON object with three required keys. One string adapter serves
 * both areaCode and phoneNo, and an int adapter serves type. fromJson fills locals in any key
 * order and ignores unknown keys. Only after endObject does it check that all three were set,
 * throwing missingProperty for the first absent one in constructor order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SendSmsReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendSmsReq>() {
    /**
     * Indexes 0 to 2 here are the values the when in fromJson matches on.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "type")

    /**
     * 32 is the exact length of GeneratedJsonAdapter(SendSmsReq).
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("SendSmsReq").append(')') }

    override fun fromJson(reader: JsonReader): SendSmsReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var type: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)

                1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo", "phoneNo", reader)

                2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
            }
        }
        reader.endObject()
        // Example: JSON with only phoneNo and type fails on areaCode, since the arguments are
        // checked left to right.
        return SendSmsReq(
            areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
            phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
            type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SendSmsReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Keys are always written in declaration order, regardless of the order they were read.
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.endObject()
    }
}
