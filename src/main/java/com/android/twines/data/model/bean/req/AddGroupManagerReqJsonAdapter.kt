/*
 * Reads and writes AddGroupManagerReq as a JSON object with a boolean setType and an array
 * setGroupMembers. The array goes through a Moshi adapter for a List of ManagerBean, which looks
 * up the ManagerBean adapter to parse each member object. fromJson accepts the keys in any order
 * but requires both of them. toJson always writes setType first.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

class AddGroupManagerReqJsonAdapter(moshi: Moshi) : JsonAdapter<AddGroupManagerReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("setType", "setGroupMembers")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(),
            "setType")

    /**
     * The parameterized type is built at runtime because List<ManagerBean> loses its element type
     * to erasure. Passing the raw List class would not tell Moshi how to read the elements.
     */
    private val mutableListOfManagerBeanAdapter: JsonAdapter<MutableList<AddGroupManagerReq.ManagerBean>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, AddGroupManagerReq.ManagerBean::class.java), emptySet(),
                    "setGroupMembers")

    override fun fromJson(reader: JsonReader): AddGroupManagerReq {
        reader.beginObject()
        var setType: Boolean? = null
        var setGroupMembers: MutableList<AddGroupManagerReq.ManagerBean>? = null
        while (reader.hasNext()) {
            // -1 means an unrecognised key, whose name and value are skipped. 0 and 1 follow the
            // order of the names in options.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> setType = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("setType", "setType",
                    reader)
                1 -> setGroupMembers = mutableListOfManagerBeanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("setGroupMembers", "setGroupMembers", reader)
            }
        }
        reader.endObject()
        // Both fields must have been seen by this point. An empty array still counts as present
        // and yields an empty list.
        return AddGroupManagerReq(
                setType = setType ?: throw Util.missingProperty("setType", "setType", reader),
                setGroupMembers = setGroupMembers ?: throw Util.missingProperty("setGroupMembers",
                    "setGroupMembers", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddGroupManagerReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("setType")
        booleanAdapter.toJson(writer, value_.setType)
        writer.name("setGroupMembers")
        mutableListOfManagerBeanAdapter.toJson(writer, value_.setGroupMembers)
        writer.endObject()
    }

    override fun toString(): String {
        // 40 is 21 characters for the prefix, plus 18 for the name, plus 1 for the paren.
        val sb = StringBuilder(40)
        sb.append("GeneratedJsonAdapter(").append("AddGroupManagerReq").append(')')
        return sb.toString()
    }
}
