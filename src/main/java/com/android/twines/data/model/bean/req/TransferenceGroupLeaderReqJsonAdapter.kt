/*
 * Maps TransferenceGroupLeaderReq to and from a JSON object with three required keys: imUserId and
 * nickName as strings, and userId as a long. fromJson fills three nullable locals in whatever
 * order the keys arrive and skips unknown keys. It builds the object only after the closing brace,
 * throwing for the first required key still unset. toJson always writes the keys in the fixed
 * order imUserId, userId, nickName.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TransferenceGroupLeaderReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TransferenceGroupLeaderReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imUserId", "userId", "nickName")

  /**
   * One string adapter serves both imUserId and nickName.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "imUserId")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "userId")

  @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): TransferenceGroupLeaderReq {
    var imUserId: String? = null
    var userId: Long? = null
    var nickName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 to 2), or -1 for any other name. For
      // example, {"nickName":"a","x":1} gives 2 and then -1.
      when (reader.selectName(options)) {
        0 -> imUserId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imUserId",
            "imUserId", reader)

        1 -> userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)

        2 -> nickName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("nickName",
            "nickName", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in argument order, so if imUserId and nickName are both absent, the
    // error names imUserId.
    return TransferenceGroupLeaderReq(
        imUserId = imUserId ?: throw Util.missingProperty("imUserId", "imUserId", reader),
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        nickName = nickName ?: throw Util.missingProperty("nickName", "nickName", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TransferenceGroupLeaderReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imUserId")
    stringAdapter.toJson(writer, value_.imUserId)
    writer.name("userId")
    longAdapter.toJson(writer, value_.userId)
    writer.name("nickName")
    stringAdapter.toJson(writer, value_.nickName)
    writer.endObject()
  }

  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("TransferenceGroupLeaderReq").append(')') }
}
