// Stand-in for the Facebook Login SDK (com.facebook), which needs the Facebook app or servers: the token of a logged-in user.
package com.facebook;

public class AccessToken {
    /**
     * Kept only in this static field, whereas the SDK also stores the current token on the device
     * between launches.
     */
    private static AccessToken current;
    private final String token, userId;

    public AccessToken(String token, String userId) {
        this.token = token;
        this.userId = userId;
    }

    public static AccessToken getCurrentAccessToken() { return current; }
    public static void setCurrentAccessToken(AccessToken token) { current = token; }
    public String getToken() { return token; }
    public String getUserId() { return userId; }
}
