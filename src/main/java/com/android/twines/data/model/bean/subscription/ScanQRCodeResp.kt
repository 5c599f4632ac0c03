/*
 * Pairs an integer type with a string payload, both defaulted.
 */
package com.android.twines.data.model.bean.subscription

data class ScanQRCodeResp(val type: Int = 0, val data: String = "")
