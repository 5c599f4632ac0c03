/*
 * Exposes the footer's protected mTextNothing field, so callers can set the text shown when
 * nothing more is left to load.
 */
package com.android.twines.app.widget.refresh

import android.content.Context
import android.util.AttributeSet
import com.scwang.smart.refresh.footer.ClassicsFooter

/** The classic load-more footer whose "nothing more" text the screens set. */
class MyClassicsFooter @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ClassicsFooter(context, attrs) {
    fun setTextNothing(text: String?) {
        mTextNothing = text
    }
}
