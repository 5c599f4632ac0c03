/*
 * Adapts a plain function into a LiveData Observer, handing each changed value to it.
 */
package com.android.twines.ui.activity

import androidx.lifecycle.Observer

private class MainFunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

}
