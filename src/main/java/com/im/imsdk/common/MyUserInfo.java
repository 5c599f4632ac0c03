/*
 * Singleton for the logged-in IM identity. set replaces all four fields at once, so the getters
 * never return null.
 */
package com.im.imsdk.common;

/**
 * The IM user logged in now, as returned by sdklogin. Empty until login; cleared on logout.
 */
public class MyUserInfo {
    private static final MyUserInfo instance = new MyUserInfo();
    /**
     * Empty strings, not null, mark the logged-out state.
     */
    private String userId = "";
    private String token = "";
    private String nickName = "";
    private String avatar = "";

    public static MyUserInfo getInstance() {
        return instance;
    }

    public String getUserId() {
        return userId;
    }

    public String getToken() {
        return token;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * The per-user databases (greenDAO file and the "_message" file) are named after the IM user id ("im" + id, apart from the app's own database named by the id).
     */
    public String getDbName() {
        // Before login the empty id comes back unchanged instead of a bare "im"; an id of 123
        // gives "im123".
        return userId.isEmpty() ? userId : "im" + userId;
    }

    public void set(String userId, String token, String nickName, String avatar) {
        // Each null argument is stored as an empty string.
        this.userId = userId == null ? "" : userId;
        this.token = token == null ? "" : token;
        this.nickName = nickName == null ? "" : nickName;
        this.avatar = avatar == null ? "" : avatar;
    }
}
