/*
 * Converts HomeAdDialogResp to and from JSON with Moshi's streaming reader and writer. One Int
 * adapter and one String adapter are taken from the Moshi instance when the adapter is built, and
 * they serve all twelve fields. Reading stores each known key's value in a nullable local and
 * skips unknown keys. The object is built only after the whole JSON object has been read, so a
 * missing key or an explicit null fails with Moshi's data exception instead of getting a default.
 * Writing always emits all twelve fields in one fixed order.
 */
package com.android.twines.data.model.bean.resp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class HomeAdDialogRespJsonAdapter(
    moshi: Moshi
) : JsonAdapter<HomeAdDialogResp>() {
  /**
   * selectName returns the position of a key in this list, so the branches 0 to 11 below must
   * follow the same order; reordering only one side would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id","jumpType","link","padPicture","pcPicture","picture","showPageType","sort","startDate","status","title","userPushIdentityType")

  /**
   * This adapter is shared by all six Int fields; the last argument names only the first of them.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "link")

  /**
   * Each local starts as null, so a null after the loop means the key never appeared; for example,
   * JSON without "sort" reaches the constructor with sort null and throws missingProperty for
   * sort.
   */
  override fun fromJson(reader: JsonReader): HomeAdDialogResp {
    var id: Int? = null
    var jumpType: Int? = null
    var link: String? = null
    var padPicture: String? = null
    var pcPicture: String? = null
    var picture: String? = null
    var showPageType: Int? = null
    var sort: Int? = null
    var startDate: String? = null
    var status: Int? = null
    var title: String? = null
    var userPushIdentityType: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one, because each branch
      // simply reassigns its local.
      when (reader.selectName(options)) {
      -1 -> {
        // -1 means the key is not in options; dropping both the name and its value leaves the
        // reader at the next key for hasNext.
        reader.skipName()
        reader.skipValue()
      }
      // An explicit JSON null fails here at once with unexpectedNull, which is a different error
      // from a key that is absent.
      0 -> id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
      1 -> jumpType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("jumpType", "jumpType",
          reader)
      2 -> link = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("link", "link", reader)
      3 -> padPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("padPicture",
          "padPicture", reader)
      4 -> pcPicture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pcPicture", "pcPicture", reader)
      5 -> picture = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("picture", "picture", reader)
      6 -> showPageType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPageType",
          "showPageType", reader)
      7 -> sort = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sort", "sort", reader)
      8 -> startDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startDate", "startDate", reader)
      9 -> status = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status", reader)
      10 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
      11 -> userPushIdentityType = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "userPushIdentityType", "userPushIdentityType", reader)
      else -> {  }
    } }
    // The closing brace must be consumed before the object is built, so the reader is left just
    // past this object.
    reader.endObject()
    return HomeAdDialogResp(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        jumpType = jumpType ?: throw Util.missingProperty("jumpType", "jumpType", reader),
        link = link ?: throw Util.missingProperty("link", "link", reader),
        padPicture = padPicture ?: throw Util.missingProperty("padPicture", "padPicture", reader),
        pcPicture = pcPicture ?: throw Util.missingProperty("pcPicture", "pcPicture", reader),
        picture = picture ?: throw Util.missingProperty("picture", "picture", reader),
        showPageType = showPageType ?: throw Util.missingProperty("showPageType", "showPageType", reader),
        sort = sort ?: throw Util.missingProperty("sort", "sort", reader),
        startDate = startDate ?: throw Util.missingProperty("startDate", "startDate", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader),
        userPushIdentityType = userPushIdentityType ?: throw Util.missingProperty("userPushIdentityType",
            "userPushIdentityType", reader)
        )
  }

  override fun toJson(writer: JsonWriter,
      value_: HomeAdDialogResp?) {
    // Every property is non-null, so there is nothing to write for a null value.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("jumpType")
    intAdapter.toJson(writer, value_.jumpType)
    writer.name("link")
    stringAdapter.toJson(writer, value_.link)
    writer.name("padPicture")
    stringAdapter.toJson(writer, value_.padPicture)
    writer.name("pcPicture")
    stringAdapter.toJson(writer, value_.pcPicture)
    writer.name("picture")
    stringAdapter.toJson(writer, value_.picture)
    writer.name("showPageType")
    intAdapter.toJson(writer, value_.showPageType)
    writer.name("sort")
    intAdapter.toJson(writer, value_.sort)
    writer.name("startDate")
    stringAdapter.toJson(writer, value_.startDate)
    writer.name("status")
    intAdapter.toJson(writer, value_.status)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("userPushIdentityType")
    intAdapter.toJson(writer, value_.userPushIdentityType)
    writer.endObject()
  }

  /**
   * 38 is the exact length of "GeneratedJsonAdapter(HomeAdDialogResp)", so the builder never has
   * to grow.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("HomeAdDialogResp").append(')')
      }
}
