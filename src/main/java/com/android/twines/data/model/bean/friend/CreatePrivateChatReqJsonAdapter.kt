/*
 * Maps CreatePrivateChatReq to and from a JSON object with a long userId and an int source.
 * fromJson scans the keys through the options table and skips unknown ones. It fails unless both
 * keys arrived with non-null values. toJson rejects a null value and writes userId, then source.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class CreatePrivateChatReqJsonAdapter(moshi: Moshi) :
    JsonAdapter<CreatePrivateChatReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "source")

  /**
   * The primitive long type lets userId hold values beyond the Int range, e.g. 5000000000, which
   * the intAdapter used for source would reject.
   */
  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.javaPrimitiveType, emptySet(), "userId")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "source")

  override fun fromJson(reader: JsonReader): CreatePrivateChatReq {
    reader.beginObject()
    var userId: Long? = null
    var source: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If userId appears twice, each read overwrites the local, so the later value is the one
          // passed to the constructor.
          userId = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId", reader)
        }
        1 -> {
          source = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("source", "source", reader)
        }
      }
    }
    reader.endObject()
    return CreatePrivateChatReq(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        source = source ?: throw Util.missingProperty("source", "source", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CreatePrivateChatReq?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    longAdapter.toJson(writer, value.userId)
    writer.name("source")
    intAdapter.toJson(writer, value.source)
    writer.endObject()
  }

  override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("CreatePrivateChatReq").append(')')
    }
}
