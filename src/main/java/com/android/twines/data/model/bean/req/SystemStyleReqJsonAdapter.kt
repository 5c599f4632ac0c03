/*
 * Reads and writes SystemStyleReq as a JSON object holding one required number, systemStyle.
 * fromJson matches each key through options, discards keys it does not know, and throws if
 * systemStyle is null or never appears. toJson emits only that key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SystemStyleReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SystemStyleReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("systemStyle")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "systemStyle")

  @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): SystemStyleReq {
    var systemStyle: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Numbers pass through Moshi's int adapter, so a value such as 2.5, or one outside the Int
        // range, fails with an error instead of being rounded.
        0 -> systemStyle = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("systemStyle",
            "systemStyle", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SystemStyleReq(
        systemStyle = systemStyle ?: throw Util.missingProperty("systemStyle", "systemStyle",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SystemStyleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("systemStyle")
    intAdapter.toJson(writer, value_.systemStyle)
    writer.endObject()
  }

  /**
   * 36 is the built string's exact length: 21 for the prefix, 14 for SystemStyleReq and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("SystemStyleReq").append(')') }
}
