/*
 * Serializes UnBoundOpenidReq as a JSON object with one required integer key, loginType, and
 * parses it back. Parsing walks every key, drops those not in options, and rejects a null or
 * absent loginType. Writing emits loginType alone.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UnBoundOpenidReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UnBoundOpenidReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("loginType")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "loginType")

  @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): UnBoundOpenidReq {
    var loginType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A duplicated loginType key overwrites the earlier value, so
        // {"loginType":1,"loginType":2} yields 2.
        0 -> loginType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("loginType",
            "loginType", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The value can be null here only if the key never appeared, because a JSON null has already
    // thrown inside the loop.
    return UnBoundOpenidReq(
        loginType = loginType ?: throw Util.missingProperty("loginType", "loginType", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnBoundOpenidReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("loginType")
    intAdapter.toJson(writer, value_.loginType)
    writer.endObject()
  }

  /**
   * 38 is the exact length: 21 for the prefix, 16 for UnBoundOpenidReq and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("UnBoundOpenidReq").append(')') }
}
