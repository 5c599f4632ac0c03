/*
 * Converts ApiResponse to and from JSON with Moshi. Each field goes through its own adapter, which
 * is built once in the constructor and then reused. fromJson reads the object's keys in any order
 * into local variables and builds the result only after the object closes, so a missing required
 * field is found at the end. toJson writes all four keys in a fixed order, including null ones.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

import java.lang.reflect.Type

class ApiResponseJsonAdapter<T>(
  moshi: Moshi,
  types: Array<Type>,
) : JsonAdapter<ApiResponse<T>>() {
  /**
   * The payload type T is given at runtime as types[0], and exactly one entry is required; for
   * example, ApiResponse<User> passes a single type.
   */
  init {
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: JsonReader.Options = JsonReader.Options.of("code", "message", "data",
      "timeStamp")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "code")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val nullableTNullableAnyAdapter: JsonAdapter<T?> = moshi.adapter(types[0], emptySet(), "data")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "timeStamp")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiResponse").append(')') }

  override fun fromJson(reader: JsonReader): ApiResponse<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var timeStamp: Long? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for any other key. A JSON null is
      // rejected at once for code and timeStamp, but message and data accept null.
      when (reader.selectName(options)) {
        0 -> code = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        3 -> timeStamp = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timeStamp", "timeStamp",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key missing from the JSON leaves its local variable null, so a missing code or timeStamp
    // throws here, while a missing message or data just yields null.
    return ApiResponse<T>(
        code = code ?: throw Util.missingProperty("code", "code", reader),
        message = message,
        data = data,
        timeStamp = timeStamp ?: throw Util.missingProperty("timeStamp", "timeStamp", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ApiResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.name("timeStamp")
    longAdapter.toJson(writer, value_.timeStamp)
    writer.endObject()
  }
}
