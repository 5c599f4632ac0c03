/*
 * Maps one ManagerBean to and from a JSON object with imUserId, userId and nickName. The two
 * string fields share one String adapter, and userId uses the primitive long adapter. fromJson
 * gathers values by key in any order and builds the bean only after the object closes, failing if
 * any key is absent or null. toJson writes the keys in declaration order. Moshi finds this class
 * by name when the list adapter for setGroupMembers needs an adapter for each element.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AddGroupManagerReq_ManagerBeanJsonAdapter(moshi: Moshi) : JsonAdapter<AddGroupManagerReq.ManagerBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("imUserId", "userId", "nickName")

    /**
     * This adapter is reused for both imUserId and nickName. The last argument only names the
     * field for messages.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "imUserId")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
            "userId")

    override fun fromJson(reader: JsonReader): AddGroupManagerReq.ManagerBean {
        reader.beginObject()
        var imUserId: String? = null
        var userId: Long? = null
        var nickName: String? = null
        while (reader.hasNext()) {
            // selectName gives 0 to 2 by position in options. Unknown keys yield -1 and are
            // skipped along with any nested value.
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imUserId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("imUserId", "imUserId", reader)
                1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                    reader)
                2 -> nickName = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("nickName", "nickName", reader)
            }
        }
        reader.endObject()
        // For example, {"userId":5,"nickName":"a"} reaches this point with imUserId still null and
        // throws missingProperty for imUserId.
        return AddGroupManagerReq.ManagerBean(
                imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader),
                userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
                nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AddGroupManagerReq.ManagerBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imUserId")
        stringAdapter.toJson(writer, value_.imUserId)
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("nickName")
        stringAdapter.toJson(writer, value_.nickName)
        writer.endObject()
    }

    override fun toString(): String {
        // 52 is 21 characters for the prefix, plus 30 for "AddGroupManagerReq.ManagerBean", plus 1
        // for the paren.
        val sb = StringBuilder(52)
        sb.append("GeneratedJsonAdapter(").append("AddGroupManagerReq.ManagerBean").append(')')
        return sb.toString()
    }
}
