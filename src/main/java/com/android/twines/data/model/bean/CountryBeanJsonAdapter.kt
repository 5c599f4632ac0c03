/*
 * Converts CountryBean to and from a JSON object with five string fields. fromJson reads the
 * object once, storing each known field and clearing its bit in a mask. The mask then decides
 * between the plain constructor and a defaults constructor, which is looked up by reflection and
 * cached. toJson always writes all five fields in a fixed order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryBean>() {
  /**
   * selectName returns the index in this list, 0 to 4, which the when branches in fromJson rely
   * on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("countryCode",
      "areaCode", "cnName", "enName", "tcName")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "countryCode")

  /**
   * Volatile so a constructor cached on one thread is seen by others; a race only repeats the
   * lookup.
   */
  @Volatile
  private var constructorRef: Constructor<CountryBean>? = null

  override fun fromJson(reader: JsonReader): CountryBean {
    // All bits start set, and bit i is cleared once field i is read, so a low bit still set marks
    // a parameter that must take its default.
    var mask0 = (-1)
    var countryCode: String? = null
    var areaCode: String? = null
    var cnName: String? = null
    var enName: String? = null
    var tcName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for a field throws rather than falling back to the default.
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and (0x00000001).inv()
        }
        1 -> {
          areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode", "areaCode",
              reader)
          mask0 = mask0 and (0x00000002).inv()
        }
        2 -> {
          cnName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cnName", "cnName", reader)
          mask0 = mask0 and (0x00000004).inv()
        }
        3 -> {
          enName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("enName", "enName", reader)
          mask0 = mask0 and (0x00000008).inv()
        }
        4 -> {
          tcName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tcName", "tcName", reader)
          mask0 = mask0 and (0x00000010).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 means the low five bits are all cleared, so every field appeared; JSON without
    // tcName leaves 0xfffffff0 and takes the reflective path, where tcName becomes empty.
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
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Fields not read are still null here, and the constructor replaces them with defaults
      // according to the set bits of mask0; the trailing null fills the marker parameter.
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

  override fun toJson(writer: JsonWriter, value_: CountryBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("countryCode")
    stringAdapter.toJson(writer, value_.countryCode)
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("cnName")
    stringAdapter.toJson(writer, value_.cnName)
    writer.name("enName")
    stringAdapter.toJson(writer, value_.enName)
    writer.name("tcName")
    stringAdapter.toJson(writer, value_.tcName)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("CountryBean").append(')') }
}
