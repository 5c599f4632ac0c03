/*
 * Reads and writes MessageCountBean as a JSON object with two integer keys. fromJson matches each
 * key by index against options, skips unknown keys and throws on a JSON null value. For each known
 * key it finds, it clears one bit in a mask. If both keys appeared, it calls the primary
 * constructor. Otherwise it calls the Kotlin defaults constructor found by reflection, so missing
 * keys take their declared defaults. That constructor is cached in a volatile field shared across
 * calls. toJson always writes both keys and throws on a null bean.
 */
package com.android.twines.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MessageCountBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MessageCountBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("systemMessageCount",
        "friendRequestCount")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
        "systemMessageCount")

    @Volatile
    private var constructorRef: Constructor<MessageCountBean>? = null

    override fun toString(): String {
        return buildString(38) {
            append("GeneratedJsonAdapter(").append("MessageCountBean").append(')')
        }
    }

    override fun fromJson(reader: JsonReader): MessageCountBean {
        reader.beginObject()
        var systemMessageCount: Int? = 0
        var friendRequestCount: Int? = 0
        // The mask starts as all ones. Bit 0 stands for systemMessageCount and bit 1 for
        // friendRequestCount, and a bit still set means that field uses its default.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are skipped together with their values, so the reader stays
                    // positioned at the next name.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    systemMessageCount = intAdapter.fromJson(reader)
                    if (systemMessageCount == null) {
                        throw Util.unexpectedNull("systemMessageCount",
                            "systemMessageCount",
                            reader)
                    }
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    friendRequestCount = intAdapter.fromJson(reader)
                    if (friendRequestCount == null) {
                        throw Util.unexpectedNull("friendRequestCount",
                            "friendRequestCount", reader)
                    }
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
            }
        }
        reader.endObject()
        // Clearing both bits leaves 0xfffffffc. JSON holding only systemMessageCount leaves
        // 0xfffffffd and takes the reflective path.
        @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
        return if (mask0 == 0xfffffffc.toInt()) {

            MessageCountBean(
                systemMessageCount!!.toInt(),
                friendRequestCount!!.toInt()
            )
        } else {
            // This constructor takes the two ints, the mask int and the marker, and the marker is
            // passed as null below.
            val localConstructor: Constructor<MessageCountBean> = this.constructorRef ?:
            MessageCountBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }

            localConstructor.newInstance(systemMessageCount,
                friendRequestCount,
                mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: MessageCountBean?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("systemMessageCount")
        intAdapter.toJson(writer, value_.systemMessageCount)
        writer.name("friendRequestCount")
        intAdapter.toJson(writer, value_.friendRequestCount)
        writer.endObject()
    }
}
