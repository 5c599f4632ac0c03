/*
 * Supplies the TLS pieces for GRS connections: one shared hostname verifier, and a socket factory
 * built from a BKS trust store read out of the app's assets. The Context is used only to reach the
 * asset manager. Nothing is cached between calls to getSslSocketFactory, so each call opens the
 * asset again and builds a new factory.
 */
package com.huawei.hms.framework.network.grs.ssl;

import android.content.Context;

import com.huawei.hms.framework.network.grs.GrsApp;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSocketFactory;

import com.huawei.secure.android.common.ssl.SecureSSLSocketFactory;
import com.huawei.secure.android.common.ssl.SecureX509TrustManager;
import com.huawei.secure.android.common.ssl.hostname.StrictHostnameVerifier;

public class GrsSslUtils {
    /**
     * Created once at class load and handed to every caller.
     */
    private static final HostnameVerifier HOSTNAME_VERIFIER = new StrictHostnameVerifier();

    public static HostnameVerifier getHostnameVerifier() {
        return HOSTNAME_VERIFIER;
    }

    /**
     * A failure to open the asset or to set up the TLS context comes out as an unchecked
     * AssertionError wrapping the cause, so callers have no checked exception to handle.
     */
    public static SSLSocketFactory getSslSocketFactory(Context context) {
        try {
            // The trust store is bundled in the assets under the brand prefix.
            InputStream stream = context.getAssets().open(GrsApp.getInstance().getBrand("/") + "grs_sp.bks");
            return new SecureSSLSocketFactory(new SecureX509TrustManager(stream, ""));
        } catch (IOException | NoSuchAlgorithmException | KeyManagementException e) {
            throw new AssertionError(e);
        }
    }
}
