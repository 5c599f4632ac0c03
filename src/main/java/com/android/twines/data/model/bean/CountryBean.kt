/*
 * Holds one country's codes and its name in three languages, with every field defaulting to an
 * empty string.
 */
package com.android.twines.data.model.bean

import com.blankj.utilcode.util.LanguageUtils
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class CountryBean(var countryCode: String = "", var areaCode: String = "", var cnName: String = "", var enName: String = "", var tcName: String = "") {
    /**
     * Picks the name from the app's applied language by exact Locale match, so a plain "zh" locale
     * falls through to enName like any other.
     */
    val name: String
        get() = when (LanguageUtils.getAppliedLanguage()) {
            Locale.SIMPLIFIED_CHINESE -> cnName
            Locale.TRADITIONAL_CHINESE -> tcName
            Locale.ENGLISH -> enName
            else -> enName
        }
}
