/*
 * Pairs a type code with a count; both values are required.
 */
package com.android.twines.data.model.bean

    data class SearchResultHeaderBean(val type: Int, val count: Int)
