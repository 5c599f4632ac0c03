/*
 * Maps three languages to string tags, with zh-Hans and zh-Hant telling the two Chinese scripts
 * apart.
 */
package com.android.twines.data.model.enums

enum class LanguageEnum(val type: String) {
  SIMPLIFIED_CHINESE("zh-Hans"),
  TRADITIONAL_CHINESE("zh-Hant"),
  ENGLISH("en"),
}
