/*
 * Converts ResetPassWordByPhoneReq to and from a JSON object whose four keys match the property
 * names. fromJson reads the keys in any order into nullable locals. It builds the object only
 * after endObject, so a null value or a missing key throws. toJson writes all four keys in a fixed
 * order and rejects a null request.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ResetPassWordByPhoneReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ResetPassWordByPhoneReq>() {
  /**
   * selectName returns the index of a key in this list, so this order must match the when branches
   * in fromJson, from areaCode at 0 to newPassWord at 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "code",
      "newPassWord")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  override fun fromJson(reader: JsonReader): ResetPassWordByPhoneReq {
    reader.beginObject()
    var areaCode: String? = null
    var phoneNo: String? = null
    var code: String? = null
    var newPassWord: String? = null
    while (reader.hasNext()) {
      // A key not in options yields -1, so {"areaCode":"1","extra":2} skips extra and keeps
      // reading.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws here instead of being treated as an absent key.
        0 -> areaCode = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("areaCode", "areaCode", reader)
        1 -> phoneNo = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("phoneNo", "phoneNo", reader)
        2 -> code = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("code", "code", reader)
        3 -> newPassWord = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("newPassWord", "newPassWord", reader)
      }
    }
    reader.endObject()
    // A local is still null only if its key never appeared, and that throws missingProperty. With
    // duplicate keys, the last value read wins.
    return ResetPassWordByPhoneReq(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        code = code ?: throw Util.missingProperty("code", "code", reader),
        newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord", "newPassWord",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ResetPassWordByPhoneReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("newPassWord")
    stringAdapter.toJson(writer, value_.newPassWord)
    writer.endObject()
  }

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResetPassWordByPhoneReq").append(')') }
}
