/*
 * Reads and writes GroupSetSystemMsgBean as a JSON object through Moshi. fromJson gathers the
 * three known fields into nullable locals, ignores other names, and builds the bean only once the
 * object closes. toJson emits noticeType, groupId and fromId in that order.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GroupSetSystemMsgBeanJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GroupSetSystemMsgBean>() {
  /**
   * Indices 0 to 2 follow this name order and match the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("noticeType", "groupId", "fromId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "noticeType")

  /**
   * groupId and fromId share this String adapter.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "groupId")

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("GroupSetSystemMsgBean").append(')') }

  override fun fromJson(reader: JsonReader): GroupSetSystemMsgBean {
    var noticeType: Int? = null
    var groupId: String? = null
    var fromId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null here throws at once rather than being treated as a missing field.
          noticeType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("noticeType",
              "noticeType", reader)
        }
        1 -> {
          groupId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("groupId", "groupId",
              reader)
        }
        2 -> {
          fromId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fromId", "fromId",
              reader)
        }
      }
    }
    reader.endObject()
    // A missing field throws here, because the constructor has no defaults to fall back on.
    return GroupSetSystemMsgBean(
      noticeType = noticeType ?: throw Util.missingProperty("noticeType", "noticeType", reader),
      groupId = groupId ?: throw Util.missingProperty("groupId", "groupId", reader),
      fromId = fromId ?: throw Util.missingProperty("fromId", "fromId", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: GroupSetSystemMsgBean?) {
    // Writing null is refused, so callers wrap this adapter with nullSafe() to emit a JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("noticeType")
    intAdapter.toJson(writer, value_.noticeType)
    writer.name("groupId")
    stringAdapter.toJson(writer, value_.groupId)
    writer.name("fromId")
    stringAdapter.toJson(writer, value_.fromId)
    writer.endObject()
  }
}
