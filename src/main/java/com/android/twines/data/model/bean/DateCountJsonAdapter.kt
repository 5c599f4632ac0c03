package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

import java.lang.reflect.Constructor

class DateCountJsonAdapter(
  moshi: w_2
) : h<DateCount>() {
  private val options: m.b_2 = m.b_2.a("maxApplyCount", "surplusApplyCount")

 private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType, emptySet(),
      "maxApplyCount")

  @Volatile private var constructorRef: Constructor<DateCount>? = null

  override fun fromJson(reader: m): DateCount {
    var maxApplyCount: Int? = 0
    var surplusApplyCount: Int? = 0
    // Every bit starts set; reading a field clears its bit, so a bit still set marks a key absent
    // from the JSON.
    var mask: Int = -1
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> {
          maxApplyCount = intAdapter.fromJson(reader) ?: throw c_2.B("maxApplyCount",
              "maxApplyCount", reader)
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          surplusApplyCount = intAdapter.fromJson(reader) ?: throw c_2.B("surplusApplyCount",
              "surplusApplyCount", reader)
          mask = mask and 0x00000002.inv()
        }
      }
    }
    reader.e()
    // 0xfffffffc has only bits 0 and 1 cleared, so both keys arrived and the plain constructor
    // needs no defaults.
    if (mask == 0xfffffffc.toInt()) {
      return DateCount(
          maxApplyCount = maxApplyCount!!,
          surplusApplyCount = surplusApplyCount!!
      )
    } else {
      val localConstructor = this.constructorRef
      // This default-argument constructor takes both ints, the mask and a trailing marker. A set
      // mask bit makes that parameter take its declared default of 0. Concurrent first calls may
      // each look it up; either result is kept.
      val constructorToUse =
            localConstructor ?: DateCount::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, c_2.c).also {
        this.constructorRef = it
      }

      return constructorToUse.newInstance(
          maxApplyCount,
          surplusApplyCount,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: t, value_: DateCount?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("maxApplyCount")
    intAdapter.toJson(writer, value_.maxApplyCount)
    writer.y("surplusApplyCount")
    intAdapter.toJson(writer, value_.surplusApplyCount)
    writer.j()
  }

  /**
   * 21 + 9 + 1 = 31 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("DateCount").append(')')
    }
}
