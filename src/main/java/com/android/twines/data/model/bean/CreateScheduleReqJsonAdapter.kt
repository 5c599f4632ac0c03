/*
 * Converts CreateScheduleReq to and from a JSON object with seven keys, and every key is required
 * and must not be null. fromJson matches each key to a slot in options by its position and reads
 * the value through the shared String, Int or Long adapter into a nullable local. It builds the
 * object only after endObject. toJson writes the same seven keys in a fixed order. The three
 * adapters are built once from the given Moshi and reused on every call.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreateScheduleReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateScheduleReq>() {
  /**
   * selectName returns the key's position in this list, so the when branches 0 to 6 in fromJson
   * depend on this exact order, and reordering keys means renumbering them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("scheduleName",
      "startTime", "endTime", "remark", "platformType", "invitedUserId", "invitedIMUserId")

  /**
   * One String adapter serves all four String properties, and the last argument names the first
   * property that uses it.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "scheduleName")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "platformType")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(),
      "invitedUserId")

  /**
   * Unknown keys are skipped along with their values, and a repeated key overwrites the earlier
   * value. A key given as null throws at once through unexpectedNull. A missing key leaves its
   * local null, which throws through missingProperty when the object is built, because no property
   * has a default. For example, {"scheduleName":"a"} fails on startTime.
   */
  override fun fromJson(reader: JsonReader): CreateScheduleReq {
    var scheduleName: String? = null
    var startTime: String? = null
    var endTime: String? = null
    var remark: String? = null
    var platformType: Int? = null
    var invitedUserId: Long? = null
    var invitedIMUserId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> scheduleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("scheduleName",
            "scheduleName", reader)
        1 -> startTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startTime", "startTime",
            reader)
        2 -> endTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endTime", "endTime", reader)
        3 -> remark = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("remark", "remark", reader)
        4 -> platformType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("platformType",
            "platformType", reader)
        5 -> invitedUserId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedUserId",
            "invitedUserId", reader)
        6 -> invitedIMUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("invitedIMUserId",
            "invitedIMUserId", reader)
      }
    }
    reader.endObject()
    return CreateScheduleReq(
        scheduleName = scheduleName ?: throw Util.missingProperty("scheduleName", "scheduleName", reader),
        startTime = startTime ?: throw Util.missingProperty("startTime", "startTime", reader),
        endTime = endTime ?: throw Util.missingProperty("endTime", "endTime", reader),
        remark = remark ?: throw Util.missingProperty("remark", "remark", reader),
        platformType = platformType ?: throw Util.missingProperty("platformType", "platformType", reader),
        invitedUserId = invitedUserId ?: throw Util.missingProperty("invitedUserId", "invitedUserId", reader),
        invitedIMUserId = invitedIMUserId ?: throw Util.missingProperty("invitedIMUserId", "invitedIMUserId", reader)
    )
  }

  /**
   * A null value throws instead of writing JSON null, so callers that need null must wrap this
   * adapter with nullSafe(). All seven keys are written, which matches the set that fromJson
   * requires.
   */
  override fun toJson(writer: JsonWriter, value_: CreateScheduleReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("scheduleName")
    stringAdapter.toJson(writer, value_.scheduleName)
    writer.name("startTime")
    stringAdapter.toJson(writer, value_.startTime)
    writer.name("endTime")
    stringAdapter.toJson(writer, value_.endTime)
    writer.name("remark")
    stringAdapter.toJson(writer, value_.remark)
    writer.name("platformType")
    intAdapter.toJson(writer, value_.platformType)
    writer.name("invitedUserId")
    longAdapter.toJson(writer, value_.invitedUserId)
    writer.name("invitedIMUserId")
    stringAdapter.toJson(writer, value_.invitedIMUserId)
    writer.endObject()
  }

  /**
   * Capacity 39 is the exact length: 21 characters for the prefix, 17 for the class name and 1 for
   * the parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("CreateScheduleReq").append(')')
    }
}
