/*
 * Maps ConfigResponse.ResourcesBean to and from a JSON object holding a resource's name, URL and
 * hash, all of them required strings. fromJson accepts the keys in any order, skips unknown ones,
 * and throws on a null value or a missing key. toJson writes the three keys in a fixed order and
 * refuses a null bean.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ConfigResponse_ResourcesBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigResponse.ResourcesBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("resourceName", "resourceUrl", "resourceHash")

  /**
   * One String adapter is shared by all three fields because they have the same type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "resourceName")

  override fun fromJson(reader: JsonReader): ConfigResponse.ResourcesBean {
    var resourceName: String? = null
    var resourceUrl: String? = null
    var resourceHash: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last one wins; for example, two
      // resourceUrl entries keep the second.
      when (reader.selectName(options)) {
        0 -> resourceName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceName",
            "resourceName", reader)
        1 -> resourceUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceUrl",
            "resourceUrl", reader)
        2 -> resourceHash = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("resourceHash",
            "resourceHash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in field order, so when several keys are missing, the error names
    // resourceName first.
    return ConfigResponse.ResourcesBean(
        resourceName = resourceName ?: throw Util.missingProperty("resourceName", "resourceName", reader),
        resourceUrl = resourceUrl ?: throw Util.missingProperty("resourceUrl", "resourceUrl", reader),
        resourceHash = resourceHash ?: throw Util.missingProperty("resourceHash", "resourceHash", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ConfigResponse.ResourcesBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("resourceName")
    stringAdapter.toJson(writer, value_.resourceName)
    writer.name("resourceUrl")
    stringAdapter.toJson(writer, value_.resourceUrl)
    writer.name("resourceHash")
    stringAdapter.toJson(writer, value_.resourceHash)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConfigResponse.ResourcesBean").append(')') }
}
