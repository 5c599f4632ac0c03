/*
 * Converts CreateGroupReq to and from a JSON object with the keys groupType, groupName and
 * members, using delegate adapters that Moshi resolves once in the constructor. Reading stores
 * each field in a nullable local while it scans the keys. The object is built only after the
 * closing brace, so all three fields are required and must be non-null. Writing emits the same
 * three keys in a fixed order and rejects a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.io.IOException

class CreateGroupReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateGroupReq>() {
    /**
     * The key order here sets the indexes that selectName returns, so 0, 1 and 2 must stay in step
     * with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupType", "groupName",
        "members")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "groupType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupName")

    /**
     * Each list element is decoded by whatever adapter Moshi resolves for MemberBean.
     */
    private val mutableListOfMemberBeanAdapter: JsonAdapter<List<CreateGroupReq.MemberBean>>
        = moshi.adapter(Types.newParameterizedType(MutableList::class.java,
        CreateGroupReq.MemberBean::class.java), emptySet(), "members")

    override fun fromJson(reader: JsonReader): CreateGroupReq {
        reader.beginObject()

        var groupType: Int? = null
        var groupName: String? = null
        var members: List<CreateGroupReq.MemberBean>? = null

        while (reader.hasNext()) {
            // A key that appears twice is read twice and the last value wins, while an explicit
            // JSON null throws at once instead of leaving the field unset.
            when (reader.selectName(options)) {
                0 -> groupType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupType",
                    "groupType", reader)

                1 -> groupName = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("groupName", "groupName", reader)

                2 -> members =
                    mutableListOfMemberBeanAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("members", "members", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared leave their locals null, and missingProperty is thrown here.
        return CreateGroupReq(
            groupType = groupType ?: throw Util.missingProperty("groupType", "groupType", reader),
            groupName = groupName ?: throw Util.missingProperty("groupName", "groupName", reader),
            members = members ?: throw Util.missingProperty("members", "members", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CreateGroupReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupType")
        intAdapter.toJson(writer, value_.groupType)
        writer.name("groupName")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("members")
        mutableListOfMemberBeanAdapter.toJson(writer, value_.members)
        writer.endObject()
    }

    /**
     * The capacity of 36 is the exact label length: 21 characters of prefix, 14 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("CreateGroupReq").append(')')
    }
}
