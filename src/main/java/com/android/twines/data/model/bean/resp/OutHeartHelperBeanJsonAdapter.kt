/*
 * Converts OutHeartHelperBean to and from a JSON object with the keys count, data and page.
 * fromJson reads the keys in any order, skips unknown ones, and records in a bit mask which fields
 * appeared. When all three appeared it calls the constructor directly. Otherwise it passes the
 * mask to the defaults constructor, which is looked up once by reflection and cached in
 * constructorRef. toJson always writes all three keys in a fixed order. An explicit JSON null for
 * any field is rejected with an exception.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class OutHeartHelperBeanJsonAdapter(moshi: Moshi) : JsonAdapter<OutHeartHelperBean>() {
  /**
   * The index order here (0 count, 1 data, 2 page) must match the branches of the when in
   * fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("count", "data", "page")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "count")

  private val listOfHeartHelperBeanAdapter: JsonAdapter<List<HeartHelperBean>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HeartHelperBean::class.java),
      emptySet(), "data")

  /**
   * Cached after the first lookup; a race between threads only repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<OutHeartHelperBean>? = null

  override fun fromJson(reader: JsonReader): OutHeartHelperBean {
    var count: Int? = 0
    var data: List<HeartHelperBean>? = null
    var page: Int? = 0
    // Starts with all bits set, and each field read clears its own bit: count clears bit 0, data
    // clears bit 1 and page clears bit 2.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
            count = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("count", "count", reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            data = listOfHeartHelperBeanAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("data_", "data", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            page = intAdapter.fromJson(reader) ?:
                    throw Util.unexpectedNull("page", "page", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // Example: with count and page present and data absent, mask0 is 0xfffffffa, not 0xfffffff8.
    // The reflective path then runs, and the still-set bit 1 makes data take its empty-list
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with default values are present, invoke the constructor directly
      return OutHeartHelperBean(
          count!!,
          data as List<HeartHelperBean>,
          page!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor = this.constructorRef ?:
          OutHeartHelperBean::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          List::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          count,
          data,
          page,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: OutHeartHelperBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("count")
    intAdapter.toJson(writer, value_.count)

    writer.name("data")
    listOfHeartHelperBeanAdapter.toJson(writer, value_.data)

    writer.name("page")
    intAdapter.toJson(writer, value_.page)

    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("OutHeartHelperBean").append(')')
  }
}
