/*
 * Pull-to-refresh header for SmartRefreshLayout consisting of a single spinner in a view at least
 * 60 dp tall.
 */
package com.android.twines.app.widget.refresh

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import app.util.DensityUtil2
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleComponent

/** The app's pull-to-refresh header: a spinner centred in a 60 dp strip. */
class CustomRefreshHeader @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SimpleComponent(context, attrs, 0), RefreshHeader {

    init {
        minimumHeight = DensityUtil2.dpToPx(context, 60)
        val size = DensityUtil2.dpToPx(context, 24)
        // The 24 dp spinner is centred by a RelativeLayout rule, since SimpleComponent is a
        // RelativeLayout.
        addView(ProgressBar(context), RelativeLayout.LayoutParams(size, size).apply { addRule(CENTER_IN_PARENT) })
    }

    /** Stays open 300 ms after the refresh ends. */
    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int = 300
}
