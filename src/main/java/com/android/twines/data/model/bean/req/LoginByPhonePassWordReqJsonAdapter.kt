/*
 * Converts LoginByPhonePassWordReq to and from a JSON object with the keys areaCode, phoneNo and
 * passWord, using one String adapter for all three. Reading matches each key against a prebuilt
 * options table, gathers values into nullable locals and skips unknown keys. The object is built
 * only after the closing brace, and reading fails if any key was absent or held null. Writing
 * emits the three keys in a fixed order and refuses a null value.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import kotlin.collections.emptySet

class LoginByPhonePassWordReqJsonAdapter(moshi: Moshi) : JsonAdapter<LoginByPhonePassWordReq>() {
  /**
   * Key order fixes the indices matched in fromJson: 0 is areaCode, 1 is phoneNo and 2 is
   * passWord.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("areaCode", "phoneNo", "passWord")

  /**
   * One String adapter serves all three fields because they share the same non-null type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "areaCode")

  override fun fromJson(reader: JsonReader): LoginByPhonePassWordReq {
    var areaCode: String? = null
    var phoneNo: String? = null
    var passWord: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index of a matched key, or -1 for any other key.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, whereas a key that is absent is only caught after the
        // loop.
        0 -> areaCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("areaCode",
            "areaCode", reader)
        1 -> phoneNo = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNo",
            "phoneNo", reader)
        2 -> passWord = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("passWord",
            "passWord", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so that the next loop pass starts at a
          // key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For input {"areaCode":"a","phoneNo":"b"} the loop ends normally with passWord still null, so
    // the missingProperty throw for passWord fires here.
    return LoginByPhonePassWordReq(
        areaCode = areaCode ?: throw Util.missingProperty("areaCode", "areaCode", reader),
        phoneNo = phoneNo ?: throw Util.missingProperty("phoneNo", "phoneNo", reader),
        passWord = passWord ?: throw Util.missingProperty("passWord", "passWord", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LoginByPhonePassWordReq?) {
    // Null input is refused; callers who need null written must use the nullSafe wrapper named in
    // the message.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("areaCode")
    stringAdapter.toJson(writer, value_.areaCode)
    writer.name("phoneNo")
    stringAdapter.toJson(writer, value_.phoneNo)
    writer.name("passWord")
    stringAdapter.toJson(writer, value_.passWord)
    writer.endObject()
  }

  /**
   * The 45 only presizes the builder.
   */
  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("LoginByPhonePassWordReq").append(')')
  }
}
