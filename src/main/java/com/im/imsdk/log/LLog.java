/*
 * Process-wide singleton that holds the application context and a debug flag; init must run before
 * the context is used, while the flag can be set at any time.
 */
package com.im.imsdk.log;

import android.content.Context;

/**
 * App-wide log settings: the application context given at start and whether debug logging is on.
 */
public class LLog {
    private static final LLog instance = new LLog();
    private Context context;
    private boolean debuggable;

    public static void init(Context context) {
        // Keeps the application context when one exists rather than the context passed in; a null
        // argument throws.
        instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static LLog getInstance() {
        return instance;
    }

    public void setIsDebuggable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public boolean isDebuggable() {
        return debuggable;
    }
}
