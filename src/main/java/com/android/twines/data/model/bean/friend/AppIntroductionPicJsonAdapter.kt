package com.android.twines.data.model.bean.friend

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

/**
 * Reading fails on a missing key or an explicit null. A repeated key keeps its last value.
 */
class AppIntroductionPicJsonAdapter(moshi: w_2) : h<AppIntroductionPic>() {
  private val options: m.b_2 = m.b_2.a("isPublic", "picFile")

  private val booleanAdapter: h<Boolean> = moshi.g(Boolean::class.java, emptySet(), "isPublic")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "picFile")

  override fun fromJson(reader: m): AppIntroductionPic {
    reader.c()
    var isPublic: Boolean? = null
    var picFile: String? = null
    while (reader.h()) {
      when (reader.o0(options)) {
        -1 -> {
          reader.I0()
          reader.K0()
        }
        0 -> {
          isPublic = booleanAdapter.fromJson(reader) ?: throw c_2.B("isPublic", "isPublic",
              reader)
        }
        1 -> {
          picFile = stringAdapter.fromJson(reader) ?: throw c_2.B("picFile", "picFile", reader)
        }
      }
    }
    reader.e()
    return AppIntroductionPic(
        isPublic = isPublic ?: throw c_2.s("isPublic", "isPublic", reader),
        picFile = picFile ?: throw c_2.s("picFile", "picFile", reader)
    )
  }

  override fun toJson(writer: t, value: AppIntroductionPic?) {
    // Null values are refused; a caller that needs null output must wrap this adapter as the
    // message says.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("isPublic")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.y("picFile")
    stringAdapter.toJson(writer, value.picFile)
    writer.j()
  }

  /**
   * Capacity 40 is the exact length: 21 for the prefix, 18 for the name and 1 for the closing
   * bracket.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AppIntroductionPic").append(')')
    }
}
