/*
 * Converts LoginByEmailPassWordReq to and from a JSON object with the keys "email" and "passWord",
 * using Moshi. fromJson reads the keys in any order into nullable locals, skips unknown keys, and
 * builds the request only after the object closes. toJson writes both keys in a fixed order. Both
 * directions share one String adapter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class LoginByEmailPassWordReqJsonAdapter (moshi: Moshi) : JsonAdapter<LoginByEmailPassWordReq>() {
    /**
     * selectName returns a position in this list, so 0 fills email and 1 fills passWord;
     * reordering the names changes which branch fills which field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("email", "passWord")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")
    override fun fromJson(reader: JsonReader): LoginByEmailPassWordReq {
        reader.beginObject()
        var email: String? = null
        var passWord: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null fails at once with a null error naming email, while an absent
                // key fails later at construction.
                0 -> email = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("email", "email", reader)
                1 -> passWord = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("passWord", "passWord", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key seen twice keeps its last value. A key never seen throws here, after the whole
        // object has been consumed.
        return LoginByEmailPassWordReq(
                email = email ?: throw Util.missingProperty("email", "email", reader),
                passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: LoginByEmailPassWordReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        stringAdapter.toJson(writer, value.email)
        writer.name("passWord")
        stringAdapter.toJson(writer, value.passWord)
        writer.endObject()
    }

    override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("LoginByEmailPassWordReq").append(')')
    }

}
