package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2
import fr.c_2

class GroupSetSystemMsgBeanJsonAdapter(
  moshi: w_2
) : h<GroupSetSystemMsgBean>() {
  /**
   * Indices 0, 1 and 2 in fromJson follow this name order.
   */
  private val options: m.b_2 = m.b_2.a("noticeType", "groupId", "fromId")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(),
      "noticeType")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "groupId")

  /**
   * 43 is 21 chars for the prefix, 21 for the class name and 1 for ')'.
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupSetSystemMsgBean").append(')') }

  override fun fromJson(reader: m): GroupSetSystemMsgBean {
    var noticeType: Int? = null
    var groupId: String? = null
    var fromId: String? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          // Unlisted keys set nothing and are ignored.
          reader.I0()
          reader.K0()
        }
        0 -> {
          // A null value throws here, and a later duplicate key overwrites the earlier one.
          noticeType = intAdapter.fromJson(reader) ?: throw c_2.B("noticeType",
              "noticeType", reader)
        }
        1 -> {
          groupId = stringAdapter.fromJson(reader) ?: throw c_2.B("groupId", "groupId",
              reader)
        }
        2 -> {
          fromId = stringAdapter.fromJson(reader) ?: throw c_2.B("fromId", "fromId",
              reader)
        }
      }
    }
    reader.e()
    // Any field never read is still null and throws here.
    return GroupSetSystemMsgBean(
      noticeType = noticeType ?: throw c_2.s("noticeType", "noticeType", reader),
      groupId = groupId ?: throw c_2.s("groupId", "groupId", reader),
      fromId = fromId ?: throw c_2.s("fromId", "fromId", reader)
    )
  }

  override fun toJson(writer: t, value_: GroupSetSystemMsgBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are always written in this order, each exactly once.
    writer.d()
    writer.y("noticeType")
    intAdapter.toJson(writer, value_.noticeType)
    writer.y("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.y("fromId")
    stringAdapter.toJson(writer, value_.fromId)
    writer.j()
  }
}
