// Stand-in for JetpackMvvm (hegaojian, JitPack only): EditText text-change helpers.
package me.hgj.jetpackmvvm.ext.view

import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.widget.EditText

fun EditText.afterTextChange(afterTextChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) = afterTextChanged(s.toString())
    })
}

/** Caps the text at [maxLength] chars; [action] gets the text and its length after each change. */
fun EditText.limitLengthInput(maxLength: Int, action: (String, Int) -> Unit) {
    filters = arrayOf(InputFilter.LengthFilter(maxLength))
    afterTextChange { action(it, it.length) }
}

/** As limitLengthInput, but counts characters by code point, so an emoji counts as one. */
fun EditText.limitLengthSignInput(maxLength: Int, action: (String, Int) -> Unit) {
    afterTextChange {
        val n = it.codePointCount(0, it.length)
        if (n > maxLength) {
            val end = it.offsetByCodePoints(0, maxLength)
            setText(it.substring(0, end))
            setSelection(end)
        } else action(it, n)
    }
}
