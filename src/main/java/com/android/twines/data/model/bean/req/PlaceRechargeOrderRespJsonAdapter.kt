/*
 * Converts PlaceRechargeOrderResp to and from a JSON object with keys transactionId and status.
 * fromJson reads the keys in any order and skips unknown ones. It tracks in a bit mask which
 * fields it has seen. When both are seen it calls the plain constructor; otherwise it uses the
 * defaults-filling constructor, found by reflection and cached in constructorRef. toJson always
 * writes both keys.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class PlaceRechargeOrderRespJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PlaceRechargeOrderResp>() {
    private val options: JsonReader.Options = JsonReader.Options.of("transactionId", "status")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "transactionId")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "status")

    /**
     * Volatile so a constructor cached by one thread is visible to others; a race only repeats the
     * lookup.
     */
    @Volatile
    private var constructorRef: Constructor<PlaceRechargeOrderResp>? = null

    @kotlin.Suppress("DEPRECATION")
    override fun fromJson(reader: JsonReader): PlaceRechargeOrderResp {
        var transactionId: String? = null
        var status: Int? = 0
        // Bit 0 stands for transactionId and bit 1 for status; each bit starts set, meaning the
        // field takes its default, and is cleared when its key is read.
        var mask1 = 0xffffffff.toInt()
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A JSON null is an error here; only a missing key falls back to the default.
                    transactionId =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactionId",
                            "transactionId", reader)
                    mask1 = mask1 and 0xfffffffe.toInt()
                }
                1 -> {
                    status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status",
                        "status", reader)
                    mask1 = mask1 and 0xfffffffd.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This holds only when both bits were cleared. Example: with only status present the mask
        // stays 0xfffffffe, so the else branch runs.
        if (mask1 == 0xfffffffc.toInt()) {
            return PlaceRechargeOrderResp(
                transactionId = transactionId!!,
                status = status!!
            )
        } else {
            val localConstructor: Constructor<PlaceRechargeOrderResp> = this.constructorRef ?:
                    PlaceRechargeOrderResp::class.java.getDeclaredConstructor(String::class.java,
                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
            // An unread field passes null or 0 with its mask bit set, and the constructor swaps in
            // the declared default; the final null fills the marker argument.
            return localConstructor.newInstance(transactionId, status, mask1, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: PlaceRechargeOrderResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("transactionId")
        stringAdapter.toJson(writer, value_.transactionId)
        writer.name("status")
        intAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("PlaceRechargeOrderResp").append(')')
    }
}
