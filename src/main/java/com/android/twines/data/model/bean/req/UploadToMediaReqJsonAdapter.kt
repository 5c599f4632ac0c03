/*
 * Converts UploadToMediaReq to and from a JSON object through Moshi, with one adapter per value
 * kind. fromJson reads names in any order into local nullables, then builds the object after the
 * closing brace. Five fields must be present and non-null. vaguePic alone may be null or missing,
 * and it ends up null in both cases. toJson always writes all six names in declaration order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UploadToMediaReqJsonAdapter(moshi: Moshi) : JsonAdapter<UploadToMediaReq>() {
    /**
     * Branch numbers in fromJson are positions in this list, so "vaguePic" gives 4 and "videoTime"
     * gives 5; reordering one without the other mixes up fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isCover", "isPublic",
            "mediaType", "reportPic", "vaguePic", "videoTime")

    /**
     * isCover and isPublic share this adapter, just as mediaType and videoTime share intAdapter
     * below.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, setOf(),
            "isCover")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, setOf(), "mediaType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
            "reportPic")

    /**
     * A separate nullable adapter lets vaguePic take JSON null, while stringAdapter keeps
     * reportPic strict.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            setOf(), "vaguePic")

    /**
     * The capacity 38 equals 21 prefix characters, 16 for the type name and 1 closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("UploadToMediaReq").append(')')
    }

    override fun fromJson(reader: JsonReader): UploadToMediaReq {
        reader.beginObject()
        var isCover: Boolean? = null
        var isPublic: Boolean? = null
        var mediaType: Int? = null
        var reportPic: String? = null
        var vaguePic: String? = null
        var videoTime: Int? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for a required field throws here, before later names are read.
                0 -> isCover = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isCover", "isCover", reader)
                1 -> isPublic = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isPublic", "isPublic", reader)
                2 -> mediaType = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("mediaType", "mediaType", reader)
                3 -> reportPic = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("reportPic", "reportPic", reader)
                // No null check here, so {"vaguePic": null} leaves it null without error.
                4 -> vaguePic = nullableStringAdapter.fromJson(reader)
                5 -> videoTime = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("videoTime", "videoTime", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both name and value keeps the reader aligned for the next hasNext
                    // check.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required fields are checked in argument order, so when both mediaType and videoTime
        // are missing, the error names mediaType.
        return UploadToMediaReq(
                isCover = isCover ?: throw Util.missingProperty("isCover", "isCover", reader),
                isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
                mediaType = mediaType ?: throw Util.missingProperty("mediaType", "mediaType",
                        reader),
                reportPic = reportPic ?: throw Util.missingProperty("reportPic", "reportPic",
                        reader),
                vaguePic = vaguePic,
                videoTime = videoTime ?: throw Util.missingProperty("videoTime", "videoTime",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: UploadToMediaReq?) {
        if (value_ == null) {
            // Null input is refused; nullSafe() wraps the adapter to write JSON null instead.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("isCover")
        booleanAdapter.toJson(writer, value_.isCover)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)
        writer.name("reportPic")
        stringAdapter.toJson(writer, value_.reportPic)
        writer.name("vaguePic")
        // vaguePic goes through the nullable adapter, so a null value is handed to the writer
        // rather than rejected.
        nullableStringAdapter.toJson(writer, value_.vaguePic)
        writer.name("videoTime")
        intAdapter.toJson(writer, value_.videoTime)
        writer.endObject()
    }
}
