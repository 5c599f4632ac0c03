/*
 * Starts a Google or Facebook sign-in and routes the outcome to a LoginCallback. Both flows finish
 * through the host activity's result: that activity must forward every result to onActivityResult,
 * which feeds Facebook's CallbackManager and settles the pending Google callback. The state is
 * shared, one object for the process, and release drops both the pending Google callback and the
 * CallbackManager.
 */
package social

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes
import com.google.android.gms.common.api.ApiException
import com.google.gson.JsonObject

/**
 * Google and Facebook sign-in. Google answers through the activity result (ContainerActivity passes it on by
 * v4.ActivityResultDispatcher) with a GoogleSignInAccount; Facebook with a JsonObject of "accountId" and "email" (the Graph API's "me" e-mail, "" when it has none).
 */
object ThirdPartyLoginHelper {
    /**
     * Request code that onActivityResult matches to recognise the Google result.
     */
    const val RC_GOOGLE_SIGN_IN = 9001
    /**
     * Holds the callback of the one pending Google sign-in. A second loginGoogle call replaces it.
     */
    private var googleCallback: LoginCallback? = null
    private var callbackManager: CallbackManager? = null

    fun loginGoogle(activity: Activity?, callback: LoginCallback) {
        // A null activity starts nothing, and the callback is never called.
        activity ?: return
        googleCallback = callback
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestEmail().build()
        activity.startActivityForResult(GoogleSignIn.getClient(activity, options).signInIntent, RC_GOOGLE_SIGN_IN)
    }

    fun loginFacebook(activity: Activity?, callback: LoginCallback) {
        activity ?: return
        // Each call creates a fresh manager and registers a new callback on the shared
        // LoginManager. onActivityResult forwards only to the latest manager.
        val manager = CallbackManager.Factory.create().also { callbackManager = it }
        LoginManager.getInstance().registerCallback(manager, object : FacebookCallback<LoginResult> {
            // Login success alone does not reach the callback. It is called only after the
            // asynchronous Graph "me" request for id and email answers.
            override fun onSuccess(result: LoginResult) = GraphRequest.newMeRequest(result.accessToken) { me, _ ->
                callback.onSuccess(JsonObject().apply {
                    addProperty("accountId", result.accessToken.userId)
                    // optString gives "" when the field is absent, and a null response also gives
                    // "".
                    addProperty("email", me?.optString("email") ?: "")
                })
            }.run { parameters = Bundle().apply { putString("fields", "id,email") }; executeAsync() }
            override fun onCancel() = callback.onCancel(null)
            override fun onError(error: FacebookException) = callback.onError(error)
        })
        // Asks for the public profile and email read permissions. The result arrives through
        // onActivityResult.
        LoginManager.getInstance().logInWithReadPermissions(activity, listOf("public_profile", "email"))
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result is offered to Facebook first, whatever its request code.
        callbackManager?.onActivityResult(requestCode, resultCode, data)
        if (requestCode != RC_GOOGLE_SIGN_IN) return
        val callback = googleCallback ?: return
        // Cleared before calling back, so a repeated result with this code finds no callback and
        // does nothing.
        googleCallback = null
        try {
            // getResult throws ApiException when sign-in did not succeed.
            callback.onSuccess(GoogleSignIn.getSignedInAccountFromIntent(data).getResult(ApiException::class.java))
        } catch (e: ApiException) {
            // A user cancel goes to onCancel. Every other status code goes to onError, and both
            // receive the ApiException.
            if (e.statusCode == GoogleSignInStatusCodes.SIGN_IN_CANCELLED) callback.onCancel(e) else callback.onError(e)
        }
    }

    /**
     * After this call, a late result finds nothing to call back: Google results are ignored and
     * Facebook results are no longer forwarded.
     */
    fun release() {
        googleCallback = null
        callbackManager = null
    }
}
