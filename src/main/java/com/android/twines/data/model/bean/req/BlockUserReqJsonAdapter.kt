/*
 * Moshi adapter that reads and writes BlockUserReq as a JSON object with one long field, friendId.
 * fromJson matches each name against the options table, ignores unknown keys, and fails if
 * friendId is null or absent. toJson writes that single key and rejects a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BlockUserReqJsonAdapter(moshi: Moshi) : JsonAdapter<BlockUserReq>() {
    /**
     * selectName returns 0 for friendId and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("friendId")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "friendId")

    override fun fromJson(reader: JsonReader): BlockUserReq {
        var friendId: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> friendId = this.longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "friendId", "friendId",
                    reader
                )
                -1 -> {
                    // Both the unknown name and its value are consumed so the loop stays aligned
                    // with the stream.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing friendId throws, since the constructor has no default for it.
        return BlockUserReq(
            friendId = (friendId
                ?: throw Util.missingProperty("friendId", "friendId", reader)).toLong()
        )
    }

    override fun toJson(writer: JsonWriter, value: BlockUserReq?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("friendId")
        this.longAdapter.toJson(writer, value.friendId)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(${"BlockUserReq"})"
    }

}
