package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class CreateScheduleReqJsonAdapter(
  moshi: w_2
) : h<CreateScheduleReq>() {
  /**
   * Names are matched by position: index 0 is scheduleName through 6 for invitedIMUserId, so the
   * when branches below must keep this same order.
   */
  private val options: m.b_2 = m.b_2.a("scheduleName",
      "startTime", "endTime", "remark", "platformType", "invitedUserId", "invitedIMUserId")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(),
      "scheduleName")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(),
      "platformType")

  private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType, emptySet(),
      "invitedUserId")

  /**
   * All seven fields are required and have no defaults. A JSON null for any of them throws inside
   * its branch, and a key never seen throws once the object ends.
   */
  override fun fromJson(reader: m): CreateScheduleReq {
    var scheduleName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var remark: String? = null
    var platformType: Int? = null
    var invitedUserId: Long? = null
    var invitedIMUserId: String? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> scheduleName = stringAdapter.fromJson(reader) ?: throw c_2.B("scheduleName",
            "scheduleName", reader)
        1 -> startTime = stringAdapter.fromJson(reader) ?: throw c_2.B("startTime", "startTime",
            reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?: throw c_2.B("endTime", "endTime", reader)
        3 -> remark = stringAdapter.fromJson(reader) ?: throw c_2.B("remark", "remark", reader)
        4 -> platformType = intAdapter.fromJson(reader) ?: throw c_2.B("platformType",
            "platformType", reader)
        5 -> invitedUserId = longAdapter.fromJson(reader) ?: throw c_2.B("invitedUserId",
            "invitedUserId", reader)
        6 -> invitedIMUserId = stringAdapter.fromJson(reader) ?: throw c_2.B("invitedIMUserId",
            "invitedIMUserId", reader)
      }
    }
    reader.e()
    // Each field still null here means its key never appeared, so construction fails rather than
    // falling back.
    return CreateScheduleReq(
        scheduleName = scheduleName ?: throw c_2.s("scheduleName", "scheduleName", reader),
        startTime = startTime ?: throw c_2.s("startTime", "startTime", reader),
        endTime = endTime ?: throw c_2.s("endTime", "endTime", reader),
        remark = remark ?: throw c_2.s("remark", "remark", reader),
        platformType = platformType ?: throw c_2.s("platformType", "platformType", reader),
        invitedUserId = invitedUserId ?: throw c_2.s("invitedUserId", "invitedUserId", reader),
        invitedIMUserId = invitedIMUserId ?: throw c_2.s("invitedIMUserId", "invitedIMUserId", reader)
    )
  }

  /**
   * Null is rejected rather than written; callers needing null output wrap the adapter as the
   * message says.
   */
  override fun toJson(writer: t, value_: CreateScheduleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("scheduleName")
    stringAdapter.toJson(writer, value_.scheduleName)
    writer.y("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.y("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.y("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.y("platformType")
    intAdapter.toJson(writer, value_.platformType)
    writer.y("invitedUserId")
    longAdapter.toJson(writer, value_.invitedUserId)
    writer.y("invitedIMUserId")
    stringAdapter.toJson(writer, value_.invitedIMUserId)
    writer.j()
  }

  /**
   * Capacity 39 is the exact result length: 21 for the prefix, 17 for the class name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateScheduleReq").append(')')
    }
}
