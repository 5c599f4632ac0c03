/*
 * Maps SendEmailReq to and from a JSON object with an email string and an integer type. fromJson
 * collects both keys in any order, skips unknown ones, and throws if either value is null or
 * missing. toJson writes email first, then type.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SendEmailReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SendEmailReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "type")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * Looked up for the primitive int class, so a value that Moshi's int adapter cannot read as an
   * Int fails while it is read.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "type")

  override fun fromJson(reader: JsonReader): SendEmailReq {
    reader.beginObject()
    var email: String? = null
    // The nullable box lets the code tell an absent type apart from a real 0.
    var type: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> email = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("email", "email",
            reader)
        1 -> type = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
      }
    }
    reader.endObject()
    // Neither property has a default, so {"email":"x"} alone fails with missingProperty for type.
    return SendEmailReq(
        email = email ?: throw Util.missingProperty("email", "email", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SendEmailReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("type")
    intAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("SendEmailReq").append(')') }
}
