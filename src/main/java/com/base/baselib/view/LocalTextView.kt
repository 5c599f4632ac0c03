/*
 * A text view that swaps in translated text and hint for keys named in its layout attributes;
 * setTextWithKey and setHintWithKey apply new keys at runtime.
 */
package com.base.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.base.baselib.R
import app.strings.LocalizationManager

/**
 * 动态替换文本
 */
open class LocalTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Each key is looked up only when its attribute is set, so a view with neither keeps whatever
     * the base class read; the typed array is recycled afterwards.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalTextView)
        val textKey = a.getString(R.styleable.LocalTextView_textKey)
        if (textKey != null) {
            setTextWithKey(textKey)
        }
        val hintKey = a.getString(R.styleable.LocalTextView_hintKey)
        if (hintKey != null) {
            setHintWithKey(hintKey)
        }
        a.recycle()
    }

    fun setHintWithKey(jsonKey: String) {
        hint = LocalizationManager.translate(jsonKey)
    }

    fun setTextWithKey(jsonKey: String) {
        text = LocalizationManager.translate(jsonKey)
    }
}
