/*
 * Converts between JSON objects and SendGiftReq with Moshi. fromJson reads keys in any order into
 * locals through shared per-type adapters. A bit mask records which of the two defaulted
 * properties, batchNumber and platformType, were seen. It then calls the primary constructor if
 * both were present, or a cached reflective default-argument constructor otherwise. toJson writes
 * all six properties in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class SendGiftReqJsonAdapter(moshi: Moshi) : JsonAdapter<SendGiftReq>() {
    /**
     * Name order fixes the indexes that selectName returns and that the fromJson branches match
     * on, so reordering names requires renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "imGroupId",
        "receiveUserId",
        "giftId",
        "giftLabel",
        "batchNumber",
        "platformType",
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "imGroupId")
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(kotlin.Long::class.javaPrimitiveType!!, emptySet(), "receiveUserId")
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(kotlin.Int::class.javaPrimitiveType!!, emptySet(), "giftId")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "batchNumber")

    /**
     * Caches the default-argument constructor after the first reflective lookup; two threads may
     * both look it up before either one stores it.
     */
    @Volatile
    private var constructorRef: Constructor<SendGiftReq>? = null

    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("SendGiftReq").append(')') }

    override fun fromJson(reader: JsonReader): SendGiftReq {
        var imGroupId: String? = null
        var receiveUserId: Long? = null
        var giftId: Int? = null
        var giftLabel: Int? = null
        var batchNumber: String? = null
        // Starts at 0, not null, because the reflective path passes it to a primitive int
        // parameter; the constructor swaps in its default while bit 0x20 is still set.
        var platformType: Int? = 0
        // Bits are cleared for defaulted properties that were read; -49 means both were present.
        var mask: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, and a repeated known key
                    // overwrites the earlier value.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> imGroupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imGroupId", "imGroupId", reader)

                1 -> receiveUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("receiveUserId", "receiveUserId", reader)

                2 -> giftId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftId", "giftId", reader)

                3 -> giftLabel = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("giftLabel", "giftLabel", reader)

                4 -> {
                    batchNumber = nullableStringAdapter.fromJson(reader)
                    // Bit 4 matches parameter index 4, and an explicit JSON null still counts as
                    // present.
                    mask = mask and 0x10.inv()
                }
                5 -> {
                    platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType", "platformType", reader)
                    mask = mask and 0x20.inv()
                }
            }
        }
        reader.endObject()
        // Example: if only batchNumber is present, the mask is -1 and 0x10.inv() = -17, so the
        // else path runs and platformType takes its default. Required properties are checked only
        // after endObject, so a missing one is reported once the whole object has been consumed.
        when (mask) {
            -49 -> return SendGiftReq(
                imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
                receiveUserId ?: throw Util.missingProperty("receiveUserId", "receiveUserId", reader),
                giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
                giftLabel ?: throw Util.missingProperty("giftLabel", "giftLabel", reader),
                batchNumber,
                platformType!!,
            )
            else -> {
                // The parameter list is the primary constructor's plus the int mask and the marker
                // that Kotlin adds for default arguments.
                val localConstructor: Constructor<SendGiftReq> = constructorRef ?:
                    SendGiftReq::class.java.getDeclaredConstructor(String::class.java, kotlin.Long::class.javaPrimitiveType!!, kotlin.Int::class.javaPrimitiveType!!, kotlin.Int::class.javaPrimitiveType!!, String::class.java, kotlin.Int::class.javaPrimitiveType!!, kotlin.Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
                        .also { constructorRef = it }
                return localConstructor.newInstance(
                    imGroupId ?: throw Util.missingProperty("imGroupId", "imGroupId", reader),
                    receiveUserId ?: throw Util.missingProperty("receiveUserId", "receiveUserId", reader),
                    giftId ?: throw Util.missingProperty("giftId", "giftId", reader),
                    giftLabel ?: throw Util.missingProperty("giftLabel", "giftLabel", reader),
                    batchNumber,
                    platformType,
                    mask,
                    null,
                )
            }
        }
    }

    override fun toJson(writer: JsonWriter, value_: SendGiftReq?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("imGroupId")
        stringAdapter.toJson(writer, value_.imGroupId)
        writer.name("receiveUserId")
        longAdapter.toJson(writer, value_.receiveUserId)
        writer.name("giftId")
        intAdapter.toJson(writer, value_.giftId)
        writer.name("giftLabel")
        intAdapter.toJson(writer, value_.giftLabel)
        writer.name("batchNumber")
        // A null batchNumber goes to the nullable adapter, so the writer's serializeNulls setting
        // decides whether this key appears.
        nullableStringAdapter.toJson(writer, value_.batchNumber)
        writer.name("platformType")
        intAdapter.toJson(writer, value_.platformType)
        writer.endObject()
    }
}
