/*
 * Converts JoinGroupReq to and from a JSON object with a string groupId and a members array of
 * CreateGroupReq.MemberBean. Each value goes through an adapter that is taken from Moshi once, at
 * construction. Reading matches keys against a fixed option table and skips unknown keys, and it
 * requires both properties to end up non-null. Writing emits groupId first, then members.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class JoinGroupReqJsonAdapter(moshi: Moshi) : JsonAdapter<JoinGroupReq>() {
    /**
     * Index 0 maps to groupId and index 1 to members in the when below, so reordering these names
     * changes which branch each key reaches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupId", "members")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet<Annotation>(), "groupId")

    private val mutableListOfMemberBeanAdapter: JsonAdapter<List<CreateGroupReq.MemberBean>> =
        moshi.adapter(Types.newParameterizedType(MutableList::class.java,
            CreateGroupReq.MemberBean::class.java), emptySet<Annotation>(), "members")

    /**
     * Capacity 34 is the exact length: 21 for the prefix, 12 for JoinGroupReq and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("JoinGroupReq").append(')')
    }

    override fun fromJson(reader: JsonReader): JoinGroupReq {
        var groupId: String? = null
        var members: List<CreateGroupReq.MemberBean>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, but an absent key only fails after the
                // object is closed; a repeated key overwrites the earlier value.
                0 -> groupId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("groupId", "groupId", reader)
                1 -> members = mutableListOfMemberBeanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("members", "members", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return JoinGroupReq(
                    groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
                    members = members ?: throw Util.missingProperty("members", "members", reader)
                )
    }

    override fun toJson(writer: JsonWriter, value_: JoinGroupReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("members")
        mutableListOfMemberBeanAdapter.toJson(writer, value_.members)
        writer.endObject()
    }
}
