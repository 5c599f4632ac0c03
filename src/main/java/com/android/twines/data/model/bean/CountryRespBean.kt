/*
 * Pairs a country code with a sort number, defaulting to empty and zero.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CountryRespBean(var countryCode: String = "", var sortNo: Int = 0)
