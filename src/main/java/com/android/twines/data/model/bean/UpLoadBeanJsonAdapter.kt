/*
 * Maps UpLoadBean to and from a JSON object with the keys type and data through Moshi. Both fields
 * are required. A null value throws as soon as it is read, and a key that never appears throws
 * after the object ends. Unknown keys are skipped, and writing emits both keys in order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UpLoadBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpLoadBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * This adapter is requested for a parameterized MutableList of String, so Moshi supplies a
   * collection adapter that reads a JSON array element by element.
   */
  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java),
      emptySet(), "data")

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("UpLoadBean").append(')') }

  override fun fromJson(reader: JsonReader): UpLoadBean {
    var type: String? = null
    var data_: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // Errors here report the Kotlin-side name data_ alongside the JSON key data.
        1 -> data_ = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "data", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked after endObject, so the whole object is consumed before a
    // missing field is reported.
    return UpLoadBean(
      type = type ?: throw Util.missingProperty("type", "type", reader),
      data = data_ ?: throw Util.missingProperty("data_", "data", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UpLoadBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("data")
    listOfStringAdapter.toJson(writer, value_.data)
    writer.endObject()
  }
}
