package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2
import fr.c_2

class HomeSetLikeReqJsonAdapter(
  moshi: w_2
) : h<HomeSetLikeReq>() {
  /**
   * Index 0 is userId and 1 is status in fromJson.
   */
  private val options: m.b_2 = m.b_2.a("userId", "status")

  private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType, emptySet(),
      "userId")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "status")

  /**
   * 36 is 21 chars for the prefix, 14 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("HomeSetLikeReq").append(')') }

  override fun fromJson(reader: m): HomeSetLikeReq {
    var userId: Long? = null
    var status: Int? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          // Unknown keys are ignored.
          reader.I0()
          reader.K0()
        }
        0 -> {
          userId = longAdapter.fromJson(reader) ?: throw c_2.B("userId", "userId",
              reader)
        }
        1 -> {
          status = intAdapter.fromJson(reader) ?: throw c_2.B("status", "status",
              reader)
        }
      }
    }
    reader.e()
    // Both fields are required, so a missing one throws instead of taking a default.
    return HomeSetLikeReq(
      userId = userId ?: throw c_2.s("userId", "userId", reader),
      status = status ?: throw c_2.s("status", "status", reader)
    )
  }

  override fun toJson(writer: t, value_: HomeSetLikeReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.y("status")
    intAdapter.toJson(writer, value_.status)
    writer.j()
  }
}
