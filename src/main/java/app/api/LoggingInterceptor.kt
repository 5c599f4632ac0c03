package app.api

import app.strings.Logger
import com.moczul.ok2curl.Configuration
import com.moczul.ok2curl.CurlCommandGenerator
import com.moczul.ok2curl.logger.Logger as CurlLog
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.Response
import java.io.IOException

/**
 * An interceptor which logs requests in a cURL format.
 *
 * @param logger   the logger implementation.
 * @param configuration the formatting configuration.
 */
class LoggingInterceptor
    @JvmOverloads constructor(
        private val logger: CurlLog = CurlLogger(),
        configuration: Configuration = Configuration(),
    ) : Interceptor {
        /**
         * A [CurlCommandGenerator] instance that was initialized with the given [configuration].
         */
        private val formatter = CurlCommandGenerator(configuration)

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val output = formatter.generate(request)
            // 使用 Logger 打印到控制台
            if (request.body !is MultipartBody)  logger.log(output)
            return chain.proceed(request)
        }

        private class CurlLogger : CurlLog {
            override fun log(message: String) {
                Logger.debug("Ok2Curl", message)
            }
        }
    }
