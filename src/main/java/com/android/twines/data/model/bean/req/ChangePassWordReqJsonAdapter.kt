package com.android.twines.data.model.bean.req

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class ChangePassWordReqJsonAdapter(moshi: w_2) : h<ChangePassWordReq>() {
    /**
     * List position is the index matched in fromJson, so 0 is oldPassWord and 1 is newPassWord;
     * reordering this without the branches swaps the fields.
     */
    private val options: m.b_2 = m.b_2.a("oldPassWord", "newPassWord")

    private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "oldPassWord")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePassWordReq)"

    override fun fromJson(reader: m): ChangePassWordReq {
        var oldPassWord: String? = null
        var newPassWord: String? = null
        reader.c()
        while (reader.h()) {
            // Keys outside the list give -1 and are passed over; a repeated key just overwrites
            // the earlier value.
            when (reader.o0(options)) {
                -1 -> {
                    reader.I0()
                    reader.K0()
                }
                0 -> oldPassWord = stringAdapter.fromJson(reader) ?: throw c_2
                        .B("oldPassWord", "oldPassWord", reader)
                1 -> newPassWord = stringAdapter.fromJson(reader) ?: throw c_2
                        .B("newPassWord", "newPassWord", reader)
            }
        }
        reader.e()
        // A key that never appeared leaves its local null, so building the request throws here.
        return ChangePassWordReq(
                oldPassWord = oldPassWord ?: throw c_2.s("oldPassWord",
                        "oldPassWord", reader),
                newPassWord = newPassWord ?: throw c_2.s("newPassWord",
                        "newPassWord", reader))
    }

    override fun toJson(writer: t, value_: ChangePassWordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.y("oldPassWord")
        stringAdapter.toJson(writer, value_.oldPassWord)
        writer.y("newPassWord")
        stringAdapter.toJson(writer, value_.newPassWord)
        writer.j()
    }
}
