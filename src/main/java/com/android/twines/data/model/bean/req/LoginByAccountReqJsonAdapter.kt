/*
 * Maps LoginByAccountReq to and from a JSON object with the string keys uid and passWord, and one
 * String adapter from Moshi serves both keys. Reading loops over the object's keys, keeps the last
 * value seen for each known key and drops the rest. It builds the result only when both keys are
 * set. Writing emits uid, then passWord.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class LoginByAccountReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByAccountReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "passWord")

    /**
     * Requested once under the name uid but also used for passWord, since both properties are
     * plain non-null strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "uid")

    /**
     * 39 is 21 prefix characters, plus 17 for LoginByAccountReq, plus 1.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("LoginByAccountReq").append(')')
    }

    override fun fromJson(reader: JsonReader): LoginByAccountReq {
        var uid: String? = null
        var passWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> uid = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("uid", "uid", reader)
                1 -> passWord = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("passWord", "passWord", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If the input was {"uid":"a"}, passWord is still null here, and missingProperty throws
        // for it.
        return LoginByAccountReq(
                    uid = uid ?: throw Util.missingProperty("uid", "uid", reader),
                    passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: LoginByAccountReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("passWord")
        stringAdapter.toJson(writer, value_.passWord)
        writer.endObject()
    }
}
