package com.android.twines.data.model.bean.req

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class CheckAccountReqJsonAdapter(moshi: w_2) : h<CheckAccountReq>() {
    /**
     * Index 0 is loginType, 1 areaCode, 2 loginAccount; this order must stay in step with the when
     * branches.
     */
    private val options: m.b_2 = m.b_2.a("loginType", "areaCode", "loginAccount")

    private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "loginType")

    /**
     * areaCode and loginAccount share this one String adapter; only loginType uses the Int one.
     */
    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "areaCode")

    override fun toString(): String = "GeneratedJsonAdapter(CheckAccountReq)"

    override fun fromJson(reader: m): CheckAccountReq {
        var loginType: Int? = null
        var areaCode: String? = null
        var loginAccount: String? = null
        reader.c()
        while (reader.h()) {
            // Duplicate keys are not rejected: a later value replaces an earlier one.
            when (reader.o0(options)) {
                -1 -> {
                    reader.I0()
                    reader.K0()
                }
                0 -> loginType = intAdapter.fromJson(reader) ?: throw c_2.B("loginType",
                        "loginType", reader)
                1 -> areaCode = stringAdapter.fromJson(reader) ?: throw c_2.B("areaCode",
                        "areaCode", reader)
                2 -> loginAccount = stringAdapter.fromJson(reader) ?: throw c_2.B("loginAccount",
                        "loginAccount", reader)
            }
        }
        reader.e()
        // Missing keys throw here, checked in the order loginType, areaCode, loginAccount.
        return CheckAccountReq(
                loginType = loginType ?: throw c_2.s("loginType", "loginType", reader),
                areaCode = areaCode ?: throw c_2.s("areaCode", "areaCode", reader),
                loginAccount = loginAccount ?: throw c_2.s("loginAccount", "loginAccount", reader))
    }

    override fun toJson(writer: t, value_: CheckAccountReq?) {
        // A null request cannot be written directly; the message names nullSafe() as the way to
        // allow it.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.y("loginType")
        intAdapter.toJson(writer, value_.loginType)
        writer.y("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.y("loginAccount")
        stringAdapter.toJson(writer, value_.loginAccount)
        writer.j()
    }
}
