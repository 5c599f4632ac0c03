/*
 * Converts CountryRespBean to and from a JSON object with countryCode and sortNo. fromJson records
 * in a bit mask which fields appeared. When both did, it builds the object directly; otherwise it
 * uses a cached reflective constructor that fills in defaults.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryRespBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryRespBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
      "sortNo")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "sortNo")

  @Volatile
  private var constructorRef: Constructor<CountryRespBean>? = null

  override fun fromJson(reader: JsonReader): CountryRespBean {
    var mask0 = -1
    var countryCode: String? = null
    // Starts at 0, not null; if absent, that 0 is passed, but bit 1 stays set, so the
    // constructor's default applies.
    var sortNo: Int? = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          // A JSON null for sortNo throws instead of becoming 0.
          sortNo = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sortNo", "sortNo", reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc has both low bits cleared, so both fields were read; only countryCode present
    // gives 0xfffffffe and the reflective path.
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
          Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      return localConstructor.newInstance(
          countryCode,
          sortNo,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: CountryRespBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("sortNo")
    // Both fields are always written, even when they hold their defaults.
    intAdapter.toJson(writer, value_.sortNo)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("CountryRespBean").append(')') }
}
