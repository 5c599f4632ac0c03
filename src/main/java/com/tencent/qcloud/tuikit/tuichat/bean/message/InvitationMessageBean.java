/*
 * Holds a post shared in a private chat. onProcessMessage copies the post id, author id, avatar,
 * nickname, image, content and IM user id from the message's invitation element. Every message of
 * this kind previews as the fixed label "[帖子]" through setExtra and onGetDisplayString.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMInvitationElem;
import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

/**
 * 私聊中分享的帖子消息
 */
public class InvitationMessageBean extends TUIMessageBean {
    private Long postId;
    private String avatar;
    private String content;
    private String nickName;
    private String image;
    private Long authorUserId;
    private String imUserId;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Without an invitation element the fields keep their prior values, null for a new bean,
        // and only the preview label is set.
        if (v2TIMMessage.getInvitationElem() != null) {
            V2TIMInvitationElem invitationElem = v2TIMMessage.getInvitationElem();
            content = invitationElem.getContent();
            postId = invitationElem.getPostId();
            avatar = invitationElem.getAvatar();
            nickName = invitationElem.getNickName();
            image = invitationElem.getImage();
            authorUserId = invitationElem.getAuthorUserId();
            imUserId = invitationElem.getImUserId();
        }

        setExtra("[帖子]");
    }

    public Long getPostId() {
        return postId;
    }

    public String getAvatar() {
        return avatar;
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * Returns the nickname copied from the invitation element rather than a value computed by the
     * base class.
     */
    @Override
    public String getNickName() {
        return nickName;
    }

    public String getImage() {
        return image;
    }

    public Long getAuthorUserId() {
        return authorUserId;
    }

    public String getImUserId() {
        return imUserId;
    }
}
