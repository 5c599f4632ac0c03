/*
 * Supplies the OkHttp and Retrofit setup that BaseNetworkApi applies when it builds the client,
 * shared through the lazily created NetworkApi.instance. The client gets cookies persisted in
 * shared preferences, four application interceptors and 30-second timeouts. Retrofit gets Moshi
 * JSON conversion. Interceptors run in the order added, so each one sees the request as the
 * previous one rewrote it.
 */
package app.api

import com.franmontiel.persistentcookiejar.PersistentCookieJar
import com.franmontiel.persistentcookiejar.cache.SetCookieCache
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import me.hgj.jetpackmvvm.base.appContext
import me.hgj.jetpackmvvm.ext.util.JsonUtil
import me.hgj.jetpackmvvm.network.BaseNetworkApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit

class NetworkApi : BaseNetworkApi() {
    /**
     * The cookie jar is created on first use because it needs appContext.
     */
    private val cookieJarLazy =
        lazy { PersistentCookieJar(SetCookieCache(), SharedPrefsCookiePersistor(appContext)) }

    /** CookieJar对象 */
    val cookieJar by cookieJarLazy

    /**
     * 配置请求接口 OKHttpClient
     * @param builder Builder
     * @return Builder
     */
    override fun setHttpClientBuilder(builder: OkHttpClient.Builder): OkHttpClient.Builder {
        builder.run {
            //设置 Cookie
            cookieJar(cookieJar)
            //添加头部信息
            addInterceptor(HeaderInterceptor())
            //添加动态URL
            addInterceptor(BaseUrlInterceptor())
            //描述超时时间
            addInterceptor(TimeoutInterceptor())
            // Logging comes last, so the cURL output shows the rewritten URL and headers, with the
            // timeout headers already removed.
            addInterceptor(LoggingInterceptor())
            // TimeoutInterceptor reads these defaults from the chain when a request sets no
            // timeout header.
            connectTimeout(30_000L, TimeUnit.MILLISECONDS)
            readTimeout(30_000L, TimeUnit.MILLISECONDS)
            writeTimeout(30_000L, TimeUnit.MILLISECONDS)
        }
        return builder
    }

    /**
     * 配置Retrofit
     * @param builder Builder
     * @return Builder
     */
    override fun setRetrofitBuilder(builder: Retrofit.Builder): Retrofit.Builder {
        builder.run {
            addConverterFactory(MoshiConverterFactory.create(JsonUtil.moshi))
        }
        return builder
    }

    companion object {
        val instance: NetworkApi by lazy {
            NetworkApi()
        }
    }

}
