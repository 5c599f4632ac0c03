package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2
import fr.c_2

class EditScheduleReqJsonAdapter(
  moshi: w_2
) : h<EditScheduleReq>() {
  /**
   * Name order sets the indices 0 to 3 matched in fromJson, so reorder both together.
   */
  private val options: m.b_2 = m.b_2.a("scheduleId", "startTime", "endTime", "remark")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(),
      "scheduleId")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "startTime")

  /**
   * Capacity 37 is 21 chars for the prefix, 15 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("EditScheduleReq").append(')') }

  override fun fromJson(reader: m): EditScheduleReq {
    var scheduleId: Int? = null
    var startTime: String? = null
    var endTime: String? = null
    var remark: String? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          // Keys not in options land here and set no field, so unknown keys are ignored.
          reader.I0()
          reader.K0()
        }
        0 -> {
          // A repeated key overwrites the earlier value, and an explicit null throws at once.
          scheduleId = intAdapter.fromJson(reader) ?: throw c_2.B("scheduleId",
              "scheduleId", reader)
        }
        1 -> {
          startTime = stringAdapter.fromJson(reader) ?: throw c_2.B("startTime",
              "startTime", reader)
        }
        2 -> {
          endTime = stringAdapter.fromJson(reader) ?: throw c_2.B("endTime", "endTime",
              reader)
        }
        3 -> {
          remark = stringAdapter.fromJson(reader) ?: throw c_2.B("remark", "remark",
              reader)
        }
      }
    }
    reader.e()
    // A key that never appeared leaves its variable null, which throws here instead of defaulting.
    return EditScheduleReq(
      scheduleId = scheduleId ?: throw c_2.s("scheduleId", "scheduleId",
          reader),
      startTime = startTime ?: throw c_2.s("startTime", "startTime", reader),
      endTime = endTime ?: throw c_2.s("endTime", "endTime", reader),
      remark = remark ?: throw c_2.s("remark", "remark", reader)
    )
  }

  override fun toJson(writer: t, value_: EditScheduleReq?) {
    // Null is rejected; callers that need null must wrap the adapter as the message says.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.y("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.y("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.y("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.j()
  }
}
