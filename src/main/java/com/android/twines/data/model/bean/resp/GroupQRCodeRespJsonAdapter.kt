/*
 * Converts GroupQRCodeResp to and from a JSON object with two string keys. fromJson matches keys
 * through the options table, parses each value with the shared String adapter and clears one mask
 * bit per key found. When both keys were found it calls the constructor directly; otherwise it
 * uses the defaults constructor, looked up by reflection once and cached in constructorRef. toJson
 * writes both properties in a fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GroupQRCodeRespJsonAdapter(moshi: Moshi) : JsonAdapter<GroupQRCodeResp>() {
    /**
     * Key order fixes the selectName index: 0 is qrCode and 1 is expirationDate, and the same
     * index picks the mask bit.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("qrCode", "expirationDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "qrCode")

    @Volatile
    private var constructorRef: Constructor<GroupQRCodeResp>? = null

    override fun fromJson(reader: JsonReader): GroupQRCodeResp {
        var qrCode: String? = null
        var expirationDate: String? = null
        // Each cleared bit marks a property read from JSON; the rest fall back to constructor defaults
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    qrCode = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("qrCode", "qrCode", reader)
                    mask0 = mask0 and (1.inv())
                }
                1 -> {
                    expirationDate = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("expirationDate", "expirationDate", reader)
                    mask0 = mask0 and (2.inv())
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc is -1 with bits 0 and 1 cleared, so this holds only when both keys appeared;
        // a repeated key clears the same bit again and its last value wins.
        return if (mask0 == 0xfffffffc.toInt()) {
            GroupQRCodeResp(
                qrCode as String,
                expirationDate as String
            )
        } else {
            val localConstructor: Constructor<GroupQRCodeResp> = this.constructorRef ?:
                GroupQRCodeResp::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it }
            // The trailing mask0 tells Kotlin's defaults constructor which arguments to replace,
            // e.g. JSON with only qrCode leaves mask0 = -2, so expirationDate gets its default;
            // the null fills the marker slot.
            localConstructor.newInstance(
                qrCode,
                expirationDate,
                mask0,
                null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: GroupQRCodeResp?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("qrCode")
        stringAdapter.toJson(writer, value_.qrCode)
        writer.name("expirationDate")
        stringAdapter.toJson(writer, value_.expirationDate)
        writer.endObject()
    }

    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("GroupQRCodeResp").append(')')
    }
}
