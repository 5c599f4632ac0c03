/*
 * Adapts a Kotlin lambda into a LiveData Observer that passes each new value, null included,
 * straight to the lambda.
 */
package com.android.twines.ui.fragment.message

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

 class ObserverFunctionAdapter(val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {

        val t = value
        function.invoke(t)
    }
    /**
     * Equal to any object that is both an Observer and a FunctionAdapter wrapping an equal
     * function, even one of another class.
     */
    override fun equals(other: Any?): Boolean {
        if ((other is Observer<*>) && (other is FunctionAdapter)) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        // Hashes the wrapped function, so adapters that are equal also hash alike.
        return functionDelegate.hashCode()
    }
}
