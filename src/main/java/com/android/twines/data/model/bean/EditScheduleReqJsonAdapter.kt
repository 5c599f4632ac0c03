/*
 * Converts EditScheduleReq to and from a JSON object with Moshi. fromJson collects each known
 * field into a nullable local and skips unknown names. It builds the object only after the whole
 * JSON object has been read, so every field must appear with a non-null value. toJson writes all
 * four fields in a fixed order and rejects a null value.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class EditScheduleReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EditScheduleReq>() {
  /**
   * The order of these names sets the indices that selectName returns, from 0 for scheduleId to 3
   * for remark. Reordering them means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "startTime", "endTime", "remark")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "scheduleId")

  /**
   * One String adapter serves startTime, endTime and remark.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "startTime")

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EditScheduleReq").append(')') }

  override fun fromJson(reader: JsonReader): EditScheduleReq {
    var scheduleId: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var remark: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A name not in options returns -1, so that name and its value are skipped and parsing
      // continues.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once. A repeated key overwrites the earlier value.
          scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
              "scheduleId", reader)
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime",
              "startTime", reader)
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime",
              reader)
        }
        3 -> {
          remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark",
              reader)
        }
      }
    }
    reader.endObject()
    // Any field absent from the JSON throws here, after endObject, naming that field.
    return EditScheduleReq(
      scheduleId = scheduleId ?: throw Util.missingProperty("scheduleId", "scheduleId",
          reader),
      startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
      endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
      remark = remark ?: throw Util.missingProperty("remark", "remark", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: EditScheduleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.endObject()
  }
}
