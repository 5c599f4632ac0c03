/*
 * Reads and writes AppIntroductionTimeSlot as a flat JSON object with four keys: two string dates
 * and two ints. Both dates share one String adapter and both ints share one Int adapter from the
 * Moshi instance. fromJson gathers values into nullable locals while scanning, then requires all
 * four before it builds the object. toJson writes them back in the same fixed order.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AppIntroductionTimeSlotJsonAdapter(moshi: Moshi) :
    JsonAdapter<AppIntroductionTimeSlot>() {
  private val options: JsonReader.Options = JsonReader.Options.of("introductionEndDate", "introductionStartDate",
      "onlineType", "periodType")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "introductionEndDate")

  /**
   * Asking for the primitive int type means a JSON number must be exactly representable as an Int.
   * A fractional or out-of-range value makes this adapter throw rather than truncate.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "onlineType")

  override fun fromJson(reader: JsonReader): AppIntroductionTimeSlot {
    reader.beginObject()
    var introductionEndDate: String? = null
    var introductionStartDate: String? = null
    var onlineType: Int? = null
    var periodType: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A key that is present with a JSON null is rejected here as unexpectedNull. A key that
          // is absent is reported differently, by missingProperty after the loop.
          introductionEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionEndDate", "introductionEndDate",
              reader)
        }
        1 -> {
          introductionStartDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("introductionStartDate", "introductionStartDate",
              reader)
        }
        2 -> {
          onlineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineType", "onlineType", reader)
        }
        3 -> {
          periodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType", "periodType", reader)
        }
      }
    }
    reader.endObject()
    // Example: {"introductionEndDate":"a","onlineType":1,"periodType":2} gets through the loop,
    // but throws missingProperty for introductionStartDate here, because the arguments are checked
    // in the order written.
    return AppIntroductionTimeSlot(
        introductionEndDate = introductionEndDate ?: throw Util.missingProperty("introductionEndDate",
            "introductionEndDate", reader),
        introductionStartDate = introductionStartDate ?: throw Util.missingProperty("introductionStartDate",
            "introductionStartDate", reader),
        onlineType = onlineType ?: throw Util.missingProperty("onlineType", "onlineType", reader),
        periodType = periodType ?: throw Util.missingProperty("periodType", "periodType", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppIntroductionTimeSlot?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("introductionEndDate")
    stringAdapter.toJson(writer, value.introductionEndDate)
    writer.name("introductionStartDate")
    stringAdapter.toJson(writer, value.introductionStartDate)
    writer.name("onlineType")
    intAdapter.toJson(writer, value.onlineType)
    writer.name("periodType")
    intAdapter.toJson(writer, value.periodType)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AppIntroductionTimeSlot").append(')')
    }
}
