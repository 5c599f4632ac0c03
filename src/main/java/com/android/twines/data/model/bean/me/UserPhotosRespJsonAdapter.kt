/*
 * Converts between JSON objects and UserPhotosResp with Moshi. fromJson hands each recognised key
 * to a type-specific adapter and records which of the first seven fields appeared in a bit mask,
 * and toJson writes all eight fields back. The mask decides between the plain constructor and a
 * reflective defaults constructor, which is looked up once and then cached.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

import kotlin.collections.emptySet

class UserPhotosRespJsonAdapter(moshi: Moshi) : JsonAdapter<UserPhotosResp>() {
    /**
     * Positions in this table are the indexes selectName returns below, so reordering names means
     * renumbering the when branches and the mask bits.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "fileId", "isCover", "isPublic", "isReview", "mediaType", "picId",
        "videoTime", "sourceFileId"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "fileId")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "isCover")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.javaPrimitiveType, emptySet(), "mediaType")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter<Long>(Long::class.javaPrimitiveType, emptySet(), "picId")

    private val nullableStringAdapter: JsonAdapter<String> =
        moshi.adapter<String>(String::class.java, emptySet(), "sourceFileId")

    @Volatile
    private var constructorRef: Constructor<UserPhotosResp>? = null

    override fun fromJson(reader: JsonReader): UserPhotosResp {
        var fileId: String? = null
        // Zero and false are placeholders: when a key is absent its mask bit stays set and the
        // defaults constructor ignores the value passed for that slot.
        var isCover: Boolean? = false
        var isPublic: Boolean? = false
        var isReview: Boolean? = false
        var mediaType: Int? = 0
        var picId: Long? = 0L
        var videoTime: Int? = 0
        var sourceFileId: String? = null
        // All bits start set; bit n is cleared once field n of the table (0 to 6) is read.
        var mask = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are consumed whole so the reader stays aligned on the next
                    // name.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    fileId = stringAdapter.fromJson(reader)
                    if (fileId == null) {
                        // A JSON null for fileId fails at once, as do the other non-null fields
                        // below.
                        throw Util.unexpectedNull("fileId", "fileId", reader)
                    }
                    // Clears bit 0, so -1 becomes 0xfffffffe.
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    isCover =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCover", "isCover", reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    isPublic =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic", "isPublic", reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    isReview =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isReview", "isReview", reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    mediaType =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mediaType", "mediaType", reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    picId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picId", "picId", reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    videoTime = intAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("videoTime", "videoTime", reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                // sourceFileId keeps a null as read and never touches the mask.
                7 -> sourceFileId = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()

        // Equal only when bits 0 to 6 are all cleared, i.e. every non-null field was present: -1
        // with 0x7f cleared is 0xffffff80.
        if (mask == 0xffffff80.toInt()) {
            return UserPhotosResp(
                fileId as String,
                isCover!!,
                isPublic!!,
                isReview!!,
                mediaType!!,
                picId!!,
                videoTime!!,
                sourceFileId,
            )
        }
        // Otherwise, e.g. only fileId read leaves 0xfffffffe, and the synthetic constructor taking
        // the eight values, the mask and a marker fills the absent fields from their defaults.
        val constructor = constructorRef ?: UserPhotosResp::class.java.getDeclaredConstructor(
            String::class.java, Boolean::class.javaPrimitiveType,
            Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, Long::class.javaPrimitiveType,
            Int::class.javaPrimitiveType, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
        // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER slot.
        return constructor.newInstance(
            fileId, isCover, isPublic, isReview,
            mediaType, picId, videoTime, sourceFileId, mask, null
        )
    }

    override fun toJson(writer: JsonWriter, value_: UserPhotosResp?) {
        // Nulls are rejected here; callers that need null support wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Fields are written in the same order as the options table, with sourceFileId going
        // through its nullable adapter.
        writer.beginObject()
        writer.name("fileId")
        stringAdapter.toJson(writer, value_.fileId)
        writer.name("isCover")
        booleanAdapter.toJson(writer, value_.isCover)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value_.isPublic)
        writer.name("isReview")
        booleanAdapter.toJson(writer, value_.isReview)
        writer.name("mediaType")
        intAdapter.toJson(writer, value_.mediaType)
        writer.name("picId")
        longAdapter.toJson(writer, value_.picId)
        writer.name("videoTime")
        intAdapter.toJson(writer, value_.videoTime)
        writer.name("sourceFileId")
        nullableStringAdapter.toJson(writer, value_.sourceFileId)
        writer.endObject()
    }

    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("UserPhotosResp").append(')')
    }
}
