/*
 * Lets a single request override the client's connect, read and write timeouts through custom
 * headers, which it removes before the request is sent.
 */
package app.api

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException
import java.util.concurrent.TimeUnit

class TimeoutInterceptor : Interceptor {

    companion object{
        const val CONNECT_TIMEOUT_KEY = "CONNECT_TIMEOUT"

        const val READ_TIMEOUT_KEY = "READ_TIMEOUT"

        const val WRITE_TIMEOUT_KEY = "WRITE_TIMEOUT"
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        // The values start from the chain's current settings, so any timeout without a header
        // keeps the client default.
        var connectTimeout = chain.connectTimeoutMillis()
        var readTimeout = chain.readTimeoutMillis()
        var writeTimeout = chain.writeTimeoutMillis()
        val builder = request.newBuilder()

        val httpCodeTimeout = request.header(CONNECT_TIMEOUT_KEY)
        if (httpCodeTimeout != null) {
            // Values are milliseconds, so CONNECT_TIMEOUT: 5000 gives five seconds; a non-numeric
            // value throws NumberFormatException.
            connectTimeout = httpCodeTimeout.toInt()
            builder.removeHeader(CONNECT_TIMEOUT_KEY)
        }

        val readTimeoutHeader = request.header(READ_TIMEOUT_KEY)
        if (readTimeoutHeader != null) {
            readTimeout = readTimeoutHeader.toInt()
            builder.removeHeader(READ_TIMEOUT_KEY)
        }

        val writeTimeoutHeader = request.header(WRITE_TIMEOUT_KEY)
        if (writeTimeoutHeader != null) {
            writeTimeout = writeTimeoutHeader.toInt()
            builder.removeHeader(WRITE_TIMEOUT_KEY)
        }

        // Each withXTimeout call returns a new chain, so the overrides apply only to this request.
        return chain
            .withConnectTimeout(connectTimeout, TimeUnit.MILLISECONDS)
            .withReadTimeout(readTimeout, TimeUnit.MILLISECONDS)
            .withWriteTimeout(writeTimeout, TimeUnit.MILLISECONDS)
            .proceed(builder.build())
    }
}
