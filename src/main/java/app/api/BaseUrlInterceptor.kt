/*
 * Picks the server each request is sent to by rewriting its scheme, host and port from marker
 * headers and app config. It checks three cases in order. A request without an isConfig header
 * goes to ApiConfig.apiUrl when that is set. Otherwise a customHost header selects
 * AppConfig.configUrl or AppConfig.apiConfigUrl. Any other request goes to AppConfig.apiConfigUrl.
 */
package app.api

import android.text.TextUtils
import app.config.ApiConfig
import app.config.AppConfig
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class BaseUrlInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestBuilder = request.newBuilder()
        // Requests without an isConfig header go to ApiConfig.apiUrl when it is set. Only
        // scheme, host and port are swapped; path and query stay as they are.
        val isConfig = request.headers("isConfig")
        if (isConfig.isEmpty()) {
            //获取是否有主机选择
            val url = ApiConfig.apiUrl
            // This branch returns before customHost is read, so a set apiUrl wins over a
            // customHost header.
            if (!TextUtils.isEmpty(url) && (url.contains("http") || url.contains("https"))) {
                // toHttpUrl throws IllegalArgumentException when the string contains http but is
                // not a valid URL.
                val baseUrl = url.toHttpUrl()
                val newUrl = request.url.newBuilder()
                    .scheme(baseUrl.scheme)
                    .host(baseUrl.host)
                    .port(baseUrl.port)
                    .build()
                return chain.proceed(requestBuilder.url(newUrl).build())
            }
        }
        requestBuilder.removeHeader("isConfig")//删除config标记， 这个标记 是自定义的
        //检查自定义传递的请求链接
        val customHosts = request.headers("customHost")
        if (customHosts.isNotEmpty()) {
            //转为适应请求的链接
            requestBuilder.removeHeader("CountryCode")
            val customHost = customHosts[0]
            // The header value only selects a target and is never used as a host. A value equal to
            // configUrl goes there with CountryCode CN, and any other value goes to apiConfigUrl
            // with SG.
            val isAppConfig = customHost == AppConfig.configUrl
            val newUrl: HttpUrl
            if (isAppConfig) {
                //是获取配置的方法 
                newUrl = AppConfig.configUrl.toHttpUrl()
                requestBuilder.addHeader("CountryCode", "CN")
            } else {
                //是其他 普通的公共 接口
                newUrl = AppConfig.apiConfigUrl.toHttpUrl()
                requestBuilder.addHeader("CountryCode", "SG")
            }
            //删除自定义的host标记
            requestBuilder.removeHeader("customHost")
            return chain.proceed(
                requestBuilder.url(
                    request.url.newBuilder().scheme(newUrl.scheme)
                        .host(newUrl.host)
                        .port(newUrl.port)
                        .build()
                ).build()
            )
        }
        //重新设置域名 
        val newUrl = AppConfig.apiConfigUrl.toHttpUrl()//重设为正常的配置接口
        // Path and query are kept, so only the origin of the request changes.
        return chain.proceed(
            requestBuilder.url(
                request.url.newBuilder().scheme(newUrl.scheme)
                    .host(newUrl.host)
                    .port(newUrl.port)
                    .build()
            ).build()
        )
    }
}
