package com.android.twines.data.model.bean

import dr.h
import dr.m
import dr.t
import dr.w_2

import fr.c_2

/**
 * Both fields are required. A null value throws where it is read, and a missing field throws when
 * the bean is built, so no default is ever filled in.
 */
class ConfigResponse_MaintenanceBeanJsonAdapter(
  moshi: w_2,
) : h<ConfigResponse.MaintenanceBean>() {
  /**
   * The index of each name must match its branch in fromJson: 0 is isMaintenance and 1 is
   * maintenanceEndDate.
   */
  private val options: m.b_2 = m.b_2.a("isMaintenance", "maintenanceEndDate")

  private val booleanAdapter: h<Boolean> = moshi.g(Boolean::class.java, emptySet(),
      "isMaintenance")

  private val stringAdapter: h<String> = moshi.g(String::class.java, emptySet(),
      "maintenanceEndDate")

  override fun fromJson(reader: m): ConfigResponse.MaintenanceBean {
    var isMaintenance: Boolean? = null
    var maintenanceEndDate: String? = null

    reader.c()
    while (reader.h()) {
      when (reader.o0(options)) {
        0 -> isMaintenance = booleanAdapter.fromJson(reader) ?: throw c_2.B("isMaintenance",
            "isMaintenance", reader)
        1 -> maintenanceEndDate = stringAdapter.fromJson(reader) ?: throw c_2.B("maintenanceEndDate",
            "maintenanceEndDate", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.I0()
          reader.K0()
        }
      }
    }
    reader.e()
    return ConfigResponse.MaintenanceBean(
        isMaintenance = isMaintenance ?: throw c_2.s("isMaintenance", "isMaintenance",
            reader),
        maintenanceEndDate = maintenanceEndDate ?: throw c_2.s("maintenanceEndDate",
            "maintenanceEndDate", reader)
    )
  }

  /**
   * A null bean is rejected, so callers with nullable values must wrap this adapter.
   */
  override fun toJson(writer: t, value_: ConfigResponse.MaintenanceBean?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.d()
    writer.y("isMaintenance")
    booleanAdapter.toJson(writer, value_.isMaintenance)
    writer.y("maintenanceEndDate")
    stringAdapter.toJson(writer, value_.maintenanceEndDate)
    writer.j()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("ConfigResponse.MaintenanceBean").append(')') }
}
