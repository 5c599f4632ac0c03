/*
 * Converts CreateEmotionalCounselorGroupReq to and from a JSON object holding a single "member"
 * key. Reading and writing the nested member are handed to the adapter Moshi supplies for
 * CreateGroupReq.MemberBean. This adapter only checks that the key is present and not null, and it
 * ignores any other keys.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateEmotionalCounselorGroupReqJsonAdapter(moshi: Moshi) : JsonAdapter<CreateEmotionalCounselorGroupReq>() {

    private val options: JsonReader.Options = JsonReader.Options.of("member")

    /**
     * Rules for the member's own fields, such as a missing userId, are enforced by this delegate,
     * not here.
     */
    private val memberBeanAdapter: JsonAdapter<CreateGroupReq.MemberBean> = moshi.adapter(CreateGroupReq.MemberBean::class.java, emptySet(), "member")

    override fun toString(): String = "GeneratedJsonAdapter(CreateEmotionalCounselorGroupReq)"

    override fun fromJson(reader: JsonReader): CreateEmotionalCounselorGroupReq {

        reader.beginObject()
        var member: CreateGroupReq.MemberBean? = null

        while (reader.hasNext()) {

            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit "member": null fails immediately instead of being treated as absent.
                0 -> member = memberBeanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("member", "member", reader)
            }
        }

        reader.endObject()

        // Input such as {} reaches this point with member still null and throws a missing-property
        // error.
        return CreateEmotionalCounselorGroupReq(
                member = member ?: throw Util.missingProperty("member", "member", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreateEmotionalCounselorGroupReq?) {
        // A null request is refused instead of being written as JSON null.
        value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("member")
        memberBeanAdapter.toJson(writer, value_.member)
        writer.endObject()
    }
}
