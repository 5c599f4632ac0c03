/*
 * Builds a row with a left label, a right label, an optional right icon and a divider, all set
 * from BaseView XML attributes. The row is inflated from LayoutItem1Binding into this FrameLayout.
 * The init block first assigns defaults, then overrides them with the attributes found in XML,
 * then calls refreshViews once to inflate and fill the children. After that, the text setters
 * update both the stored field and the bound TextView.
 */
package com.android.twines.app.widget.groupedControls

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.databinding.LayoutItem1Binding

class BaseView1 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned only in refreshViews, which init calls once; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : LayoutItem1Binding

    private var leftText = ""
    var leftTextSize = 0f
    private var rightText = ""
    var rightTextSize = 0f
    var showRightIcon = false
    var showLine = false

    init {

        leftTextSize = DensityUtil2.dpToPxFloat(context, 16f)
        rightTextSize = DensityUtil2.dpToPxFloat(context, 14f)
        showLine = true

        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseView)

        val n = a.indexCount
        // indexCount and getIndex visit only the attributes actually set in XML, so any attribute
        // left unset keeps the default assigned above.
        for (i in 0 until n) {
            val attr = a.getIndex(i)
            when (attr) {
                R.styleable.BaseView_leftText ->
                    leftText = a.getString(attr).toString()
                R.styleable.BaseView_leftTextSize ->
                    leftTextSize = a.getDimension(attr, leftTextSize)
                R.styleable.BaseView_rightText ->
                    rightText = a.getString(attr).toString()
                R.styleable.BaseView_rightTextSize ->
                    rightTextSize = a.getDimension(attr, rightTextSize)
                R.styleable.BaseView_showRightIcon ->
                    showRightIcon = a.getBoolean(attr, true)
                R.styleable.BaseView_showLine ->
                    showLine = a.getBoolean(attr, true)
            }
        }
        refreshViews()
        // Recycled after refreshViews, which reads only the copied fields; a must not be used
        // after this call.
        a.recycle()
    }

    private fun refreshViews() {
        binding = LayoutItem1Binding.inflate(LayoutInflater.from(context), this, true)
        binding.tvLeft.text = leftText
        binding.tvRight.text = rightText
        // Both sizes are already in pixels (getDimension returns px as well), so COMPLEX_UNIT_PX
        // keeps them from being scaled a second time.
        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        binding.tvLeft.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize)
        // Only the false case changes visibility; otherwise the divider keeps its inflated state.
        if (!showLine) {
            binding.line.visibility = GONE
        }
        if (showRightIcon) {
            binding.rightIcon.visibility = VISIBLE
        } else {
            binding.rightIcon.visibility = GONE
        }
    }

    fun setLeftText(text: String) {
        leftText = text
        binding.tvLeft.text = text
    }

    fun setRightText(text: String) {
        rightText = text
        binding.tvRight.text = text
    }

}
