/*
 * Holds a server reply as a code, optional message, optional payload and timestamp, and hands
 * these to BaseResponse through its getters so shared code can read any response the same way.
 */
package com.android.twines.data.model.bean

import com.squareup.moshi.JsonClass
import me.hgj.jetpackmvvm.network.BaseResponse

@JsonClass(generateAdapter = true)
data class ApiResponse<T>(
    val code: Int,
    val message: String?,
    val data: T?,
    val timeStamp: Long
) : BaseResponse<T>() {
    // Codes counted as a successful response
    override val isSuccess: Boolean
        get() =
            code == 1 ||
                    code == 63 ||
                    code == 70 ||
                    code == 84 ||
                    code == 138 ||
                    code == 128

    /**
     * Success is decided only by the six codes listed in isSuccess, so any other code, including
     * zero, counts as a failure.
     */
    override  fun getResponseCode(): Int = code
    override fun getResponseMsg(): String? = message
    override fun getResponseData(): T? = data
    override fun getRequestTime(): Long = timeStamp}
