/*
 * Wraps a Kotlin function as a LiveData Observer and exposes it as a FunctionAdapter, so equality
 * and hashing depend on the wrapped function rather than on the wrapper instance.
 */
package com.android.twines.ui.fragment.chat

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 函数观察者包装类
 * 用于将 Function1 包装成可观察的对象
 */
class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function
    
    /**
     * 与另一个函数适配观察者的委托函数相等时视为相等
     */
    override fun equals(other: Any?): Boolean {
        // Two wrappers around one function compare equal, even if they are separate objects.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }
    
    override fun hashCode(): Int {
        // The hash comes from the same delegate that equals compares, which keeps the two
        // consistent.
        return getFunctionDelegate().hashCode()
    }
}
