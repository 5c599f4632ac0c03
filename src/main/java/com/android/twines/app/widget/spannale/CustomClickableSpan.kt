/*
 * Clickable span that keeps a context for its subclasses' click handling and drops it at onDestroy
 * of the lifecycle it is registered with. After that, getHostContext returns null.
 */
package com.android.twines.app.widget.spannale

import android.content.Context
import android.text.style.ClickableSpan
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** A link span of the agreement text; it holds its page's context until the page it observes is destroyed. */
abstract class CustomClickableSpan(private var context: Context?) : ClickableSpan(), DefaultLifecycleObserver {
    fun getHostContext(): Context? = context

    override fun onDestroy(owner: LifecycleOwner) {
        context = null
    }
}
