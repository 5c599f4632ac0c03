/*
 * Converts a ModifyfirendaliasReq to and from a JSON object with the keys userId and alias. Both
 * values are strings, so one String adapter from the given Moshi instance reads and writes both.
 * Reading collects the values in nullable locals in any key order and builds the request after the
 * object closes. Writing always emits userId and then alias.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class ModifyfirendaliasReqJsonAdapter(moshi: Moshi) : JsonAdapter<ModifyfirendaliasReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "alias")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "userId")

    override fun fromJson(reader: JsonReader): ModifyfirendaliasReq {
        var userId: String? = null
        var alias: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Branch numbers follow the order of the options list; an explicit null for either
                // key is rejected, and a later duplicate key replaces an earlier one.
                0 -> userId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> alias = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("alias",
                        "alias", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each field that never appeared throws a missing-property error here instead of yielding
        // a request with an absent value.
        return ModifyfirendaliasReq(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                alias = alias ?: throw Util.missingProperty("alias", "alias", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModifyfirendaliasReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("alias")
        stringAdapter.toJson(writer, value_.alias)
        writer.endObject()
    }

    /**
     * 42 is the exact length of GeneratedJsonAdapter(ModifyfirendaliasReq).
     */
    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("ModifyfirendaliasReq").append(')')
    }
}
