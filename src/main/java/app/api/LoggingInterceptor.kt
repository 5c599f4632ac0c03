package app.api

import app.strings.Logger
import kv.y
import okhttp3.Interceptor
import okhttp3.Response
import tp.b_2
import tp.c_2
import up.a_2
import java.io.IOException

/**
 * An interceptor which logs requests in a cURL format.
 *
 * @param logger   the logger implementation.
 * @param configuration the formatting configuration.
 */
class LoggingInterceptor
    @JvmOverloads constructor(
        private val logger: a_2 = CurlLogger(),
        configuration: b_2 = b_2(),
    ) : Interceptor {
        /**
         * A [c_2] instance that was initialized with the given [configuration].
         */
        private val formatter = c_2(configuration)

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val output = formatter.b(request)
            // 使用 Logger 打印到控制台
            if (request.body !is y)  logger.a(output)
            return chain.proceed(request)
        }

        private class CurlLogger : a_2 {
            override fun a(message: String) {
                Logger.debug("Ok2Curl", message)
            }
        }
    }
