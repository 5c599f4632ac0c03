/*
 * Reads and writes MediaStateReq as a JSON object with Moshi, and both id and isPublic are
 * required. The adapters fetched in the constructor use primitive long and boolean types, so a
 * JSON null for either key leads to an exception. After the object ends, fromJson throws if a key
 * never appeared. Unknown keys are skipped.
 */
package com.android.twines.data.model.bean.me

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MediaStateReqJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MediaStateReq>() {
    /**
     * Index 0 is id and 1 is isPublic, matching the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "isPublic")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isPublic")

    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("MediaStateReq").append(')')
    }

    override fun fromJson(reader: JsonReader): MediaStateReq {
        // These locals stay null until their key is read, so null after the loop means the key was
        // missing.
        var id: Long? = null
        var isPublic: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic",
                        "isPublic", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":5} leaves isPublic null, so missingProperty is thrown for isPublic.
        return MediaStateReq(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MediaStateReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both properties are non-null, so every write emits both keys.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("isPublic")
        booleanAdapter.toJson(writer, value.isPublic)
        writer.endObject()
    }
}
