package com.library.view.helper

import android.content.Context
import android.util.AttributeSet
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView

/** Static-image viewer of a preview page (zoom and tiling); closing by drag is done by the enclosing [FingerDragHelper]. */
class SubsamplingScaleImageViewDragClose @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SubsamplingScaleImageView(context, attrs)
