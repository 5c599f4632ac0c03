/*
 * Static facade over TUILogin and TUICore for the chat SDK. It covers init, login, logout and
 * uninit, opening SDK screens or services by registered name, and a hit test that tells whether a
 * touch fell outside an EditText.
 */
package app.util;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.im.imsdk.v1.V2TIMCallback;
import com.im.imsdk.v1.V2TIMSDKConfig;
import com.im.imsdk.v1.V2TIMSDKListener;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.HashMap;
import java.util.Map;

public class TuiHelper {
    public static final String TAG = "f1";

    public static Context getContext() {
        return TUILogin.getAppContext();
    }

    public static void init(Context context, String sdkAppID, @Nullable V2TIMSDKConfig config,
                            @Nullable V2TIMSDKListener listener) {
        TUILogin.init(context, sdkAppID, config, listener);
    }

    /**
     * Non-EditText views always give false. For an EditText, the touch counts as inside only when
     * it lies strictly within the view's window rectangle. For example, a view at (0,100) sized
     * 300x50 treats (150,120) as inside and returns false, while a touch exactly on an edge
     * returns true.
     */
    public static boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] location = {0, 0};
            v.getLocationInWindow(location);
            int left = location[0];
            int top = location[1];
            int right = left + v.getWidth();
            int bottom = top + v.getHeight();
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * Wraps the callback so a null callback is allowed; errors and success are passed through
     * unchanged.
     */
    public static void login(String sdkAppID, String userID, String userSig, String userNIckName, String faceUrl, V2TIMCallback callback) {
        TUILogin.login(sdkAppID, userID, userSig, userNIckName, faceUrl, new V2TIMCallback() {
            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }

            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }
        });
    }

    public static void logout(final V2TIMCallback callback) {
        TUILogin.logout(callback);
    }

    public static void startActivity(String className, Bundle bundle) {
        TUICore.startActivity(className, bundle);
    }


    /**
     * The map keys and the service and method names must match those the calling service looks up.
     * The room ID travels under "call_model_data".
     */
    public static void startCall(String userID, String roomID) {
        Map<String, Object> param = new HashMap<>();
        param.put("sender", userID);
        param.put("call_model_data", roomID);
        TUICore.callService("TUICallingService", "startCall", param);
    }


    /**
     * Type 1 opens the one-to-one chat screen and type 2 the group screen; any other type does
     * nothing. The bundle keys must match what those activities read.
     */
    public static void openChat(String userId, String name, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("chatId", userId);
        bundle.putString("chatName", name);
        bundle.putInt("chatType", type);
        if (type == 1) {
            TUICore.startActivity("TUIC2CChatActivity", bundle);
        } else if (type == 2) {
            TUICore.startActivity("TUIGroupChatActivity", bundle);
        }

    }

    /**
     * Tears down the SDK started by init.
     */
    public static void uninit() {
        TUILogin.unInit();
    }

}
