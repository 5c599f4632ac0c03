package com.android.twines.data.model.bean.req

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class ChangePhoneReqJsonAdapter(moshi: w_2) : h<ChangePhoneReq>() {
    /**
     * List position is the index matched in fromJson: 0 areaCode, 1 phoneNo, 2 code, 3 codeType.
     * This must stay in step with the when branches.
     */
    private val options: m.b_2 = m.b_2.a("areaCode", "phoneNo", "code",
            "codeType")

    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "areaCode")

    private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "codeType")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePhoneReq)"

    override fun fromJson(reader: m): ChangePhoneReq {
        var areaCode: String? = null
        var phoneNo: String? = null
        var code: String? = null
        var codeType: Int? = null
        reader.c()
        while (reader.h()) {
            // An explicit null for any listed key throws at once; unlisted keys (-1) are passed
            // over, and a repeated key keeps its last value.
            when (reader.o0(options)) {
                -1 -> {
                    reader.I0()
                    reader.K0()
                }
                0 -> areaCode = stringAdapter.fromJson(reader) ?: throw c_2.B("areaCode",
                        "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw c_2.B("phoneNo",
                        "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw c_2.B("code", "code", reader)
                3 -> codeType = intAdapter.fromJson(reader) ?: throw c_2.B("codeType", "codeType",
                        reader)
            }
        }
        reader.e()
        // Missing keys are checked in argument order, so with several absent the error names
        // areaCode first.
        return ChangePhoneReq(
                areaCode = areaCode ?: throw c_2.s("areaCode", "areaCode", reader),
                phoneNo = phoneNo ?: throw c_2.s("phoneNo", "phoneNo", reader),
                code = code ?: throw c_2.s("code", "code", reader),
                codeType = codeType ?: throw c_2.s("codeType", "codeType", reader))
    }

    /**
     * Keys are written in this fixed order whatever order they were read in.
     */
    override fun toJson(writer: t, value_: ChangePhoneReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.y("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.y("phoneNo")
        stringAdapter.toJson(writer, value_.phoneNo)
        writer.y("code")
        stringAdapter.toJson(writer, value_.code)
        writer.y("codeType")
        intAdapter.toJson(writer, value_.codeType)
        writer.j()
    }
}
