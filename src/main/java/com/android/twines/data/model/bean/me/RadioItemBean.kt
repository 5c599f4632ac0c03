/*
 * Pairs a display name with a type string, both mutable.
 */
package com.android.twines.data.model.bean.me

data class RadioItemBean constructor(var name:String, var type: String)
