// Stand-in for Google Sign-In (play-services-auth, com.google.android.gms.auth.api.signin), which needs Google Play
// services: the status code of a sign-in the user cancelled.
package com.google.android.gms.auth.api.signin;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class GoogleSignInStatusCodes extends CommonStatusCodes {
    public static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignInStatusCodes() {}
}
