/*
 * Moshi adapter converting BoundOpenidReq to and from a JSON object with keys openId and
 * loginType. Reading collects each field into a nullable local, skips unrecognised keys, and
 * builds the object only after the closing brace. It throws when a field is null in the JSON or
 * never appears. Writing emits both keys in fixed order and rejects a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BoundOpenidReqJsonAdapter(moshi: Moshi) : JsonAdapter<BoundOpenidReq>() {
    /**
     * Order matters: selectName returns 0 for openId and 1 for loginType, matching the when
     * branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("openId", "loginType")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "openId")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "loginType")

    override fun fromJson(reader: JsonReader): BoundOpenidReq {
        var openId: String? = null
        var loginType: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> openId = this.stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "openId", "openId",
                    reader
                )
                1 -> loginType = this.intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "loginType", "loginType",
                    reader
                )
                -1 -> {
                    // Skips both the unknown name and its value, including nested objects or
                    // arrays.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Duplicate keys are accepted, and the last value read wins because each branch simply
        // overwrites its local.
        return BoundOpenidReq(
            openId = openId ?: throw Util.missingProperty("openId", "openId", reader),
            loginType = (loginType
                ?: throw Util.missingProperty("loginType", "loginType", reader)).toInt()
        )
    }

    override fun toJson(writer: JsonWriter, value: BoundOpenidReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("openId")
        this.stringAdapter.toJson(writer, value.openId)
        writer.name("loginType")
        this.intAdapter.toJson(writer, value.loginType)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BoundOpenidReq"})"
    }
}
