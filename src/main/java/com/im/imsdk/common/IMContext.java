/*
 * An eagerly created singleton; init must run before getApplicationContext returns anything but
 * null.
 */
package com.im.imsdk.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the application context for the SDK and runs work on the main thread.
 */
public class IMContext {
    private static final IMContext instance = new IMContext();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private Context context;

    public static IMContext getInstance() {
        return instance;
    }

    public void init(Context context) {
        // Prefers the application context, so that no Activity is held; falls back to the given
        // context when that is null.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Context getApplicationContext() {
        return context;
    }

    public void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable runs at once and synchronously; from any other thread it
        // is queued and runs later.
        if (Looper.myLooper() == Looper.getMainLooper()) runnable.run();
        else mainHandler.post(runnable);
    }
}
