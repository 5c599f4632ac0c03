/*
 * Reads and writes GetBatchGroupReq as a JSON object that holds only an imGroupIds array of
 * strings, using a list adapter from Moshi. fromJson skips unknown keys and fails when imGroupIds
 * is null or absent. toJson writes just that one key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Note: 群组信息请求 request 的 JSON 适配器
 */
class GetBatchGroupReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetBatchGroupReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("imGroupIds")

  /**
   * Built from Types.newParameterizedType(List, String), so each array element is handled as a
   * String.
   */
  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "imGroupIds")

  override fun toString(): String = "GeneratedJsonAdapter(" + "GetBatchGroupReq" + ")"

  override fun fromJson(reader: JsonReader): GetBatchGroupReq {
    var imGroupIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value here throws at once. A repeated key simply overwrites the earlier value, so
        // the last one wins.
        0 -> imGroupIds = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imGroupIds", "imGroupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty object {} reaches this point with imGroupIds still null and throws missingProperty.
    // An empty array [] is accepted as a valid empty list.
    return GetBatchGroupReq(
        imGroupIds = imGroupIds ?: throw Util.missingProperty("imGroupIds", "imGroupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetBatchGroupReq?) {
    // Nullable output must come from nullSafe(), not from this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("imGroupIds")
    mutableListOfStringAdapter.toJson(writer, value_.imGroupIds)
    writer.endObject()
  }
}
