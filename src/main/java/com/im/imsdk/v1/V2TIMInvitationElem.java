/*
 * Reads invitation fields from the element's JSON text, parsing that text afresh on every getter
 * call.
 */
package com.im.imsdk.v1;

import com.im.imsdk.message.InvitationElement;

import org.json.JSONObject;

/**
 * Fields of the invitation JSON body; absent ones read as "" or 0.
 */
public class V2TIMInvitationElem extends V2TIMElem {
    private JSONObject body() {
        try {
            return new JSONObject(((InvitationElement) getElement()).getInvitationMessage());
        } catch (Exception e) {
            // Any parse failure yields an empty object, so no getter throws.
            return new JSONObject();
        }
    }

    public String getContent() { return body().optString("content"); }
    /**
     * optLong returns a primitive that is boxed into Long, so the result is never null; a missing
     * key gives 0.
     */
    public Long getPostId() { return body().optLong("postId"); }
    public String getAvatar() { return body().optString("avatar"); }
    public String getNickName() { return body().optString("nickName"); }
    public String getImage() { return body().optString("image"); }
    public Long getAuthorUserId() { return body().optLong("authorUserId"); }
    public String getImUserId() { return body().optString("imUserId"); }
}
