/*
 * Converts AgreeInviteGroupMemberReq to and from a JSON object with a single string field,
 * groupNo. fromJson reads keys until the object ends, keeping groupNo and skipping every other key
 * with its value, then requires that groupNo was seen. toJson writes that one field.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * 处理群邀请
 */
class AgreeInviteGroupMemberReqJsonAdapter(moshi: Moshi) : JsonAdapter<AgreeInviteGroupMemberReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("groupNo")

    private val stringAdapter: JsonAdapter<kotlin.String> = moshi.adapter(kotlin.String::class.java, emptySet(), "groupNo")

    override fun fromJson(reader: JsonReader): AgreeInviteGroupMemberReq {
        var groupNo: kotlin.String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for groupNo throws rather than leaving the field unset.
                    groupNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupNo", "groupNo", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return AgreeInviteGroupMemberReq(
            groupNo = groupNo ?: throw Util.missingProperty("groupNo", "groupNo", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AgreeInviteGroupMemberReq?) {
        // Null values are rejected; a caller that needs null support wraps this adapter with
        // nullSafe(), as the message says.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("groupNo")
        stringAdapter.toJson(writer, value_.groupNo)

        writer.endObject()
    }

    /**
     * Capacity 47 is the exact result length: 21 for the prefix, 25 for the class name and 1 for
     * the bracket.
     */
    override fun toString(): String = buildString(47) {
            append("GeneratedJsonAdapter(").append("AgreeInviteGroupMemberReq").append(')') }
}
