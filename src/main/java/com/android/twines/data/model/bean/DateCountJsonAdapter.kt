/*
 * Reads and writes DateCount as a JSON object with two optional integer keys. fromJson records in
 * a bit mask which keys appeared. When both appeared it calls the constructor directly. Otherwise
 * it calls Kotlin's default-arguments constructor through reflection, so any absent property takes
 * its declared default.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

class DateCountJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DateCount>() {
  private val options: JsonReader.Options = JsonReader.Options.of("maxApplyCount", "surplusApplyCount")

 private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "maxApplyCount")

  @Volatile private var constructorRef: Constructor<DateCount>? = null

  override fun fromJson(reader: JsonReader): DateCount {
    var maxApplyCount: Int? = 0
    var surplusApplyCount: Int? = 0
    // All bits start set, and reading a key clears its own bit: bit 0 for maxApplyCount and bit 1
    // for surplusApplyCount.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          maxApplyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxApplyCount",
              "maxApplyCount", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          surplusApplyCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("surplusApplyCount",
              "surplusApplyCount", reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both low bits were cleared, so every property was read. With only
    // maxApplyCount present, the mask is 0xfffffffe and bit 1 stays set, so the reflective call
    // makes surplusApplyCount use its default of 0.
    if (mask == 0xfffffffc.toInt()) {
      return DateCount(
          maxApplyCount = maxApplyCount!!,
          surplusApplyCount = surplusApplyCount!!
      )
    } else {
      val localConstructor = this.constructorRef
      val constructorToUse =
            localConstructor ?: DateCount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }

      return constructorToUse.newInstance(
          maxApplyCount,
          surplusApplyCount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: DateCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("maxApplyCount")
    intAdapter.toJson(writer, value_.maxApplyCount)
    writer.name("surplusApplyCount")
    intAdapter.toJson(writer, value_.surplusApplyCount)
    writer.endObject()
  }

  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DateCount").append(')')
    }
}
