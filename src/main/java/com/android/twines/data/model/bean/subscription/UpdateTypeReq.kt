/*
 * Request body carrying a single integer channel type.
 */
package com.android.twines.data.model.bean.subscription

data class UpdateTypeReq (val channelType: Int)
