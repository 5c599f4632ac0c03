/*
 * Converts PostSystemMessageReq to and from a JSON object whose only key, systemMessageIds, holds
 * an array of numbers. Moshi resolves the adapter for the list itself, a mutable list of boxed
 * Long. This class therefore only opens and closes the object, skips unknown keys and requires the
 * one field.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class PostSystemMessageReqJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostSystemMessageReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("systemMessageIds")

    /**
     * Long::class.javaObjectType gives java.lang.Long because list elements must be boxed; the
     * resulting parameterized type matches the MutableList<Long> field.
     */
    private val mutableListOfLongAdapter: JsonAdapter<MutableList<Long>> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, Long::class.javaObjectType),
                emptySet(), "systemMessageIds")

    override fun fromJson(reader: JsonReader): PostSystemMessageReq {
        var systemMessageIds: MutableList<Long>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> systemMessageIds = mutableListOfLongAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemMessageIds", "systemMessageIds", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key throws a missing-property error, while an empty array is accepted as an
        // empty list.
        return PostSystemMessageReq(systemMessageIds ?: throw Util.missingProperty("systemMessageIds", "systemMessageIds", reader))
    }

    override fun toJson(writer: JsonWriter, value_: PostSystemMessageReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("systemMessageIds")
        mutableListOfLongAdapter.toJson(writer, value_.systemMessageIds)
        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("PostSystemMessageReq").append(')')
    }
}
