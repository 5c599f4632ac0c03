package com.android.twines.app.widget.postImageView

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.android.twines.R
import com.android.twines.app.App
import com.luck.picture.lib.utils.DensityUtil
import com.yz.fastimage.FastImageView

/**
 * Square image view sized to one of three widths derived from the screen width.
 */
class PostImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private lateinit var rootView: FrameLayout
    private lateinit var mIvPost: FastImageView
    private var smallWidth = 0
    private var middleWidth = 0
    private var bigWidth = 0
    /**
     * Pixel values are converted from dp once, at construction.
     */
    private val gap = DensityUtil.dip2px(App.instance, 5F)
    private val horizontalMargin = DensityUtil.dip2px(App.instance, 16F)
    private var imageType = ImageSize.Big


    init {
        initView()
    }

    fun initView() {
        // Sizes derive from the screen width minus the side margins: a third, a half, and two thirds plus the gap
        val imageSize = DensityUtil.getRealScreenWidth(App.instance) - horizontalMargin * 2
        // Integer division truncates. Example: 1080px screen at density 3 gives margin 48 and gap
        // 15, so imageSize 984, small (984-15)/3 = 323, middle 969/2 = 484, big 323*2+15 = 661.
        smallWidth = (imageSize - gap) / 3
        middleWidth = (imageSize - gap) / 2
        // Big equals two smalls plus one gap, so two small images stacked beside it match its
        // height.
        bigWidth = smallWidth * 2 + gap

        // Inflated without a parent, so the root's XML layout_ attributes are dropped. addView
        // gives it FrameLayout defaults, which are match_parent in both directions.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_post_imageview, null)
        rootView  = view.findViewById(R.id.rootView)
        mIvPost = view.findViewById(R.id.ivPost)

        addView(view)
    }

    fun bindImage(imageUrl: String?, type: ImageSize) {
        setType(type)
        mIvPost.setImageUrl(imageUrl)
    }

    fun setImageUrl(imageUrl: String?) {
        mIvPost.setImageUrl(imageUrl)
    }

    /**
     * Replaces the whole layoutParams with plain ViewGroup.LayoutParams, discarding any margins or
     * layout rules set before.
     */
    fun setType(type: ImageSize) {
        when (type) {
            ImageSize.Small -> {
                this.layoutParams = ViewGroup.LayoutParams(smallWidth, smallWidth)
            }

            ImageSize.Middle  -> {
                this.layoutParams = ViewGroup.LayoutParams(middleWidth, middleWidth)
            }
            ImageSize.Big -> {
                this.layoutParams = ViewGroup.LayoutParams(bigWidth, bigWidth)
            }
        }
    }

    enum class ImageSize  {
        Big,
        Middle,
        Small
    }
}
