// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: a login reports onCancel on the main thread
// unless a test set a token with setTestAccessToken; then it succeeds with that token.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;

import java.util.Collection;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static AccessToken testToken;
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() { return INSTANCE; }

    /** Test hook: the token the next logins give (null: cancelled). */
    public static void setTestAccessToken(AccessToken token) { testToken = token; }

    public void registerCallback(CallbackManager manager, FacebookCallback<LoginResult> callback) { this.callback = callback; }

    /**
     * Shows no login screen and ignores both arguments; in the SDK the result instead comes back
     * through CallbackManager.onActivityResult.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        AccessToken token = testToken;
        FacebookCallback<LoginResult> cb = callback;
        new Handler(Looper.getMainLooper()).post(() -> {
            AccessToken.setCurrentAccessToken(token);
            if (cb == null) return;
            if (token == null) cb.onCancel(); else cb.onSuccess(new LoginResult(token));
        });
    }

    public void logOut() { AccessToken.setCurrentAccessToken(null); }
}
