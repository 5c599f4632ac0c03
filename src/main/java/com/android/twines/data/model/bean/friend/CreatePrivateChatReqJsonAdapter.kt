package com.android.twines.data.model.bean.friend

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class CreatePrivateChatReqJsonAdapter(moshi: w_2) :
    h<CreatePrivateChatReq>() {
  private val options: m.b_2 = m.b_2.a("userId", "source")

  /**
   * userId is read as a Long, so ids beyond the Int range are kept.
   */
  private val longAdapter: h<Long> = moshi.g(Long::class.javaPrimitiveType, emptySet(), "userId")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "source")

  /**
   * Both keys are required: a null or absent key throws, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: m): CreatePrivateChatReq {
    reader.c()
    var userId: Long? = null
    var source: Int? = null
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> {
          userId = longAdapter.fromJson(reader) ?: throw c_2.B("userId", "userId", reader)
        }
        1 -> {
          source = intAdapter.fromJson(reader) ?: throw c_2.B("source", "source", reader)
        }
      }
    }
    reader.e()
    return CreatePrivateChatReq(
        userId = userId ?: throw c_2.s("userId", "userId", reader),
        source = source ?: throw c_2.s("source", "source", reader)
    )
  }

  override fun toJson(writer: t, value: CreatePrivateChatReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("userId")
    longAdapter.toJson(writer, value.userId)
    writer.y("source")
    intAdapter.toJson(writer, value.source)
    writer.j()
  }

  /**
   * 42 = 21 for the prefix, 20 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePrivateChatReq").append(')')
    }
}
