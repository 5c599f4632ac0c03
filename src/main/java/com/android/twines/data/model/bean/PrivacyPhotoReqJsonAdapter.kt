/*
 * Reads and writes PrivacyPhotoReq as a JSON object with keys userId, photoType and reason, each
 * handled by a Moshi adapter for Long, Int or String. Since the class declares no defaults,
 * fromJson gathers values in nullable locals and checks them only after endObject. An absent key
 * throws missingProperty, and a JSON null throws unexpectedNull. Unknown keys are skipped and a
 * repeated key keeps its last value.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PrivacyPhotoReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrivacyPhotoReq>() {
    private val options: JsonReader.Options = JsonReader.Options.of("userId", "photoType",
            "reason")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
            "userId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
            "photoType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "reason")

    override fun fromJson(reader: JsonReader): PrivacyPhotoReq {
        // Null here means "not read", which keeps a real 0 for userId or photoType apart from a
        // missing key.
        var userId: Long? = null
        var photoType: Int? = null
        var reason: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Branch numbers follow the order in options: 0 userId, 1 photoType, 2 reason.
            when (reader.selectName(options)) {
                0 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId",
                        "userId", reader)
                1 -> photoType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("photoType", "photoType", reader)
                2 -> reason = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("reason", "reason", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrivacyPhotoReq(
            userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
            photoType = photoType ?: throw Util.missingProperty("photoType", "photoType", reader),
            reason = reason ?: throw Util.missingProperty("reason", "reason", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrivacyPhotoReq?) {
        // Null values are rejected, so callers that need JSON null must use nullSafe().
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("userId")
        longAdapter.toJson(writer, value_.userId)
        writer.name("photoType")
        intAdapter.toJson(writer, value_.photoType)
        writer.name("reason")
        stringAdapter.toJson(writer, value_.reason)
        writer.endObject()
    }

    /**
     * 37 is 21 for "GeneratedJsonAdapter(", 15 for the class name and 1 for ")".
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("PrivacyPhotoReq").append(')')
    }
}
