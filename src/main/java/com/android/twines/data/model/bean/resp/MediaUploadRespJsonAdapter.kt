/*
 * Converts a MediaUploadResp to and from a JSON object, skipping unknown names. blurFileId accepts
 * null and has no default, so reading it never changes the mask. duration, fileId and mediaType
 * clear bits 1, 2 and 3 when present, and an explicit null for any of them throws. If all three
 * were read, the plain constructor runs. Otherwise the mask goes to the synthetic defaults
 * constructor, which supplies defaults for the missing ones.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class MediaUploadRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaUploadResp>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "blurFileId", "duration", "fileId", "mediaType"
    )

    /**
     * The nullable adapter lets a JSON null for blurFileId pass through as null instead of
     * throwing.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "blurFileId")

    /**
     * Both duration and mediaType use this adapter.
     */
    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "duration")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "fileId")

    override fun fromJson(reader: JsonReader): MediaUploadResp {
        var blurFileId: String? = null
        // The Int fields start at 0 rather than null because reflection cannot pass null to the
        // primitive int parameters; the synthetic constructor replaces them with defaults when
        // their bits remain set.
        var duration: Int? = 0
        var fileId: String? = null
        var mediaType: Int? = 0
        // Bit 0 belongs to blurFileId and is never cleared, so a complete object leaves the mask
        // at 0xfffffff1 rather than 0xfffffff0.
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name: skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    blurFileId = nullableStringAdapter.fromJson(reader)
                    // Nullable without a default value: no mask bit to clear
                }
                1 -> {
                    duration = intAdapter.fromJson(reader)
                    if (duration == null) {
                        throw Util.unexpectedNull("duration", "duration", reader)
                    }
                    mask = mask and 0xfffffffd.toInt()
                }
                2 -> {
                    fileId = stringAdapter.fromJson(reader)
                    if (fileId == null) {
                        throw Util.unexpectedNull("fileId", "fileId", reader)
                    }
                    mask = mask and 0xfffffffb.toInt()
                }
                3 -> {
                    mediaType = intAdapter.fromJson(reader)
                    if (mediaType == null) {
                        throw Util.unexpectedNull("mediaType", "mediaType", reader)
                    }
                    mask = mask and 0xfffffff7.toInt()
                }
            }
        }
        reader.endObject()
        // Example: JSON with blurFileId and fileId only clears bit 2, giving 0xfffffffb; since
        // that is not 0xfffffff1, duration and mediaType come from their defaults via reflection.
        if (mask == 0xfffffff1.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return MediaUploadResp(
                blurFileId = blurFileId,
                duration = duration!!,
                fileId = fileId!!,
                mediaType = mediaType!!
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MediaUploadResp> = this.constructorRef
                ?: MediaUploadResp::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.constructorRef = it }
            // fileId may still be null here; it is a reference type, and its set bit tells the
            // synthetic constructor to use the default.
            return localConstructor.newInstance(
                blurFileId,
                duration,
                fileId,
                mediaType,
                mask,
                null
            )
        }
    }

    @Volatile
    private var constructorRef: Constructor<MediaUploadResp>? = null

    override fun toJson(writer: JsonWriter, value: MediaUploadResp?) {
        // Callers must wrap the adapter with nullSafe() to write a JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("blurFileId")
        // A null blurFileId is handed to the nullable adapter rather than being rejected.
        nullableStringAdapter.toJson(writer, value.blurFileId)
        writer.name("duration")
        intAdapter.toJson(writer, value.duration)
        writer.name("fileId")
        stringAdapter.toJson(writer, value.fileId)
        writer.name("mediaType")
        intAdapter.toJson(writer, value.mediaType)
        writer.endObject()
    }

    /**
     * 37 equals the output length: 21 + 15 characters for "MediaUploadResp" + 1.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("MediaUploadResp").append(')')
    }

}
