/*
 * Maps ChangePhoneReq to and from a JSON object with keys areaCode, phoneNo, code and codeType.
 * fromJson collects each matched key into a nullable local, skips unknown names with their values,
 * and constructs the request after endObject. A JSON null throws unexpectedNull at once, while an
 * absent key throws missingProperty at construction. toJson requires a non-null request and writes
 * all four keys in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChangePhoneReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePhoneReq>() {
    /**
     * Positions 0 to 3 are the case numbers handled in fromJson, so the names and the branches
     * must stay aligned.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "code",
            "codeType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    /**
     * codeType is the only field using the primitive int adapter; the other three share
     * stringAdapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "codeType")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePhoneReq)"

    override fun fromJson(reader: JsonReader): ChangePhoneReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var code: String? = null
        var codeType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // -1 means the name is not in options; skipping both the name and its value leaves the
            // reader at the next key.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
                        "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
                        "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
                3 -> codeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType", "codeType",
                        reader)
            }
        }
        reader.endObject()
        // For example, {"areaCode":"86","phoneNo":"1","code":"2"} is read fully, then throws
        // missingProperty for codeType here.
        return ChangePhoneReq(
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "codeType", reader))
    }

    /**
     * The nullable parameter comes from JsonAdapter; wrapping the adapter with nullSafe() writes
     * JSON null instead of throwing.
     */
    override fun toJson(writer: JsonWriter, value_: ChangePhoneReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.name("codeType")
        intAdapter.toJson(writer, value_.codeType)
        writer.endObject()
    }
}
