// Stand-in for JetpackMvvm (hegaojian, JitPack only): what request(...) needs from a server response.
package me.hgj.jetpackmvvm.network

abstract class BaseResponse<T> {
    abstract val isSuccess: Boolean

    abstract fun getResponseData(): T?

    abstract fun getResponseCode(): Int

    abstract fun getResponseMsg(): String?

    open fun getRequestTime(): Long = 0
}
