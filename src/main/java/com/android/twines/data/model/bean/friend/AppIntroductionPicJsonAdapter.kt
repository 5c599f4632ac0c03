/*
 * Converts AppIntroductionPic to and from a JSON object with the keys isPublic and picFile,
 * handing each value to an adapter taken from the Moshi instance passed in. fromJson walks the
 * object key by key and keeps the last value seen for each known key. It builds the result only
 * after the object is closed. toJson writes both keys in a fixed order.
 */
package com.android.twines.data.model.bean.friend

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class AppIntroductionPicJsonAdapter(moshi: Moshi) : JsonAdapter<AppIntroductionPic>() {
  /**
   * The position of each key in this list is the case number in fromJson, so reordering the list
   * means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("isPublic", "picFile")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "isPublic")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "picFile")

  override fun fromJson(reader: JsonReader): AppIntroductionPic {
    reader.beginObject()
    var isPublic: Boolean? = null
    var picFile: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // An unknown key such as "extra" is dropped together with its value, so additional
          // fields in the input do not make parsing fail.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          isPublic = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPublic", "isPublic",
              reader)
        }
        1 -> {
          picFile = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picFile", "picFile", reader)
        }
      }
    }
    reader.endObject()
    return AppIntroductionPic(
        isPublic = isPublic ?: throw Util.missingProperty("isPublic", "isPublic", reader),
        picFile = picFile ?: throw Util.missingProperty("picFile", "picFile", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AppIntroductionPic?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPublic")
    booleanAdapter.toJson(writer, value.isPublic)
    writer.name("picFile")
    stringAdapter.toJson(writer, value.picFile)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("AppIntroductionPic").append(')')
    }
}
