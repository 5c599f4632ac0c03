package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

/**
 * All three strings are required. Null values and absent fields both throw, so a partial bean is
 * never built.
 */
class ConfigResponse_ResourcesBeanJsonAdapter(
  moshi: w_2,
) : h<ConfigResponse.ResourcesBean>() {
  /**
   * Indices 0 to 2 map to the branches in fromJson. Reordering these names without the branches
   * would put values into the wrong fields.
   */
  private val options: m.b_2 = m.b_2.a("resourceName", "resourceUrl", "resourceHash")

  /**
   * One string adapter serves all three fields because they share the same type.
   */
  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(), "resourceName")

  override fun fromJson(reader: m): ConfigResponse.ResourcesBean {
    var resourceName: String? = null
    var resourceUrl: String? = null
    var resourceHash: String? = null

    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> resourceName = stringAdapter.fromJson(reader) ?: throw c_2.B("resourceName",
            "resourceName", reader)
        1 -> resourceUrl = stringAdapter.fromJson(reader) ?: throw c_2.B("resourceUrl",
            "resourceUrl", reader)
        2 -> resourceHash = stringAdapter.fromJson(reader) ?: throw c_2.B("resourceHash",
            "resourceHash", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I0()
          reader.K0()
        }
      }
    }
    reader.e()
    return ConfigResponse.ResourcesBean(
        resourceName = resourceName ?: throw c_2.s("resourceName", "resourceName", reader),
        resourceUrl = resourceUrl ?: throw c_2.s("resourceUrl", "resourceUrl", reader),
        resourceHash = resourceHash ?: throw c_2.s("resourceHash", "resourceHash", reader)
    )
  }

  /**
   * A null bean is rejected instead of written.
   */
  override fun toJson(writer: t, value_: ConfigResponse.ResourcesBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("resourceName")
    stringAdapter.toJson(writer, value_.resourceName)
    writer.y("resourceUrl")
    stringAdapter.toJson(writer, value_.resourceUrl)
    writer.y("resourceHash")
    stringAdapter.toJson(writer, value_.resourceHash)
    writer.j()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ConfigResponse.ResourcesBean").append(')') }
}
