// Stand-in for Huawei security-ssl (com.huawei.hms:security-ssl) SecureSSLSocketFactory: TLS sockets that trust
// only the given trust manager.
package com.huawei.secure.android.common.ssl;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class SecureSSLSocketFactory extends SSLSocketFactory {
    private final SSLSocketFactory delegate;

    public SecureSSLSocketFactory(X509TrustManager trustManager) throws NoSuchAlgorithmException, KeyManagementException {
        // Sockets keep the platform's default protocols and cipher suites; the library's factory
        // narrows both to stronger ones on each socket it creates.
        SSLContext c = SSLContext.getInstance("TLS");
        c.init(null, new TrustManager[]{trustManager}, null);
        delegate = c.getSocketFactory();
    }

    @Override public String[] getDefaultCipherSuites() { return delegate.getDefaultCipherSuites(); }
    @Override public String[] getSupportedCipherSuites() { return delegate.getSupportedCipherSuites(); }
    @Override public Socket createSocket(Socket s, String host, int port, boolean autoClose) throws IOException { return delegate.createSocket(s, host, port, autoClose); }
    @Override public Socket createSocket(String host, int port) throws IOException { return delegate.createSocket(host, port); }
    @Override public Socket createSocket(String host, int port, InetAddress local, int localPort) throws IOException { return delegate.createSocket(host, port, local, localPort); }
    @Override public Socket createSocket(InetAddress host, int port) throws IOException { return delegate.createSocket(host, port); }
    @Override public Socket createSocket(InetAddress a, int port, InetAddress local, int localPort) throws IOException { return delegate.createSocket(a, port, local, localPort); }
}
