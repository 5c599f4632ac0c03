/*
 * Maps HomeSetLikeReq to and from a JSON object with Moshi. fromJson reads userId as a Long and
 * status as an Int, skips other names and requires both fields. toJson writes them in that order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class HomeSetLikeReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HomeSetLikeReq>() {
  /**
   * userId is index 0 and status is index 1 in selectName results.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "status")

  /**
   * A Long adapter lets userId hold values beyond the Int range.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "status")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeSetLikeReq").append(')') }

  override fun fromJson(reader: JsonReader): HomeSetLikeReq {
    var userId: Long? = null
    var status: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Names not in the list return -1, and both the name and its value are skipped.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
              reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
      }
    }
    reader.endObject()
    // Example: {"userId":5} ends the loop with status still null, so missingProperty throws for
    // status.
    return HomeSetLikeReq(
      userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
      status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: HomeSetLikeReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
