/*
 * The chat module's access to the shared application context, passed straight through from
 * TUIConfig.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;

import com.tencent.qcloud.tuicore.TUIConfig;

/**
 * Entry point of the chat module: its application context.
 */
public class TUIChatService {
    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
