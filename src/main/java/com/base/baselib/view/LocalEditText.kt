/*
 * An edit text that fills its text and hint from translation keys given as layout attributes and
 * lets callers apply new keys later.
 */
package com.base.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.base.baselib.R
import app.strings.LocalizationManager

/**
 * 动态替换文本
 */
class LocalEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    /**
     * The text and the hint are each set only when their key attribute is present, text first; a
     * missing key leaves the base value in place.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalEditText)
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
        setText(LocalizationManager.translate(jsonKey))
    }
}
