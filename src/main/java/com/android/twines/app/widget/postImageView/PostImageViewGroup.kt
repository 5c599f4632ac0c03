package com.android.twines.app.widget.postImageView

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import app.dialog2.emptyIfNull
import com.android.twines.app.App
import com.luck.picture.lib.utils.DensityUtil

/**
 * Lays out one to three images from a comma-separated list. A list with more than three entries
 * adds no children.
 */
class PostImageViewGroup @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val spacing = DensityUtil.dip2px(App.instance, 5F)
    private val horizontalMargin = DensityUtil.dip2px(App.instance, 16F)
    private var listener: OnImageClickListener? = null

    /**
     * These sizes must stay equal to PostImageView's small/middle/big. The first image is sized
     * there and the others here, and the layouts assume they match.
     */
    private var thirdWidth = 0
    private var halfWidth = 0
    private var groupWidth = 0

    init {
        initSizes()
    }

    fun initSizes() {
        val total = DensityUtil.getRealScreenWidth(App.instance) - horizontalMargin * 2
        thirdWidth   = (total - spacing) / 3
        halfWidth    = (total - spacing) / 2
        groupWidth   = thirdWidth * 2 + spacing
    }

    @SuppressLint("ResourceType")
    fun setImageList( imageList: String?) {

        // Clears old children first so rebinding does not stack images. A null or empty string
        // leaves the group empty.
        removeAllViews()
        if(imageList == null || imageList == "") {
            return
        }
        // No trimming or filtering. "a," yields two entries, the second empty, and takes the
        // two-image layout.
        val images = imageList.split(",")
        if (images.isNotEmpty()) {
            when (images.size) {
                1 -> {
                    val view = PostImageView(context)
                    view.bindImage(images[0].emptyIfNull(), PostImageView.ImageSize.Middle)
                    addView(view)
                    view.setOnClickListener {
                        listener?.onImageClick(view, 0)
                    }
                }
                // The first image gets a fixed id so the following ones can be placed relative to it
                2 -> images.forEachIndexed { index, imageUrl ->
                    if (index == 0) {
                        val view = PostImageView(context)
                        view.bindImage(imageUrl.emptyIfNull(), PostImageView.ImageSize.Middle)
                        // Anchor id for the END_OF rule below. The two values must match.
                        view.id = 20
                        addView(view)
                        view.setOnClickListener {
                            listener?.onImageClick(view, 0)
                        }
                    } else if (index == 1) {
                        val view = PostImageView(context)
                        // The second image gets RelativeLayout params and only setImageUrl().
                        // bindImage() would call setType(), which would replace these params and
                        // drop the END_OF rule and margin.
                        val params = LayoutParams(halfWidth, halfWidth)
                        params.addRule(RelativeLayout.END_OF, 20)
                        // A 5dp margin matches spacing. Two halves plus the gap fit the width,
                        // e.g. 484+15+484 = 983 of 984.
                        params.marginStart = DensityUtil.dip2px(context,5F)
                        view.layoutParams = params
                        view.setImageUrl(imageUrl.emptyIfNull())
                        addView(view)
                        view.setOnClickListener {
                            listener?.onImageClick(view, 1)
                        }
                    }
                }
                // Big image on the left, two thirds stacked on its right: index 1 at the top,
                // index 2 aligned to its bottom. The vertical gap is big minus two thirds, which
                // equals spacing.
                3 -> images.forEachIndexed { index, imageUrl ->
                    if (index == 0) {
                        val view = PostImageView(context)
                        view.bindImage(imageUrl.emptyIfNull(), PostImageView.ImageSize.Big)
                        view.id = 30
                        addView(view)
                        view.setOnClickListener {
                            listener?.onImageClick(view, 0)
                        }
                    } else if (index == 1) {
                        val view = PostImageView(context)
                        val params = LayoutParams(thirdWidth, thirdWidth)
                        params.addRule(RelativeLayout.END_OF, 30)
                        params.marginStart = DensityUtil.dip2px(context,5F)
                        view.layoutParams = params
                        view.setImageUrl(imageUrl.emptyIfNull())
                        addView(view)
                        view.setOnClickListener {
                            listener?.onImageClick(view, 1)
                        }
                    } else if (index == 2) {
                        val view = PostImageView(context)
                        val params = LayoutParams(thirdWidth, thirdWidth)
                        params.addRule(RelativeLayout.END_OF, 30)
                        params.addRule(RelativeLayout.ALIGN_BOTTOM, 30)
                        params.marginStart = DensityUtil.dip2px(context,5F)
                        view.layoutParams = params
                        view.setImageUrl(imageUrl.emptyIfNull())
                        addView(view)
                        view.setOnClickListener {
                            listener?.onImageClick(view, 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Only one listener is kept. The click lambdas read the field at click time, so a listener set
     * after setImageList() still receives clicks.
     */
    fun setImageViewClickListener(listener: OnImageClickListener) {
        this.listener = listener
    }

    /**
     * position is the image's index in the comma-separated list, from 0 to 2.
     */
    interface OnImageClickListener {
        fun onImageClick(view: View, position: Int)
    }
}
