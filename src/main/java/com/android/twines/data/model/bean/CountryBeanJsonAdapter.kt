package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2
import fr.c_2
import java.lang.reflect.Constructor

class CountryBeanJsonAdapter(
  moshi: w_2
) : h<CountryBean>() {
  /**
   * Position in this list is the index returned by o0 and matched in fromJson, so reordering the
   * names means renumbering the branches.
   */
  private val options: m.b_2 = m.b_2.a("countryCode",
      "areaCode", "cnName", "enName", "tcName")

  /**
   * One String adapter serves all five fields. An explicit JSON null for any of them is rejected
   * rather than stored.
   */
  private val stringAdapter: h<String> = moshi.g(String::class.java,
      emptySet(), "countryCode")

  /**
   * The reflective constructor is looked up once and cached. Two threads racing here may each look
   * it up, which only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CountryBean>? = null

  override fun fromJson(reader: m): CountryBean {
    var mask0 = (0)
    var countryCode: String? = null
    var areaCode: String? = null
    var cnName: String? = null
    var enName: String? = null
    var tcName: String? = null
    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> {
          // A present-but-null value throws instead of keeping the default.
          countryCode = stringAdapter.fromJson(reader) ?: throw c_2.B("countryCode",
              "countryCode", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          areaCode = stringAdapter.fromJson(reader) ?: throw c_2.B("areaCode", "areaCode",
              reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          cnName = stringAdapter.fromJson(reader) ?: throw c_2.B("cnName", "cnName", reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          enName = stringAdapter.fromJson(reader) ?: throw c_2.B("enName", "enName", reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          tcName = stringAdapter.fromJson(reader) ?: throw c_2.B("tcName", "tcName", reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.I0()
          reader.K0()
        }
      }
    }
    reader.e()
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CountryBean(
          countryCode = countryCode as String,
          areaCode = areaCode as String,
          cnName = cnName as String,
          enName = enName as String,
          tcName = tcName as String
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<CountryBean> = this.constructorRef ?:
          CountryBean::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          c_2.c).also { this.constructorRef = it }
      return localConstructor.newInstance(
          countryCode,
          areaCode,
          cnName,
          enName,
          tcName,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: t, value_: CountryBean?) {
    // Only non-null beans can be written. Callers that may pass null need the nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is always written, even when it still holds its empty-string default.
    writer.d()
    writer.y("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.y("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.y("cnName")
    stringAdapter.toJson(writer, value_.cnName)
    writer.y("enName")
    stringAdapter.toJson(writer, value_.enName)
    writer.y("tcName")
    stringAdapter.toJson(writer, value_.tcName)
    writer.j()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CountryBean").append(')') }
}
