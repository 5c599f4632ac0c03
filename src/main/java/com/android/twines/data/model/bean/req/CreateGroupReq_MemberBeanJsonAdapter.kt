/*
 * Converts CreateGroupReq.MemberBean to and from a JSON object with a numeric userId and a string
 * imUserId, both required. fromJson reads the keys into nullable locals, skips names it does not
 * know, and builds the bean only after the object closes. toJson writes the two keys in a fixed
 * order and rejects a null bean.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class CreateGroupReq_MemberBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CreateGroupReq.MemberBean>() {
    /**
     * Index 0 maps to userId and index 1 to imUserId in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "imUserId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "imUserId")

    override fun fromJson(reader: JsonReader): CreateGroupReq.MemberBean {
        reader.beginObject()

        var userId: Long? = null
        var imUserId: String? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either key throws at once, while a repeated key overwrites the
                // earlier value.
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                    "userId", reader)

                1 -> imUserId = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("imUserId", "imUserId", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }

        reader.endObject()
        // For example, {"userId":5} reaches this point with imUserId still null, so
        // missingProperty is thrown for imUserId.
        return CreateGroupReq.MemberBean(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader)
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: CreateGroupReq.MemberBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.endObject()
    }

    /**
     * The capacity of 47 is the exact label length: 21 characters of prefix, 25 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CreateGroupReq.MemberBean").append(')')
    }
}
