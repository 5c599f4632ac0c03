/*
 * Builds a row with a left label, up to two right labels, a right image, a right icon and a
 * divider, configured from BaseView XML attributes and inflated from LayoutItem2Binding into this
 * FrameLayout. The init block assigns defaults, overrides those present in XML, then calls
 * bindViews once. bindViews fills the children, resizes the image and the icon, and offsets the
 * left label and the icon container by itemMarginStart. After that, the public setters write
 * straight into the bound views and leave the stored fields unchanged, so those fields hold only
 * the XML state.
 */
package com.android.twines.app.widget.groupedControls

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet
import app.util.DensityUtil2
import com.android.twines.R
import com.android.twines.databinding.LayoutItem2Binding

@SuppressLint("CustomViewStyleable")
class BaseView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Set by bindViews during init; every public setter and getter below reads it.
     */
    private lateinit var binding : LayoutItem2Binding

    private var leftText = ""
    private var rightText = ""
    var leftTextSize = 0f
    var rightTextSize = 0f
    var itemMarginStart = 0f
    private var rightText2 = ""
    var rightIconUrl = ""
    var showLine = false
    var rightImageUrl = ""
    var showRightIcon = false
    var roundCorners = false

    var rightImageWidth = 0f
    var rightImageHeight = 0f

    var rightIconWidth = 0f
    var rightIconHeight = 0f

    init {

        leftTextSize = DensityUtil2.dpToPxFloat(context, 15f)
        rightTextSize = DensityUtil2.dpToPxFloat(context, 14f)
        itemMarginStart = DensityUtil2.dpToPxFloat(context, 16f)
        rightText2 = ""
        rightIconUrl = ""
        showLine = true
        rightImageUrl = ""
        showRightIcon = true
        roundCorners = true

        val a = context.obtainStyledAttributes(attrs, R.styleable.BaseView)

        val n = a.indexCount
        // Only attributes present in XML are visited, so the rest keep the defaults above. The
        // four size fields stay 0 when absent, and bindViews then leaves the layout's own sizes in
        // place.
        for (i in 0 until n) {
            when (val attr = a.getIndex(i)) {
                R.styleable.BaseView_leftText ->
                    leftText = a.getString(attr).toString()
                R.styleable.BaseView_rightText ->
                    rightText = a.getString(attr).toString()
                R.styleable.BaseView_itemMarginStart -> itemMarginStart = a.getDimension(attr, itemMarginStart)
                R.styleable.BaseView_rightText2 -> rightText2 = a.getString(attr).toString()
                R.styleable.BaseView_rightIconUrl -> rightIconUrl = a.getString(attr).toString()
                R.styleable.BaseView_showLine -> showLine = a.getBoolean(attr, true)
                R.styleable.BaseView_rightImageUrl -> rightImageUrl = a.getString(attr).toString()
                R.styleable.BaseView_showRightIcon -> showRightIcon = a.getBoolean(attr, true)
                R.styleable.BaseView_roundCorners -> roundCorners = a.getBoolean(attr, true)

                R.styleable.BaseView_rightImageHeight -> rightImageHeight = a.getDimension(attr, 0f)
                R.styleable.BaseView_rightImageWidth -> rightImageWidth = a.getDimension(attr, 0f)

                R.styleable.BaseView_rightIconHeight -> rightIconHeight = a.getDimension(attr, 0f)
                R.styleable.BaseView_rightIconWidth -> rightIconWidth = a.getDimension(attr, 0f)

            }
        }
        bindViews()
        a.recycle()
    }

    /**
     * Replaces any earlier click listener on the right image; the callback receives that image
     * view.
     */
    fun setRightImageClickListener(listener : (View) -> Unit) {
        binding.rightImage.setOnClickListener {
            listener.invoke(binding.rightImage)
        }
    }

    private fun bindViews() {
        binding = LayoutItem2Binding.inflate(LayoutInflater.from(context), this, true)

        binding.tvLeft.text = leftText

        // The textSize property reads the value as sp, unlike the pixel-based setTextSize call
        // used for tvRight below.
        binding.tvLeft.textSize = 15f

        binding.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)

        // An empty rightText leaves whatever text the layout supplies.
        if (!rightText.isNullOrEmpty()) {
            binding.tvRight.text = rightText
        }

        // tvRight2 becomes visible only when it gets text, either here or through setRightText2.
        if (!rightText2.isNullOrEmpty()) {
            binding.tvRight2.text = rightText2
            binding.tvRight2.visibility = VISIBLE
        }

        if (!TextUtils.isEmpty(rightIconUrl)) {
            binding.rightIcon.setImage(rightIconUrl)
        }

        if (!showLine) {
            binding.line.visibility = GONE
        }

        if (!TextUtils.isEmpty(rightImageUrl)) {
           binding.rightImage.setImage(rightImageUrl)
            binding.rightImage.visibility = VISIBLE
        }

        // With roundCorners false, setCornerRadius(0f) is called; otherwise the image keeps its
        // inflated radius.
        if (!this.roundCorners) {
            binding.rightImage.setCornerRadius(0f)
        }

        // Only a positive width starts the resize, and the height is copied as given, so setting
        // just the width gives a height of 0 px. toInt truncates, e.g. 47.9 becomes 47.
        if (rightImageWidth > 0) {
            val lp: ViewGroup.LayoutParams = binding.rightImage.layoutParams
            lp.width = rightImageWidth.toInt()
            lp.height = rightImageHeight.toInt()
            binding.rightImage.layoutParams = lp
        }

        if (rightIconWidth > 0) {
            val lp: ViewGroup.LayoutParams = binding.rightIcon.layoutParams
            lp.width = rightIconWidth.toInt()
            lp.height = rightIconHeight.toInt()
            binding.rightIcon.layoutParams = lp
        }

        if (showRightIcon) {
            binding.rightIcon.visibility = VISIBLE
        } else {
            binding.rightIcon.visibility = GONE
        }

        // clone copies clRoot's current constraints, and connect ties tvLeft's start to the parent
        // (id 0) with itemMarginStart as the margin. applyTo writes the set back; without it,
        // nothing on screen changes.
        val constraintSet = ConstraintSet()

        constraintSet.clone(binding.clRoot)

        constraintSet.connect(binding.tvLeft.id, ConstraintSet.START, 0, ConstraintSet.START, itemMarginStart.toInt())

        constraintSet.connect(binding.tvLeft.id, ConstraintSet.START, 0, ConstraintSet.START, itemMarginStart.toInt())

        constraintSet.applyTo(binding.clRoot)

        // The cast needs rlRightIcon to sit inside a RelativeLayout, or it throws
        // ClassCastException. Reassigning layoutParams requests a new layout pass.
        val lp = binding.rlRightIcon.layoutParams as RelativeLayout.LayoutParams
        lp.marginStart = itemMarginStart.toInt()
        binding.rlRightIcon.layoutParams = lp

    }

    /**
     * vis takes View.VISIBLE, INVISIBLE or GONE and overrides the showRightIcon choice made in
     * bindViews.
     */
    fun setRightIconVisibility(vis: Int) {
        binding.rightIcon.visibility = vis
    }

    /**
     * Exposes the bound TextView so callers can style it beyond setRightText.
     */
    val tvRight : TextView
        get() = binding.tvRight

    val tvRight2 : TextView
        get() = binding.tvRight2

    /**
     * Updates only the view; the leftText field keeps its XML value.
     */
    fun setLeftText(leftText: String) {
        binding.tvLeft.text = leftText
    }

    /**
     * Each of these image setters makes the right image visible, even when no rightImageUrl was
     * given in XML.
     */
    fun setRightChannelImageHeader(imgUrl: String) {
        binding.rightImage.setChannelImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = VISIBLE
    }

    fun setRightGroupImageHeader(imgUrl: String) {
        binding.rightImage.setGroupImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = VISIBLE
    }

    fun setRightIconName(img: String) {
        binding.rightIcon.setImage(img)
    }

    fun setRightImage(img: String?) {
        binding.rightImage.setImageUrl(img)
        binding.rightImage.visibility = VISIBLE
    }

    fun setRightImageHeader(imgUrl: String) {
        binding.rightImage.setImageHeaderUrl(imgUrl)
        binding.rightImage.visibility = VISIBLE
    }

    fun setRightImageHeaderPath(path: String) {
        binding.rightImage.setImageHeaderPath(path)
        binding.rightImage.visibility = VISIBLE
    }

    fun setRightText(text: String) {
        binding.tvRight.text = text
    }

    /**
     * Shows tvRight2 even when text is empty.
     */
    fun setRightText2(text: String) {
        binding.tvRight2.text = text
        binding.tvRight2.visibility = VISIBLE
    }
}
