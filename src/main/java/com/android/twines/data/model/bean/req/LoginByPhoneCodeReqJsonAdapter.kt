/*
 * Reads and writes LoginByPhoneCodeReq as a JSON object whose keys areaCode, phoneNo and code are
 * all required strings, through one shared Moshi String adapter. fromJson accepts the keys in any
 * order, skips unknown keys, and builds the request only after endObject. toJson writes the three
 * keys in a fixed order and rejects a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class LoginByPhoneCodeReqJsonAdapter (moshi: Moshi) : JsonAdapter<LoginByPhoneCodeReq>() {
    /**
     * Each position is the branch index used in fromJson: areaCode is 0, phoneNo is 1 and code is
     * 2.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "code")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "areaCode")
    override fun fromJson(reader: JsonReader): LoginByPhoneCodeReq {
        reader.beginObject()
        var areaCode: String? = null
        var phoneNo: String? = null
        var code: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present but null value fails at once with an unexpected-null error. An absent
                // key instead fails later, with a missing-property error at construction.
                0 -> areaCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("areaCode", "areaCode", reader)
                1 -> phoneNo = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
                2 -> code = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"areaCode":"1","phoneNo":"5","extra":true} skips extra and then throws
        // here for the missing code.
        return LoginByPhoneCodeReq(
                areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
                phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginByPhoneCodeReq?) {
        // A null request cannot be written by this adapter directly; it has to be wrapped with
        // nullSafe first.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("areaCode")
        stringAdapter.toJson(writer, value.areaCode)
        writer.name("phoneNo")
        stringAdapter.toJson(writer, value.phoneNo)
        writer.name("code")
        stringAdapter.toJson(writer, value.code)
        writer.endObject()
    }

    override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(").append("LoginByPhoneCodeReq").append(')')
    }

}
