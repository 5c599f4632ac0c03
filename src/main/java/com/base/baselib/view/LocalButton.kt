/*
 * A button that shows the translated string for a textKey layout attribute when one is given;
 * setTextWithKey can swap the text later the same way.
 */
package com.base.baselib.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import com.base.baselib.R
import app.strings.LocalizationManager

/**
 * 动态替换文本
 */
open class LocalButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    /**
     * Without a textKey attribute, the text read by the base class stays; the typed array is
     * recycled after reading.
     */
    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.LocalButton)
        val textKey = a.getString(R.styleable.LocalButton_textKey)
        if (textKey != null) {
            setTextWithKey(textKey)
        }
        a.recycle()
    }

    fun setTextWithKey(jsonKey: String) {
        text = LocalizationManager.translate(jsonKey)
    }
}
