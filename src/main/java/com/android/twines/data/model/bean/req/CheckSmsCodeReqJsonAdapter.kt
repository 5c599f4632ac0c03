/*
 * Converts CheckSmsCodeReq to and from a JSON object with Moshi. fromJson matches each key against
 * a fixed options list and stores values in nullable locals. It discards unknown keys and builds
 * the object only once all four fields have been seen. toJson emits areaCode, phoneNo, type and
 * code in that order. One shared string adapter serves the three text fields, and a primitive-int
 * adapter serves type.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CheckSmsCodeReqJsonAdapter(moshi: Moshi) : JsonAdapter<CheckSmsCodeReq>() {

    /**
     * The positions 0 to 3 in this list are the numbers the when in fromJson switches on, so
     * reordering names here without changing the branches would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo","type","code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(CheckSmsCodeReq)"

    override fun fromJson(reader: JsonReader): CheckSmsCodeReq {

        reader.beginObject()
        // A local left null after the loop marks its key as missing, not as JSON null, because
        // explicit nulls throw inside the loop.
        var areaCode: String? = null
        var phoneNo: String? = null
        var type: Int? = null
        var code: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // An unrecognised key and its value, even a nested object, are consumed
                    // together so the reader stays aligned on the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
                // type goes through the int adapter, so a value it cannot read as an int fails
                // inside that adapter rather than at this null check.
                2 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                3 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }

        reader.endObject()

        // Construction waits until endObject has succeeded, and each absent field raises its own
        // missing-property error, checked in argument order starting with areaCode.
        return CheckSmsCodeReq(
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckSmsCodeReq?) {
        // Null input is rejected instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        // Fields are written in a fixed order regardless of the order in which they were read.
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
