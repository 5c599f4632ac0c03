// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), which needs Google Play
// services. A sign-in result is "cancelled" (ApiException, status 12501) unless a test set an account with
// setTestAccount; that account is then signed in.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    public static final int SIGN_IN_CANCELLED = 12501;
    private static GoogleSignInAccount testAccount;
    static GoogleSignInAccount signedIn;

    private GoogleSignIn() {}

    /** Test hook: the account the next sign-in results give (null: cancelled). */
    public static void setTestAccount(GoogleSignInAccount account) { testAccount = account; }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) { return new GoogleSignInClient(options); }

    /**
     * Kept only in this process, cleared by signOut; Play services keeps the last account across
     * restarts.
     */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) { return signedIn; }

    /**
     * data is ignored; the real call reads the sign-in result from it.
     */
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (testAccount == null) return Tasks.forException(new ApiException(new Status(SIGN_IN_CANCELLED)));
        signedIn = testAccount;
        return Tasks.forResult(testAccount);
    }
}
