/*
 * Converts TimeSlot to and from a JSON object through Moshi. Reading matches each key against a
 * fixed options table and decodes ints and strings through shared delegate adapters. It also
 * records in a bitmask which of the seven fields were seen. If all seven appeared it calls the
 * primary constructor. Otherwise it looks up Kotlin's default-arguments constructor once, caches
 * it, and passes the mask so that missing fields take their declared defaults.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TimeSlotJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TimeSlot>() {
  /**
   * The position of each name here is the index selectName returns, so this order must match the
   * when branches in fromJson and the bit each branch clears.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("appIntroductionId", "id",
      "introductionEndDate", "introductionStartDate", "onlineType", "periodType", "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "appIntroductionId")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "introductionEndDate")

  @Volatile
  private var constructorRef: Constructor<TimeSlot>? = null

  override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("TimeSlot").append(')') }

  override fun fromJson(reader: JsonReader): TimeSlot {
    var appIntroductionId: Int? = 0
    var id: Int? = 0
    var introductionEndDate: String? = null
    var introductionStartDate: String? = null
    var onlineType: Int? = 0
    var periodType: Int? = 0
    var userId: Int? = 0
    // All bits start set, which means "use the default". Each field that is read clears its own
    // bit, from bit 0 for appIntroductionId up to bit 6 for userId.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
             // An explicit JSON null for a present key throws here instead of falling back to the
             // default.
             appIntroductionId = intAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("appIntroductionId", "appIntroductionId", reader)
             mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
             id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
             mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
             introductionEndDate = stringAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("introductionEndDate", "introductionEndDate", reader)
             mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
             introductionStartDate = stringAdapter.fromJson(reader) ?: throw
                 Util.unexpectedNull("introductionStartDate", "introductionStartDate", reader)
             mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
             onlineType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("onlineType",
                 "onlineType", reader)
             mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
             periodType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("periodType",
                 "periodType", reader)
             mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
             userId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
                 reader)
             mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This test passes only when all seven low bits are cleared, meaning every key appeared, so
    // the primary constructor needs no defaults.
    if (mask0 == 0xffffff80.toInt()) {
      return TimeSlot(
        appIntroductionId = appIntroductionId!!,
        id = id!!,
        introductionEndDate = introductionEndDate!!,
        introductionStartDate = introductionStartDate!!,
        onlineType = onlineType!!,
        periodType = periodType!!,
        userId = userId!!
      )
    }
    // For example, if only id and userId are present, bits 1 and 6 are cleared, giving the mask
    // 0xffffffbd, and the other five fields take their defaults.
    val localConstructorRef = this.constructorRef
    // The signature lists the seven field types, followed by the int mask and the marker type that
    // Kotlin's synthetic default-arguments constructor takes.
    val constructorToUse: Constructor<TimeSlot> = localConstructorRef ?:
        TimeSlot::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Arguments whose mask bit is still set, such as the null strings, are ignored in favor of the
    // declared defaults.
    return constructorToUse.newInstance(appIntroductionId, id, introductionEndDate,
        introductionStartDate, onlineType, periodType, userId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TimeSlot?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every field is written, including those still at their defaults, so the output always has
    // all seven keys in a fixed order.
    writer.beginObject()
    writer.name("appIntroductionId")
    intAdapter.toJson(writer, value_.appIntroductionId)
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("introductionEndDate")
    stringAdapter.toJson(writer, value_.introductionEndDate)
    writer.name("introductionStartDate")
    stringAdapter.toJson(writer, value_.introductionStartDate)
    writer.name("onlineType")
    intAdapter.toJson(writer, value_.onlineType)
    writer.name("periodType")
    intAdapter.toJson(writer, value_.periodType)
    writer.name("userId")
    intAdapter.toJson(writer, value_.userId)
    writer.endObject()
  }
}
