/*
 * Converts PhoneBean to and from a JSON object with the string keys area and phone, using one
 * Moshi String adapter for both values. fromJson walks the keys, keeps the last value seen for
 * each known key and skips the rest. It builds PhoneBean only after the object closes. Both keys
 * are required and neither may be JSON null, and toJson writes them back in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PhoneBeanJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PhoneBean>() {
    private val options: JsonReader.Options = JsonReader.Options.of("area", "phone")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "area")

    override fun fromJson(reader: JsonReader): PhoneBean {
        var area: String? = null
        var phone: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's position in options, so branch 0 is "area" and 1 is
            // "phone", and any other key gives -1.
            when (reader.selectName(options)) {
                0 -> area = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "area", "area", reader
                )
                1 -> phone = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phone", "phone", reader
                )
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PhoneBean(
            area = area ?: throw Util.missingProperty("area", "area", reader),
            phone = phone ?: throw Util.missingProperty("phone", "phone", reader)
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: PhoneBean?
    ) {
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("area")
        stringAdapter.toJson(writer, value_.area)
        writer.name("phone")
        stringAdapter.toJson(writer, value_.phone)
        writer.endObject()
    }

    /**
     * The capacity is the exact length of "GeneratedJsonAdapter(PhoneBean)": 21 + 9 + 1 = 31.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("PhoneBean").append(')')
    }
}
