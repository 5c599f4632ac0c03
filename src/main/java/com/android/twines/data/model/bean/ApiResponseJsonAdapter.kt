package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

import java.lang.reflect.Type

/**
 * Reads and writes ApiResponse for one type argument, using that argument's adapter for the data
 * field.
 */
class ApiResponseJsonAdapter<T>(
  moshi: w_2,
  types: Array<Type>,
) : h<ApiResponse<T>>() {
  init {
    // Exactly one type argument, for T, is accepted. Any other count fails at construction, before
    // any adapter is looked up.
    require(types.size == 1) {
      "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received ${types.size}"
    }
  }

  private val options: m.b_2 = m.b_2.a("code", "message", "data",
      "timeStamp")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "code")

  private val nullableStringAdapter: h<String?> = moshi.g(String::class.java, emptySet(),
      "message")

  private val nullableTNullableAnyAdapter: h<T?> = moshi.g(types[0], emptySet(), "data")

  private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType, emptySet(),
      "timeStamp")

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ApiResponse").append(')') }

  override fun fromJson(reader: m): ApiResponse<T> {
    var code: Int? = null
    var message: String? = null
    var data: T? = null
    var timeStamp: Long? = null

    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        // A JSON null for code fails here. A missing code fails after the loop, because the
        // constructor needs a value.
        0 -> code = intAdapter.fromJson(reader) ?: throw c_2.B("code", "code", reader)
        // Message and data accept null and stay null when absent.
        1 -> message = nullableStringAdapter.fromJson(reader)
        2 -> data = nullableTNullableAnyAdapter.fromJson(reader)
        3 -> timeStamp = longAdapter.fromJson(reader) ?: throw c_2.B("timeStamp", "timeStamp",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I0()
          reader.K0()
        }
      }
    }
    reader.e()
    return ApiResponse<T>(
        code = code ?: throw c_2.s("code", "code", reader),
        message = message,
        data = data,
        timeStamp = timeStamp ?: throw c_2.s("timeStamp", "timeStamp", reader)
    )
  }

  /**
   * A null response is rejected instead of written. The field names written here must match those
   * in options for a round trip to read back.
   */
  override fun toJson(writer: t, value_: ApiResponse<T>?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("code")
    intAdapter.toJson(writer, value_.code)
    writer.y("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.y("data")
    nullableTNullableAnyAdapter.toJson(writer, value_.data)
    writer.y("timeStamp")
    longAdapter.toJson(writer, value_.timeStamp)
    writer.j()
  }
}
