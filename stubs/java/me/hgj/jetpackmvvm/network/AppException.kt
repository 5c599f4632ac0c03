// Stand-in for JetpackMvvm (hegaojian, JitPack only): request errors, their codes and the mapping from exceptions.
package me.hgj.jetpackmvvm.network

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonEncodingException
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.io.InterruptedIOException
import java.text.ParseException
import javax.net.ssl.SSLException

class AppException(var errCode: Int, error: String?, var errorLog: String? = error) : Exception(error) {
    var errorMsg: String = error ?: ""

    constructor(error: Error, e: Throwable?) : this(error.key, error.value, e?.message)
}

/** Codes for errors raised on this side; server codes are below [UNKNOWN]. */
enum class Error(val key: Int, val value: String) {
    UNKNOWN(1000, "请求失败，请稍后再试"),
    PARSE_ERROR(1001, "解析错误，请稍后再试"),
    NETWORK_ERROR(1002, "网络连接错误，请稍后重试"),
    SSL_ERROR(1004, "证书出错，请稍后再试"),
    TIMEOUT_ERROR(1006, "网络连接超时，请稍后重试"),
    SERVER_ERROR(1007, "服务器错误，请稍后重试");

    val code: Int get() = key
}

object ExceptionHandle {
    fun handleException(e: Throwable?): AppException = when (e) {
        is AppException -> e
        is HttpException -> AppException(if (e.code() >= 500) Error.SERVER_ERROR else Error.NETWORK_ERROR, e)
        is JsonDataException, is JsonEncodingException, is JSONException, is ParseException -> AppException(Error.PARSE_ERROR, e)
        is SSLException -> AppException(Error.SSL_ERROR, e)
        is InterruptedIOException -> AppException(Error.TIMEOUT_ERROR, e)
        is IOException -> AppException(Error.NETWORK_ERROR, e)
        else -> AppException(Error.UNKNOWN, e)
    }
}
