package com.android.twines.data.model.bean.login

/**
 * 国家下拉列表
 */
data class CountryCodeItemMenuBean(
    val text: String
)
