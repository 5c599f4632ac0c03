/*
 * Reads and writes ConfigResponse.MaintenanceBean as a two-key JSON object with Moshi. Both fields
 * are required and non-null. fromJson collects them from keys in any order, skips unknown keys,
 * and throws if either key holds null or is still absent when the object ends. toJson rejects a
 * null bean and always writes both keys.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class ConfigResponse_MaintenanceBeanJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ConfigResponse.MaintenanceBean>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isMaintenance", "maintenanceEndDate")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isMaintenance")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "maintenanceEndDate")

  override fun fromJson(reader: JsonReader): ConfigResponse.MaintenanceBean {
    var isMaintenance: Boolean? = null
    var maintenanceEndDate: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // For example, {"isMaintenance":true,"extra":1} reads the flag and skips extra through the
      // -1 branch. It then fails when the bean is built, because maintenanceEndDate never
      // appeared.
      when (reader.selectName(options)) {
        0 -> isMaintenance = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isMaintenance",
            "isMaintenance", reader)
        1 -> maintenanceEndDate = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maintenanceEndDate",
            "maintenanceEndDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ConfigResponse.MaintenanceBean(
        isMaintenance = isMaintenance ?: throw Util.missingProperty("isMaintenance", "isMaintenance",
            reader),
        maintenanceEndDate = maintenanceEndDate ?: throw Util.missingProperty("maintenanceEndDate",
            "maintenanceEndDate", reader)
    )
  }

  /**
   * A null bean throws instead of being written as JSON null; callers that want null output must
   * wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ConfigResponse.MaintenanceBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isMaintenance")
    booleanAdapter.toJson(writer, value_.isMaintenance)
    writer.name("maintenanceEndDate")
    stringAdapter.toJson(writer, value_.maintenanceEndDate)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConfigResponse.MaintenanceBean").append(')') }
}
