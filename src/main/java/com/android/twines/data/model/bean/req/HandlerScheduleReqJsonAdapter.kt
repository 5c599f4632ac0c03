/*
 * Converts HandlerScheduleReq to and from JSON with the keys scheduleId and platformType, both
 * through one Int adapter. Because platformType has a Kotlin default, fromJson tracks in a bit
 * mask whether that key was read. If it was read, the primary constructor is called. If not, the
 * Kotlin default-argument constructor is looked up by reflection, cached, and passed the mask so
 * the default applies.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

/**
 * Note: 处理日程请求 request 的 JSON 适配器
 */
class HandlerScheduleReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<HandlerScheduleReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleId", "platformType")

  /**
   * Serves both Int fields, for reading and for writing.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "scheduleId")

  /**
   * Caches the default-argument constructor. If two threads race, each at worst looks up the same
   * constructor once.
   */
  @Volatile
  private var constructorRef: Constructor<HandlerScheduleReq>? = null

  override fun toString(): String = "GeneratedJsonAdapter(" + "HandlerScheduleReq" + ")"

  override fun fromJson(reader: JsonReader): HandlerScheduleReq {
    var scheduleId: Int? = null
    // The placeholder 0 is passed to the default-argument constructor when the key is absent. That
    // constructor then replaces it with the declared default.
    var platformType: Int? = 0
    // All bits set means every defaulted parameter still needs its default. Bit 1 stands for
    // platformType, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> scheduleId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleId",
            "scheduleId", reader)
        1 -> {
          platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
              "platformType", reader)
          // Clears bit 1 to mark platformType as supplied: -1 and not 2 gives -3.
          mask0 = mask0 and 0x00000002.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A value of -3 means platformType was read, so the primary constructor runs. For example,
    // {"scheduleId":5} leaves mask0 at -1 and takes the reflective path, which yields platformType
    // 1.
    if (mask0 == -3) {
      return HandlerScheduleReq(
          scheduleId = scheduleId ?: throw Util.missingProperty("scheduleId", "scheduleId", reader),
          platformType = platformType!!
      )
    } else {
      @Suppress("UNCHECKED_CAST")
      // DefaultConstructorMarker
      val localConstructor: Constructor<HandlerScheduleReq> = this.constructorRef ?:
          HandlerScheduleReq::class.java.getDeclaredConstructor(Int::class.java, Int::class.java,
          Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The arguments are scheduleId, platformType, the mask, and null for the marker. A missing
      // scheduleId still throws, because it has no default.
      return localConstructor.newInstance(scheduleId ?: throw Util.missingProperty("scheduleId",
          "scheduleId", reader), platformType, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: HandlerScheduleReq?) {
    // Null values must be handled through nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleId")
    intAdapter.toJson(writer, value_.scheduleId)
    writer.name("platformType")
    intAdapter.toJson(writer, value_.platformType)
    writer.endObject()
  }
}
