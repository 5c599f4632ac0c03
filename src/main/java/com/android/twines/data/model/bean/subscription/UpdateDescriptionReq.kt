/*
 * Wraps one required description string, which callers must always supply.
 */
package com.android.twines.data.model.bean.subscription

data class UpdateDescriptionReq(val description: String)
