/*
 * Stores the invitation JSON body as one unparsed string; the constructor fixes element type 14,
 * which MessageTypeMapping maps to message type 10.
 */
package com.im.imsdk.message;

/**
 * Invitation (post share). invitationMessage is the JSON body: content, postId, avatar, nickName,
 * image, authorUserId, imUserId.
 */
public class InvitationElement extends MessageBaseElement {
    private String invitationMessage;

    public InvitationElement() {
        setElementType(14);
    }

    public String getInvitationMessage() {
        return invitationMessage;
    }

    public void setInvitationMessage(String invitationMessage) {
        this.invitationMessage = invitationMessage;
    }
}
