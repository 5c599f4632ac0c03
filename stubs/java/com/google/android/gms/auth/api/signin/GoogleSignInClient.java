// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), which needs Google Play
// services: the intent that starts a sign-in (nothing on this machine answers it), and sign-out.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {
    public final GoogleSignInOptions options;

    GoogleSignInClient(GoogleSignInOptions options) { this.options = options; }

    public Intent getSignInIntent() { return new Intent("com.google.android.gms.auth.GOOGLE_SIGN_IN"); }

    public Task<Void> signOut() {
        // Only clears the held account; the real call also signs out through Play services.
        GoogleSignIn.signedIn = null;
        return Tasks.forResult(null);
    }
}
