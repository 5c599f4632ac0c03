// Stand-in for JetpackMvvm (hegaojian, JitPack only): request(...) runs a suspend call in viewModelScope and posts
// Loading/Success/Error; parseState(...) hands a posted state to the caller's callbacks.
package me.hgj.jetpackmvvm.ext

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.LoadingHost
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.network.AppException
import me.hgj.jetpackmvvm.network.BaseResponse
import me.hgj.jetpackmvvm.network.ExceptionHandle
import me.hgj.jetpackmvvm.state.ResultState
import com.kunminx.architecture.ui.callback.UnPeekLiveData as KUnPeekLiveData

/**
 * Posts Loading (only when [isShowDialog]), then Success with the response data when the response says success,
 * else Error(AppException(code, msg)). [args], or else [customHost], comes back as the state's attached parameter.
 */
fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: MutableLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    args: Any? = null,
    customHost: String? = null
): Job = launchRequest(block, isShowDialog, loadingMessage, args ?: customHost) { resultState.value = it }

fun <T> BaseViewModel.request(
    block: suspend () -> BaseResponse<out T>,
    resultState: KUnPeekLiveData<ResultState<T>>,
    isShowDialog: Boolean = false,
    loadingMessage: String = "请求网络中...",
    args: Any? = null,
    customHost: String? = null
): Job = launchRequest(block, isShowDialog, loadingMessage, args ?: customHost) { resultState.value = it }

private fun <T> BaseViewModel.launchRequest(
    block: suspend () -> BaseResponse<out T>, isShowDialog: Boolean, loadingMessage: String, attached: Any?,
    post: (ResultState<T>) -> Unit
): Job = viewModelScope.launch(Dispatchers.Main) { // starts after the caller's step (initView, then createObserver's observers), so no answer comes before them
    if (isShowDialog) post(ResultState.Loading(loadingMessage))
    val state: ResultState<T> = try {
        val r = block()
        if (r.isSuccess) ResultState.Success(r.getResponseData(), isShowDialog, r.getResponseCode(), r.getRequestTime(), attached)
        else ResultState.Error(AppException(r.getResponseCode(), r.getResponseMsg()), attached)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        ResultState.Error(ExceptionHandle.handleException(e), attached)
    }
    post(state)
}

/** Loading: [onLoading] or the host's loading view; Success: dismisses a shown loading, then [success]; Error: dismisses, then [onError]. */
private inline fun <T> LoadingHost.dispatch(
    rs: ResultState<T>, noinline onLoading: ((String) -> Unit)?, onError: (AppException) -> Unit,
    success: (ResultState.Success<T>) -> Unit
) {
    when (rs) {
        is ResultState.Loading -> if (onLoading != null) onLoading(rs.loadingMessage) else showLoading(rs.loadingMessage)
        is ResultState.Success -> {
            if (rs.isShowLoading) dismissLoading()
            success(rs)
        }
        is ResultState.Error -> {
            dismissLoading()
            onError(rs.error)
        }
    }
}

/**
 * [onSuccess] (or [onSuccess63] for code 63 when given) gets data only: its handlers take a T. A success without data
 * (the server's null for "no data") goes to [onSuccessNull] when given; [onComplete] follows every success.
 */
fun <T> LoadingHost.parseState(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null,
    onSuccessNull: ((T?) -> Unit)? = null,
    onSuccess63: ((T) -> Unit)? = null,
    onComplete: ((T?) -> Unit)? = null
) = dispatch(resultState, onLoading, { onError?.invoke(it) }) {
    val data = it.data
    when {
        data == null -> onSuccessNull?.invoke(null)
        it.code == 63 && onSuccess63 != null -> onSuccess63(data)
        else -> onSuccess(data)
    }
    onComplete?.invoke(data)
}

/** As parseState; kept for the callers of the list calls that carry a server time. */
fun <T> LoadingHost.parseStateHasTime(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null
) = parseState(resultState, onSuccess, onError, onLoading)

/** Callbacks get the request's attached parameter; [onSuccess] data only (as parseState), [onSuccessWithParameter] every success, [onEnd] every end. */
fun <T> LoadingHost.parseStateAndRequestAttachedParameters(
    resultState: ResultState<T>,
    onSuccess: (T, Any?) -> Unit,
    onError: ((AppException, Any?) -> Unit)? = null,
    onEnd: (() -> Unit)? = null,
    onSuccessWithParameter: ((T?, Any?) -> Unit)? = null
) {
    val p = resultState.requestAttachedParameters
    dispatch(resultState, null, { onError?.invoke(it, p); onEnd?.invoke() }) {
        it.data?.let { d -> onSuccess(d, p) }
        onSuccessWithParameter?.invoke(it.data, p)
        onEnd?.invoke()
    }
}

/** One-argument callbacks; [onSuccessWithParameter] gets the data and the attached parameter after every success. */
@Suppress("UNCHECKED_CAST")
fun <T> LoadingHost.parseStateAndRequestAttachedParameters(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    onLoading: ((String) -> Unit)? = null,
    onSuccessNull: ((T?) -> Unit)? = null,
    onSuccessWithParameter: ((T?, Any?) -> Unit)? = null
) = parseState(resultState, onSuccess, onError, onLoading, onSuccessNull,
    onComplete = { onSuccessWithParameter?.invoke(it, resultState.requestAttachedParameters) })

/** One-argument callbacks and a [requestAttachAction] run after every success. */
fun <T> LoadingHost.parseStateAndRequestAttachedParameters(
    resultState: ResultState<T>,
    onSuccess: (T) -> Unit,
    onError: ((AppException) -> Unit)? = null,
    requestAttachAction: () -> Unit
) = parseState(resultState, onSuccess, onError, onComplete = { requestAttachAction() })
