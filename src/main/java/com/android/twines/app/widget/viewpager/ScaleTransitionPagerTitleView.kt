/*
 * A pager indicator title that keeps the parent's color transition and also scales itself between
 * minScale and full size as its page enters or leaves.
 */
package com.android.twines.app.widget.viewpager

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {
    var minScale = 0.7f
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) { // 进入
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // With minScale 0.7 and enterPercent 0.5, this gives 0.85, and at 1.0 it gives full size.
        scaleX = minScale + (1.0f - minScale) * enterPercent
        scaleY = minScale + (1.0f - minScale) * enterPercent
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) { // 离开
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // This mirrors onEnter: leavePercent 0 gives 1.0 and leavePercent 1 gives minScale.
        scaleX = 1.0f + (minScale - 1.0f) * leavePercent
        scaleY = 1.0f + (minScale - 1.0f) * leavePercent
    }
}
