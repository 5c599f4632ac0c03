/*
 * Wraps a Kotlin function as a LiveData Observer, passing each changed value to it.
 */
package com.android.twines.ui.activity.h5

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class ObserverAdapter<T>(
    private val function: (T) -> Unit,
) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Returns the wrapped function, which equals compares across adapters.
     */
    override fun getFunctionDelegate(): Function<*> = function

    // Two adapters are equal when they wrap the same function.
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    /**
     * Hashes the wrapped function, so equal adapters get equal hashes.
     */
    override fun hashCode(): Int = functionDelegate.hashCode()
}
