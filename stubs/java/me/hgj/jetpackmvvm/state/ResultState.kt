// Stand-in for JetpackMvvm (hegaojian, JitPack only): the state a request posts to its LiveData.
package me.hgj.jetpackmvvm.state

import me.hgj.jetpackmvvm.network.AppException

/** [requestAttachedParameters] is the value handed to request(...) for the observer to read back. */
sealed class ResultState<out T>(val requestAttachedParameters: Any? = null) {
    data class Loading(val loadingMessage: String) : ResultState<Nothing>()

    /** [code] is the response code; [isShowLoading] says whether a Loading state was posted before. */
    data class Success<out T>(
        val data: T?,
        val isShowLoading: Boolean = false,
        val code: Int = 0,
        val requestTime: Long = 0,
        val attached: Any? = null
    ) : ResultState<T>(attached)

    data class Error(val error: AppException, val attached: Any? = null) : ResultState<Nothing>(attached)
}
