/*
 * Tracks two static values: whether initSDK reported success, and the id of the logged-in user.
 * init stores the app context first, so TUIConfig can return it before the IM core does. login
 * records the user id only after the core reports success, and logout clears it before asking the
 * core to log out.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMManager;
import com.im.imsdk.v1.V2TIMSDKConfig;
import com.im.imsdk.v1.V2TIMSDKListener;

/**
 * Starts the IM core and logs the user in and out. The five login strings are handed to the IM
 * core in their order: user id, gateway key, SDK token and the two push tokens.
 */
public class TUILogin {
    private static String userId;
    private static boolean initialized;

    public static boolean init(Context context, String sdkAppID, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        TUIConfig.setAppContext(context);
        // unInit only clears these local values and the user id; it does not call into the IM
        // core.
        initialized = V2TIMManager.getInstance().initSDK(context, sdkAppID, config, listener);
        return initialized;
    }

    public static void unInit() {
        initialized = false;
        userId = null;
    }

    public static void login(String userID, String gatewayKey, String sdkToken, String oneSignalToken, String huaweiToken, V2TIMCallback callback) {
        // Wraps the caller's callback so the user id is stored before the caller hears of success.
        // A null callback is allowed on both paths.
        V2TIMManager.getInstance().login(userID, gatewayKey, sdkToken, oneSignalToken, huaweiToken, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = userID;
                if (callback != null) callback.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) callback.onError(code, desc);
            }
        });
    }

    public static void logout(V2TIMCallback callback) {
        // Cleared before the core answers, so getUserId returns null even if the logout then
        // fails.
        userId = null;
        V2TIMManager.getInstance().logout(callback);
    }

    public static String getUserId() {
        return userId;
    }

    public static Context getAppContext() {
        return TUIConfig.getAppContext();
    }
}
