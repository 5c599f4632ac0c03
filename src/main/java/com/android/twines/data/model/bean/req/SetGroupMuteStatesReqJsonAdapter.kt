/*
 * Converts SetGroupMuteStatesReq to and from a JSON object with one required boolean key, muteAll,
 * using a Boolean adapter taken from the Moshi instance at construction. fromJson matches each key
 * by index against options, skips unknown keys, and throws if muteAll is null or absent. toJson
 * writes that single key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetGroupMuteStatesReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetGroupMuteStatesReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("muteAll")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "muteAll")

  @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): SetGroupMuteStatesReq {
    var muteAll: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated muteAll key overwrites the earlier value, so the last one wins. A JSON null
        // throws here at once and never reaches the missing-property check.
        0 -> muteAll = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("muteAll",
            "muteAll", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetGroupMuteStatesReq(
        muteAll = muteAll ?: throw Util.missingProperty("muteAll", "muteAll", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SetGroupMuteStatesReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("muteAll")
    booleanAdapter.toJson(writer, value_.muteAll)
    writer.endObject()
  }

  /**
   * The capacity of 43 is the exact length: 21 characters of prefix, 21 for SetGroupMuteStatesReq
   * and 1 for the closing parenthesis.
   */
  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SetGroupMuteStatesReq").append(')') }
}
