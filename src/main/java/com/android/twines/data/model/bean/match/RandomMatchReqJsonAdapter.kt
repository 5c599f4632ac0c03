/*
 * Converts RandomMatchReq to and from a JSON object with Moshi, one field at a time. fromJson
 * reads keys in any order into nullable locals, rejects an explicit null for any field and skips
 * keys it does not know. It builds the object only after the object closes and all six fields have
 * been seen. toJson writes the same six fields in a fixed order.
 */
package com.android.twines.data.model.bean.match

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class RandomMatchReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<RandomMatchReq>() {
  /**
   * The order of these keys fixes the indices that selectName returns below. Reordering them
   * without changing the when branches would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("gender",
      "minAge",
      "maxAge",
      "userType",
      "callTypeEnum",
      "imGroupIds")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "gender")

  /**
   * One adapter serves all four Int fields: minAge, maxAge, userType and callTypeEnum.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "minAge")

  private val mutableListOfStringAdapter: JsonAdapter<MutableList<String>> = moshi.adapter(Types.newParameterizedType(MutableList::class.java, String::class.java), emptySet(),
      "imGroupIds")

  override fun fromJson(reader: JsonReader): RandomMatchReq {
    var gender: String? = null
    var minAge: Int? = null
    var maxAge: Int? = null
    var userType: Int? = null
    var callTypeEnum: Int? = null
    var imGroupIds: MutableList<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of the matching option, or -1 for an unknown key. A key that
      // appears twice overwrites its earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> gender = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("gender", "gender", reader)
        1 -> minAge = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("minAge", "minAge", reader)
        2 -> maxAge = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("maxAge", "maxAge", reader)
        3 -> userType = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("userType", "userType", reader)
        4 -> callTypeEnum = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("callTypeEnum", "callTypeEnum", reader)
        5 -> imGroupIds = mutableListOfStringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("imGroupIds", "imGroupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means the key never appeared, so missingProperty is thrown for the
    // first such field in argument order. For example, {"gender":"m"} fails on minAge.
    return RandomMatchReq(
        gender = gender ?: throw Util.missingProperty("gender", "gender", reader),
        minAge = minAge ?: throw Util.missingProperty("minAge", "minAge", reader),
        maxAge = maxAge ?: throw Util.missingProperty("maxAge", "maxAge", reader),
        userType = userType ?: throw Util.missingProperty("userType", "userType", reader),
        callTypeEnum = callTypeEnum ?: throw Util.missingProperty("callTypeEnum", "callTypeEnum",
            reader),
        imGroupIds = imGroupIds ?: throw Util.missingProperty("imGroupIds", "imGroupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RandomMatchReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All six fields are always written in this order, whatever their values, so the output can be
    // read back by fromJson.
    writer.beginObject()
    writer.name("gender")
    stringAdapter.toJson(writer, value_.gender)
    writer.name("minAge")
    intAdapter.toJson(writer, value_.minAge)
    writer.name("maxAge")
    intAdapter.toJson(writer, value_.maxAge)
    writer.name("userType")
    intAdapter.toJson(writer, value_.userType)
    writer.name("callTypeEnum")
    intAdapter.toJson(writer, value_.callTypeEnum)
    writer.name("imGroupIds")
    mutableListOfStringAdapter.toJson(writer, value_.imGroupIds)
    writer.endObject()
  }

  /**
   * The 36 passed to buildString is only the builder's initial capacity, not a limit on the
   * string.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("RandomMatchReq")
      append(')')
  }
}
