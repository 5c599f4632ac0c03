// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: the Graph API "me" request.
// It answers on the main thread with the token's user id and, when the "fields" parameter asks for it, the e-mail a
// test gave that user with setTestEmail (none: no "email" key, as Facebook answers for an account without one).
package com.facebook;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GraphRequest {
    public interface GraphJSONObjectCallback { void onCompleted(JSONObject obj, GraphResponse response); }

    private static final Map<String, String> emails = new ConcurrentHashMap<>();
    private final AccessToken token;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken token, GraphJSONObjectCallback callback) {
        this.token = token;
        this.callback = callback;
    }

    /** Test hook: the e-mail of the Facebook user [userId]. */
    public static void setTestEmail(String userId, String email) { emails.put(userId, email); }

    public static GraphRequest newMeRequest(AccessToken token, GraphJSONObjectCallback callback) { return new GraphRequest(token, callback); }

    public Bundle getParameters() { return parameters; }
    public void setParameters(Bundle parameters) { this.parameters = parameters; }

    /**
     * Makes no network call and builds the answer from the token and the test e-mails alone, so
     * the "name" field of "me" never appears. The SDK's executeAsync also returns a
     * GraphRequestAsyncTask, where this returns nothing.
     */
    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject me = new JSONObject();
            try {
                me.put("id", token.getUserId());
                String email = emails.get(token.getUserId());
                if (email != null && Arrays.asList(String.valueOf(parameters.getString("fields")).split(",")).contains("email")) me.put("email", email);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            if (callback != null) callback.onCompleted(me, new GraphResponse(me));
        });
    }
}
