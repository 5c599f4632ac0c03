/*
 * Immutable record of six required fields, with a Moshi adapter generated for it through the
 * annotation.
 */
package com.android.twines.data.model.bean.language

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageRelationships(
    val id: Int,
    val sourceId: Int,
    val languageId: Int,
    val languageCode: String,
    val languageName: String,
    val content: String,
)
