/*
 * Converts CheckEmailCodeReq to and from a JSON object with Moshi. fromJson reads keys in any
 * order into nullable locals and skips keys it does not know. It builds the object only after the
 * whole JSON object has been read. toJson writes the three fields in a fixed order. Both
 * directions share one string adapter and one primitive-int adapter, and the string adapter
 * handles both email and code.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CheckEmailCodeReqJsonAdapter(moshi: Moshi) : JsonAdapter<CheckEmailCodeReq>() {

    /**
     * The index order here (email=0, type=1, code=2) must match the when branches in fromJson, so
     * a new key needs both a name here and a branch below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email","type","code")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "type")

    override fun toString(): String = "GeneratedJsonAdapter(CheckEmailCodeReq)"

    override fun fromJson(reader: JsonReader): CheckEmailCodeReq {

        reader.beginObject()
        // Each local stays null until its key is read, so a null after the loop means that key
        // never appeared.
        var email: String? = null
        var type: Int? = null
        var code: String? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    // selectName gave -1 for a key not in options, such as "x" in {"x":5}, so both
                    // the name and the value are skipped and the loop moves to the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null is rejected at once, while a repeated key just overwrites
                // the earlier value.
                0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
            }
        }

        reader.endObject()

        // A key absent from the input fails here, so {"email":"a","code":"1"} throws a
        // missing-property error for type.
        return CheckEmailCodeReq(
                email = email ?: throw Util.missingProperty("email", "email", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CheckEmailCodeReq?) {
        // A null value is refused instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("type")
        intAdapter.toJson(writer, value_.type)
        writer.name("code")
        stringAdapter.toJson(writer, value_.code)
        writer.endObject()
    }
}
