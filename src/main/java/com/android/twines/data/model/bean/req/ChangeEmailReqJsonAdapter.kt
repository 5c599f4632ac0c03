/*
 * Converts ChangeEmailReq to and from a JSON object with the keys email, code and codeType. email
 * and code share one string delegate and codeType uses an int delegate, both taken from the
 * supplied Moshi. fromJson collects the values in any key order and builds the request only after
 * the closing brace. Every key must therefore be present and non-null. toJson writes the keys in
 * declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChangeEmailReqJsonAdapter(
        moshi: Moshi
    ) : JsonAdapter<ChangeEmailReq>() {
    /**
     * This order sets the selectName indices (0 email, 1 code, 2 codeType), which must match the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "code",
            "codeType")
    /**
     * The same adapter is reused for both email and code.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "codeType")

    override fun fromJson(reader: JsonReader): ChangeEmailReq {
        var email: String? = null
        var code: String? = null
        var codeType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; unknown keys are skipped along with
            // their values.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> email = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
                        reader)
                1 -> code = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                        reader)
                2 -> codeType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("codeType",
                        "codeType", reader)
            }
        }
        reader.endObject()
        // For {"email":"a","code":"1"}, codeType stays null and missingProperty is thrown for it.
        return ChangeEmailReq(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                code = code ?: throw Util.missingProperty("code", "code", reader),
                codeType = codeType ?: throw Util.missingProperty("codeType", "codeType", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ChangeEmailReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        this.stringAdapter.toJson(writer, value_.email)
        writer.name("code")
        this.stringAdapter.toJson(writer, value_.code)
        writer.name("codeType")
        this.intAdapter.toJson(writer, value_.codeType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(ChangeEmailReq)"
    }
}
