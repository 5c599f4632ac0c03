/*
 * Reads and writes CreateChannelResp as JSON with Moshi, treating every property as optional but
 * non-null. fromJson matches names through the options table, rejects an explicit JSON null with
 * Util.unexpectedNull, and clears one bit of mask0 for each property it reads. If all seven were
 * present, it calls the primary constructor. Otherwise it looks up the synthetic default-arguments
 * constructor by reflection, caches it, and passes the mask so that absent properties take their
 * declared defaults. toJson writes all seven names in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CreateChannelRespJsonAdapter(moshi: Moshi) : JsonAdapter<CreateChannelResp>() {
    @Volatile
    private var constructorRef: Constructor<CreateChannelResp>? = null

    /**
     * Positions 0 to 6 map to the when branches and to mask bits 0x1 through 0x40 in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("groupName", "groupAvatar",
        "channelId", "announcement", "channelType", "groupId", "maxUserNumber")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "groupName")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "channelType")

    override fun fromJson(reader: JsonReader): CreateChannelResp {
        var groupName: String? = null
        var groupAvatar: String? = null
        var channelId: String? = null
        var announcement: String? = null
        // The Int locals start at 0 only to be typed; if the key is absent, the mask bit stays set
        // and the constructor uses the declared default instead.
        var channelType: Int? = 0
        var groupId: String? = null
        var maxUserNumber: Int? = 0
        // Each bit still set marks a property that was absent and takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    groupName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupName",
                            "groupName", reader)
                    // Clearing bit 0 records that groupName was supplied; a key repeated in the
                    // JSON overwrites the local and clears the same bit again.
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    groupAvatar = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupAvatar",
                            "groupAvatar", reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    channelId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelId",
                            "channelId", reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    announcement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcement",
                            "announcement", reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    channelType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("channelType",
                            "channelType", reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId",
                            "groupId", reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    maxUserNumber = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxUserNumber",
                            "maxUserNumber", reader)
                    mask0 = mask0 and 0x40.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -128 is -1 with the low seven bits cleared, which means all seven keys were present, so
        // the casts cannot fail and no defaults are needed. For example, JSON that lacks only
        // announcement leaves bit 0x8 set, so mask0 is -120 and the reflective path runs.
        if (mask0 == -128) {
            return CreateChannelResp(
                    groupName = groupName as String,
                    groupAvatar = groupAvatar as String,
                    channelId = channelId as String,
                    announcement = announcement as String,
                    channelType = channelType as Int,
                    groupId = groupId as String,
                    maxUserNumber = maxUserNumber as Int
                    )
        }
        // Some properties were absent: use the synthetic defaults constructor.
        val localConstructor: Constructor<CreateChannelResp> = this.constructorRef
                ?: CreateChannelResp::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java, Int::class.java,
                        String::class.java, Int::class.java, Int::class.java,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // The trailing Int is the mask that tells the synthetic constructor which arguments to
        // replace with defaults, and null fills the marker parameter; null String locals are
        // passed only where their bit is still set.
        return localConstructor.newInstance(
                groupName,
                groupAvatar,
                channelId,
                announcement,
                channelType,
                groupId,
                maxUserNumber,
                mask0,
                null
                )
    }

    /**
     * Properties are never null, so the output always has all seven keys, even when the values
     * equal the defaults.
     */
    override fun toJson(writer: JsonWriter, value_: CreateChannelResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("groupName")
        stringAdapter.toJson(writer, value_.groupName)
        writer.name("groupAvatar")
        stringAdapter.toJson(writer, value_.groupAvatar)
        writer.name("channelId")
        stringAdapter.toJson(writer, value_.channelId)
        writer.name("announcement")
        stringAdapter.toJson(writer, value_.announcement)
        writer.name("channelType")
        intAdapter.toJson(writer, value_.channelType)
        writer.name("groupId")
        stringAdapter.toJson(writer, value_.groupId)
        writer.name("maxUserNumber")
        intAdapter.toJson(writer, value_.maxUserNumber)
        writer.endObject()
    }

    /**
     * 39 is the exact length of the built string.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("CreateChannelResp").append(')')
    }
}
