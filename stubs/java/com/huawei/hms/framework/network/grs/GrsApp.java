// Stand-in for Huawei GRS (com.huawei.hms:network-grs) GrsApp: the brand path prefix of bundled GRS files.
package com.huawei.hms.framework.network.grs;

public class GrsApp {
    private static final GrsApp INSTANCE = new GrsApp();

    public static GrsApp getInstance() { return INSTANCE; }

    /** The brand followed by the separator; this build configures no brand, so the prefix is empty. */
    public String getBrand(String separator) { return ""; }
}
