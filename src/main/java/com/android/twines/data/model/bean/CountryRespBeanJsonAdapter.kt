package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2
import fr.c_2
import java.lang.reflect.Constructor

class CountryRespBeanJsonAdapter(
  moshi: w_2
) : h<CountryRespBean>() {
  private val options: m.b_2 = m.b_2.a("countryCode",
      "sortNo")

  private val stringAdapter: h<String> = moshi.g(String::class.java,
      emptySet(), "countryCode")

  /**
   * Uses the primitive int adapter, so JSON null or a non-integer value fails parsing.
   */
  private val intAdapter: h<Int> = moshi.g(Int::class.javaPrimitiveType,
      emptySet(), "sortNo")

  @Volatile
  private var constructorRef: Constructor<CountryRespBean>? = null

  override fun fromJson(reader: m): CountryRespBean {
    var mask0 = (0)
    var countryCode: String? = null
    // Starts at 0 so a missing sortNo keeps the same value as the property default.
    var sortNo: Int? = 0
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw c_2.B("countryCode",
              "countryCode", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // A JSON null sortNo throws rather than falling back to 0.
          sortNo = intAdapter.fromJson(reader) ?: throw c_2.B("sortNo", "sortNo", reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.I0()
          reader.K0()
        }
      }
    }
    reader.e()
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CountryRespBean(
          countryCode = countryCode as String,
          sortNo = sortNo as Int
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CountryRespBean> = this.constructorRef ?:
          CountryRespBean::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, c_2.c).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          countryCode,
          sortNo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: t, value_: CountryRespBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.y("sortNo")
    intAdapter.toJson(writer, value_.sortNo)
    writer.j()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryRespBean").append(')') }
}
