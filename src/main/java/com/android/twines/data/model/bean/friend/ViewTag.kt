/*
 * Pairs an Android View with a String tag as one immutable value.
 */
package com.android.twines.data.model.bean.friend

import android.view.View

data class ViewTag(val view: View, val tag: String)
