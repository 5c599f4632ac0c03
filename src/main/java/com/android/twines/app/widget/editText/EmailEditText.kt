/*
 * Limits what can be typed to the characters in inputLimit, through a DigitsKeyListener set up at
 * construction.
 */
package com.android.twines.app.widget.editText

import android.content.Context
import android.text.method.DigitsKeyListener
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatEditText

class EmailEditText @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatEditText(context!!, attrs, defStyleAttr) {
    var inputLimit =
        "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789@._%+-"

    /**
     * The listener takes inputLimit's value at construction, so assigning inputLimit later does
     * not change which characters are accepted.
     */
    init {
        val digits = DigitsKeyListener.getInstance(inputLimit)
        keyListener = digits
    }
}
