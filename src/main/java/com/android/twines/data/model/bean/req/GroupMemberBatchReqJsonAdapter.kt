/*
 * Reads and writes GroupMemberBatchReq as a JSON object with a single groupIds array of strings.
 * The list is delegated to an adapter obtained from Moshi. Parsing requires the key to be present
 * and non-null, and any other keys are discarded.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Note: 批量获取群成员请求 request 的 JSON 适配器
 */
class GroupMemberBatchReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupMemberBatchReq>() {
  /**
   * Only groupIds is recognised. selectName returns -1 for every other key, and that key and its
   * value are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("groupIds")

  private val mutableListOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java), emptySet(), "groupIds")

  override fun toString(): String = "GeneratedJsonAdapter(" + "GroupMemberBatchReq" + ")"

  override fun fromJson(reader: JsonReader): GroupMemberBatchReq {
    var groupIds: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here with unexpectedNull. This is separate from the missing-key error
        // raised after the loop.
        0 -> groupIds = mutableListOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupIds", "groupIds", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"other":1} ends the loop with groupIds null and throws missingProperty.
    // {"groupIds":[]} builds a request with an empty list.
    return GroupMemberBatchReq(
        groupIds = groupIds ?: throw Util.missingProperty("groupIds", "groupIds", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupMemberBatchReq?) {
    // Writing null is rejected, and nullSafe() is required for that case.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("groupIds")
    mutableListOfStringAdapter.toJson(writer, value_.groupIds)
    writer.endObject()
  }
}
