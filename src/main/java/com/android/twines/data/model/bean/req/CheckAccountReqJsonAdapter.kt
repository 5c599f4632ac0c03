/*
 * Maps CheckAccountReq to and from a JSON object with keys loginType, areaCode and loginAccount.
 * fromJson fills nullable locals as the keys arrive in any order and ignores unknown keys. Only
 * after endObject does it build the request, throwing for any key that was absent. A JSON null for
 * a present key fails immediately. toJson writes the three keys in fixed order and throws on a
 * null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CheckAccountReqJsonAdapter(moshi: Moshi) : JsonAdapter<CheckAccountReq>() {
    /**
     * selectName returns 0 for loginType, 1 for areaCode and 2 for loginAccount, matching the when
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("loginType", "areaCode", "loginAccount")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "loginType")

    /**
     * areaCode and loginAccount share this adapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")

    override fun toString(): String = "GeneratedJsonAdapter(CheckAccountReq)"

    override fun fromJson(reader: JsonReader): CheckAccountReq {
        var loginType: Int? = null
        var areaCode: String? = null
        var loginAccount: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A duplicate key overwrites the earlier value, so its last occurrence wins.
                0 -> loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
                        "loginType", reader)
                1 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
                        "areaCode", reader)
                2 -> loginAccount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginAccount",
                        "loginAccount", reader)
            }
        }
        reader.endObject()
        // The checks run in argument order, so when several keys are missing the error names
        // loginType first.
        return CheckAccountReq(
                loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader),
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                loginAccount = loginAccount ?: throw Util.missingProperty("loginAccount", "loginAccount", reader))
    }

    override fun toJson(writer: JsonWriter, value_: CheckAccountReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("loginType")
        intAdapter.toJson(writer, value_.loginType)
        writer.name("areaCode")
        stringAdapter.toJson(writer, value_.areaCode)
        writer.name("loginAccount")
        stringAdapter.toJson(writer, value_.loginAccount)
        writer.endObject()
    }
}
