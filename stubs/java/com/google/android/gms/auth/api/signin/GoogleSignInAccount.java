// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), which needs Google Play
// services: a signed-in Google account. Only a test makes one (GoogleSignIn.setTestAccount).
package com.google.android.gms.auth.api.signin;

public class GoogleSignInAccount {
    private final String id, idToken, email, displayName;

    public GoogleSignInAccount(String id, String idToken, String email, String displayName) {
        this.id = id;
        this.idToken = idToken;
        this.email = email;
        this.displayName = displayName;
    }

    public String getId() { return id; }
    public String getIdToken() { return idToken; }
    public String getEmail() { return email; }
    public String getDisplayName() { return displayName; }
}
