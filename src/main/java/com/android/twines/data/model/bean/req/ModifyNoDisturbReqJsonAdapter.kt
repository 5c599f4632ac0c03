/*
 * Converts a ModifyNoDisturbReq to and from a JSON object with the keys userId and isNoDisturb,
 * handing each value to a Long or Boolean adapter taken from the given Moshi instance. Reading
 * stores both values in nullable locals while walking the keys and builds the request only after
 * the closing brace, so key order in the input does not matter.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import kotlin.collections.emptySet

class ModifyNoDisturbReqJsonAdapter(moshi: Moshi
) : JsonAdapter<ModifyNoDisturbReq>() {
    /**
     * selectName returns a key's position in this list, so 0 means userId and 1 means isNoDisturb;
     * any other key yields -1 and is skipped.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "isNoDisturb")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userId")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isNoDisturb")

    override fun fromJson(reader: JsonReader): ModifyNoDisturbReq {
        var userId: Long? = null
        var isNoDisturb: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for either key fails at once, while a repeated key simply
                // overwrites the earlier value.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> isNoDisturb = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isNoDisturb", "isNoDisturb", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null and raises a missing-property error, so
        // no request is built from a partial object.
        return ModifyNoDisturbReq(
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                isNoDisturb = isNoDisturb ?: throw Util.missingProperty("isNoDisturb",
                        "isNoDisturb", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: ModifyNoDisturbReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("isNoDisturb")
        booleanAdapter.toJson(writer, value_.isNoDisturb)
        writer.endObject()
    }

    /**
     * 40 is the exact length of GeneratedJsonAdapter(ModifyNoDisturbReq).
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("ModifyNoDisturbReq").append(')')
    }
}
