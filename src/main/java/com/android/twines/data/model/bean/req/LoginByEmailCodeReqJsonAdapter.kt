/*
 * Converts LoginByEmailCodeReq to and from a JSON object with the string keys email and code, and
 * one String adapter from Moshi is shared by both. On read, keys are matched by index against a
 * fixed option list and unmatched keys are skipped. A null or absent value for either property
 * throws. On write, email is emitted before code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByEmailCodeReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByEmailCodeReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "email")

    /**
     * 41 is 21 prefix characters, plus 19 for LoginByEmailCodeReq, plus 1.
     */
    override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("LoginByEmailCodeReq").append(')')
        }

    override fun fromJson(reader: JsonReader): LoginByEmailCodeReq {
        var email: String? = null
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> email = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("email", "email", reader)
                // For {"email":"x","code":null}, this branch throws unexpectedNull for code before
                // the object is closed.
                1 -> code = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("code", "code", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return LoginByEmailCodeReq(
                    email = email ?: throw Util.missingProperty("email", "email", reader),
                    code = code ?: throw Util.missingProperty("code", "code", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByEmailCodeReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output key order is fixed, whatever order the keys had when they were read.
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
