/*
 * Turns UpdateGroupAnnouncementReq into a JSON object with one required string key, announcement,
 * and back again. fromJson reads keys by index, skips unknown names together with their values,
 * and throws when announcement is null or missing. toJson writes only that key.
 */
package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class UpdateGroupAnnouncementReqJsonAdapter(
  moshi: Moshi
) : JsonAdapter<UpdateGroupAnnouncementReq>() {
  private val options: JsonReader.Options = JsonReader.Options.of("announcement")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "announcement")

  @Suppress("UNCHECKED_CAST", "NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
  public override fun fromJson(reader: JsonReader): UpdateGroupAnnouncementReq {
    var announcement: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An empty string is accepted as an announcement; only a JSON null fails here.
        0 -> announcement = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("announcement",
            "announcement", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consuming the closing brace before building the object leaves the reader positioned after
    // this object for whatever the caller reads next.
    reader.endObject()
    return UpdateGroupAnnouncementReq(
        announcement = announcement ?: throw Util.missingProperty("announcement", "announcement",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UpdateGroupAnnouncementReq?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("announcement")
    stringAdapter.toJson(writer, value_.announcement)
    writer.endObject()
  }

  /**
   * 48 is the exact length: 21 for the prefix, 26 for UpdateGroupAnnouncementReq and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("UpdateGroupAnnouncementReq").append(')') }
}
