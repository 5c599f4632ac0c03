package com.android.twines.data.model.bean.friend

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

class AppIntroductionTimeSlotJsonAdapter(moshi: w_2) :
    h<AppIntroductionTimeSlot>() {
  private val options: m.b_2 = m.b_2.a("introductionEndDate", "introductionStartDate",
      "onlineType", "periodType")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(),
      "introductionEndDate")

  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(), "onlineType")

  /**
   * All four keys are required. An explicit null fails at its key, an absent key fails after the
   * loop, and a repeated key keeps its last value.
   */
  override fun fromJson(reader: m): AppIntroductionTimeSlot {
    reader.c()
    var introductionEndDate: String? = null
    var introductionStartDate: String? = null
    var onlineType: Int? = null
    var periodType: Int? = null
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> {
          introductionEndDate = stringAdapter.fromJson(reader) ?: throw c_2.B("introductionEndDate", "introductionEndDate",
              reader)
        }
        1 -> {
          introductionStartDate = stringAdapter.fromJson(reader) ?: throw c_2.B("introductionStartDate", "introductionStartDate",
              reader)
        }
        2 -> {
          onlineType = intAdapter.fromJson(reader) ?: throw c_2.B("onlineType", "onlineType", reader)
        }
        3 -> {
          periodType = intAdapter.fromJson(reader) ?: throw c_2.B("periodType", "periodType", reader)
        }
      }
    }
    // Fields are checked only after the whole object is read, so the error names the first absent
    // field in constructor order.
    reader.e()
    return AppIntroductionTimeSlot(
        introductionEndDate = introductionEndDate ?: throw c_2.s("introductionEndDate",
            "introductionEndDate", reader),
        introductionStartDate = introductionStartDate ?: throw c_2.s("introductionStartDate",
            "introductionStartDate", reader),
        onlineType = onlineType ?: throw c_2.s("onlineType", "onlineType", reader),
        periodType = periodType ?: throw c_2.s("periodType", "periodType", reader)
    )
  }

  override fun toJson(writer: t, value: AppIntroductionTimeSlot?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in this fixed order whatever order they were read in.
    writer.d()
    writer.y("introductionEndDate")
    stringAdapter.toJson(writer, value.introductionEndDate)
    writer.y("introductionStartDate")
    stringAdapter.toJson(writer, value.introductionStartDate)
    writer.y("onlineType")
    intAdapter.toJson(writer, value.onlineType)
    writer.y("periodType")
    intAdapter.toJson(writer, value.periodType)
    writer.j()
  }

  /**
   * 45 = 21 for the prefix, 23 for the class name and 1 for the bracket.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("AppIntroductionTimeSlot").append(')')
    }
}
