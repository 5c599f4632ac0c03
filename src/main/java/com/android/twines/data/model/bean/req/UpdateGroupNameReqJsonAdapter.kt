/*
 * Maps UpdateGroupNameReq to the JSON object {"groupName": ...} and back, using Moshi's String
 * adapter for the value. Reading consumes the whole object, keeps only groupName and rejects a
 * null or missing value, so the constructor always gets a non-null name. Writing emits exactly
 * that one key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupNameReqJsonAdapter(moshi: Moshi) : JsonAdapter<UpdateGroupNameReq>() {

    // JsonReader 选项：用于匹配和解析 key
    private val options: JsonReader.Options =
        JsonReader.Options.of("groupName")

    // 非空字符串 Adapter
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "groupName")

    override fun fromJson(reader: JsonReader): UpdateGroupNameReq {
        var groupName: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {

                // Index 0 is the only entry in options. A null read value throws at once instead
                // of waiting for the missing-field check, and a duplicate key overwrites the
                // earlier value.
                0 -> groupName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("groupName", "groupName", reader)

                -1 -> {
                    // JSON 中有未知字段
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // When groupName never appeared, for example {"other":1}, the variable is still null here
        // and missingProperty throws.
        return UpdateGroupNameReq(
            groupName = groupName
                ?: throw Util.missingProperty("groupName", "groupName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: UpdateGroupNameReq?) {
        // A null request cannot be written; callers who want JSON null must wrap this adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("groupName")
        stringAdapter.toJson(writer, value.groupName)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(UpdateGroupNameReq)"
    }
}
