/*
 * Converts RemainFriendRequestResp to and from a JSON object with the integer keys
 * remainRequestCnt and userIdentity. fromJson accepts the keys in any order and records which ones
 * appeared in a bit mask. If both appeared, it calls the two-argument constructor. If one is
 * missing, it calls a constructor found by reflection that fills in the Kotlin parameter defaults.
 * toJson always writes both keys.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RemainFriendRequestRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RemainFriendRequestResp>() {
    /**
     * selectName returns 0 for remainRequestCnt, 1 for userIdentity and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("remainRequestCnt",
            "userIdentity")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "remainRequestCnt")

    @Volatile
    private var constructorRef: Constructor<RemainFriendRequestResp>? = null

    override fun fromJson(reader: JsonReader): RemainFriendRequestResp {
        var remainRequestCnt: Int? = 0
        var userIdentity = 0
        reader.beginObject()
        // Bit 0 stands for remainRequestCnt and bit 1 for userIdentity; a set bit means the key
        // was not seen, so that parameter takes its default.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    remainRequestCnt = intAdapter.fromJson(reader)
                    if (remainRequestCnt == null) {
                        throw Util.unexpectedNull("remainRequestCnt", "remainRequestCnt", reader)
                    }
                    // Clears only bit 0, because the operand has every bit set except bit 0.
                    mask = mask and (0b10 or 0b1.inv())
                }
                1 -> {
                    userIdentity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userIdentity",
                            "userIdentity", reader)
                    mask = mask and (0b1 or 0b10.inv())
                }
            }
        }
        reader.endObject()
        // When both bits are cleared, -1 becomes 0xfffffffc. With only remainRequestCnt present
        // the mask is 0xfffffffe, so bit 1 stays set and the reflective path gives userIdentity
        // its declared default, ignoring the local 0 passed for it.
        return if (mask == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            RemainFriendRequestResp(
                    remainRequestCnt ?: 0,
                    userIdentity
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor = constructorRef ?: RemainFriendRequestResp::class.java.getDeclaredConstructor(
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                // Stores the constructor in the volatile field so later objects with missing keys
                // skip the getDeclaredConstructor lookup.
                constructorRef = it
            }
            localConstructor.newInstance(
                    remainRequestCnt,
                    userIdentity,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: RemainFriendRequestResp?) {

        // A null value is rejected here rather than written as JSON null.
        value_ ?: throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("remainRequestCnt")
        intAdapter.toJson(writer, value_.remainRequestCnt)
        writer.name("userIdentity")
        intAdapter.toJson(writer, value_.userIdentity)
        writer.endObject()
    }
    
    override fun toString(): String {
        return StringBuilder(45).append("GeneratedJsonAdapter(").append("RemainFriendRequestResp").append(')').toString()
    }
}
