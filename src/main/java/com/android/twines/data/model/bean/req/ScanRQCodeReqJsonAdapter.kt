/*
 * Maps ScanRQCodeReq to and from a JSON object with the single key qrcodeContent. fromJson ignores
 * unknown keys and throws if qrcodeContent is null or absent. toJson throws on a null request
 * instead of writing JSON null.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ScanRQCodeReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScanRQCodeReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("qrcodeContent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "qrcodeContent")

  override fun fromJson(reader: JsonReader): ScanRQCodeReq {
    reader.beginObject()
    var qrcodeContent: String? = null
    while (reader.hasNext()) {
      // qrcodeContent is the only entry in options, so it is index 0. Every other key returns -1
      // and its value is skipped.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> qrcodeContent = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("qrcodeContent", "qrcodeContent", reader)
      }
    }
    reader.endObject()
    // The object is built after endObject, so the whole JSON object has been consumed before a
    // missing property is reported.
    return ScanRQCodeReq(
        qrcodeContent = qrcodeContent ?: throw Util.missingProperty("qrcodeContent",
            "qrcodeContent", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ScanRQCodeReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("qrcodeContent")
    stringAdapter.toJson(writer, value_.qrcodeContent)
    writer.endObject()
  }

  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("ScanRQCodeReq").append(')') }
}
