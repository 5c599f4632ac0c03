package image

import android.annotation.SuppressLint
import java.security.KeyStore
import java.security.SecureRandom
import java.security.cert.X509Certificate
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Builds TLS helpers for HTTPS clients: a trust manager, a hostname verifier and an
 * SSLSocketFactory. Both nested trust managers hand every check and the accepted-issuer list to
 * the platform's default X509TrustManager, which each one looks up when it is constructed, and the
 * hostname verifier is HttpsURLConnection's default. createTrustManager and createSocketFactory
 * each build their own manager, so results from separate calls hold separate delegate instances.
 */
object TrustAllHelper {
    // 创建一个使用系统默认校验的证书管理器
    @SuppressLint("CustomX509TrustManager")
    fun createTrustManager(): X509TrustManager {
        return TrustAllManager()
    }

    // 创建一个使用系统默认校验的主机名验证器
    fun createHostnameVerifier(): HostnameVerifier {
        return HttpsURLConnection.getDefaultHostnameVerifier()
    }

    // 创建一个使用系统默认校验的 SSLSocketFactory
    fun createSocketFactory(): SSLSocketFactory {
        try {
            val sslContext = SSLContext.getInstance("SSL")
            // The context uses the single LenientTrustManager from createTrustManagers and is
            // seeded by a new SecureRandom.
            sslContext.init(null, createTrustManagers(), SecureRandom())
            return sslContext.getSocketFactory()
        } catch (e: Exception) {
            // Any failure to get or initialise the context is rethrown unchecked, with the
            // original exception as its cause.
            throw RuntimeException(e)
        }
    }

    // 创建一个使用系统默认校验的证书管理器数组
    private fun createTrustManagers(): Array<TrustManager> {
        return arrayOf<TrustManager>(LenientTrustManager())
    }

    // 获取系统默认的证书管理器
    private fun platformTrustManager(): X509TrustManager {
        val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
        // A null KeyStore makes the factory load the platform's default trusted CA certificates.
        factory.init(null as KeyStore?)
        // first() throws NoSuchElementException if the factory yields no X509TrustManager, which
        // fails construction of the enclosing manager.
        return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
    }

    // 交给系统默认证书管理器校验的管理器
    private class TrustAllManager : X509TrustManager {
        /**
         * Resolved once per instance at construction, so a failure to find the platform manager
         * surfaces when the manager is created, not during a handshake.
         */
        private val delegate: X509TrustManager = platformTrustManager()

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            // 交给系统默认证书管理器检查
            delegate.checkClientTrusted(chain, authType)
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // 交给系统默认证书管理器检查
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }

    /**
     * Behaves like TrustAllManager but is public, so it can be created outside this helper; it is
     * the one installed by createSocketFactory.
     */
    @SuppressLint("CustomX509TrustManager")
    class LenientTrustManager : X509TrustManager {
        private val delegate: X509TrustManager = platformTrustManager()

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) {
            // 交给系统默认证书管理器检查
            delegate.checkClientTrusted(chain, authType)
        }

        @SuppressLint("TrustAllX509TrustManager")
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            // 交给系统默认证书管理器检查
            delegate.checkServerTrusted(chain, authType)
        }

        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return delegate.acceptedIssuers
        }
    }
}
