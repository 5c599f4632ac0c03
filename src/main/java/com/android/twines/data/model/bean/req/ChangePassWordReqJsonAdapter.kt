/*
 * Converts ChangePassWordReq to and from a JSON object with keys oldPassWord and newPassWord.
 * fromJson reads the keys in any order into nullable locals and skips unknown keys. It builds the
 * request only after the object closes, so a JSON null or an absent key throws a JsonDataException
 * from Util. toJson writes both keys in fixed order and rejects a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ChangePassWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<ChangePassWordReq>() {
    /**
     * The index of each name here is the case number that selectName returns below, so a
     * reordering must match the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("oldPassWord", "newPassWord")

    /**
     * One String adapter serves both fields, and a null it returns is treated as an error.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "oldPassWord")

    override fun toString(): String = "GeneratedJsonAdapter(ChangePassWordReq)"

    override fun fromJson(reader: JsonReader): ChangePassWordReq {
        var oldPassWord: String? = null
        var newPassWord: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> oldPassWord = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("oldPassWord", "oldPassWord", reader)
                1 -> newPassWord = stringAdapter.fromJson(reader) ?: throw Util
                        .unexpectedNull("newPassWord", "newPassWord", reader)
            }
        }
        reader.endObject()
        // The missing-key checks run after endObject, so {"oldPassWord":"a"} fails here on
        // newPassWord.
        return ChangePassWordReq(
                oldPassWord = oldPassWord ?: throw Util.missingProperty("oldPassWord",
                        "oldPassWord", reader),
                newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord",
                        "newPassWord", reader))
    }

    override fun toJson(writer: JsonWriter, value_: ChangePassWordReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("oldPassWord")
        stringAdapter.toJson(writer, value_.oldPassWord)
        writer.name("newPassWord")
        stringAdapter.toJson(writer, value_.newPassWord)
        writer.endObject()
    }
}
