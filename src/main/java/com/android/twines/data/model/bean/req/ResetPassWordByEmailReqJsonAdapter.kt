/*
 * Converts ResetPassWordByEmailReq to and from a JSON object through Moshi, using one String
 * adapter for all three fields. fromJson matches names by their index in options and skips unknown
 * keys. It builds the object with its constructor after the object ends. toJson writes the three
 * fields in a fixed order.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class ResetPassWordByEmailReqJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ResetPassWordByEmailReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email", "code", "newPassWord")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "email")

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("ResetPassWordByEmailReq").append(')')
      }

  public override fun fromJson(reader: JsonReader): ResetPassWordByEmailReq {
    var email: String? = null
    var code: String? = null
    var newPassWord: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          email = stringAdapter.fromJson(reader)
          if (email == null) throw Util.unexpectedNull("email", "email", reader)
        }
        1 -> {
          code = stringAdapter.fromJson(reader)
          if (code == null) throw Util.unexpectedNull("code", "code", reader)
        }
        2 -> {
          newPassWord = stringAdapter.fromJson(reader)
          if (newPassWord == null) throw Util.unexpectedNull("newPassWord", "newPassWord", reader)
        }
      }
    }
    reader.endObject()
    // Every field is required: a JSON null fails inside the loop with unexpectedNull, and an
    // absent key fails here with missingProperty, so no partial request is built.
    return ResetPassWordByEmailReq(
      email = email ?: throw Util.missingProperty("email", "email", reader),
      code = code ?: throw Util.missingProperty("code", "code", reader),
      newPassWord = newPassWord ?: throw Util.missingProperty("newPassWord", "newPassWord", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ResetPassWordByEmailReq?) {
    // A null request throws unless the adapter is wrapped with nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    stringAdapter.toJson(writer, value_.email)
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.name("newPassWord")
    stringAdapter.toJson(writer, value_.newPassWord)
    writer.endObject()
  }
}
