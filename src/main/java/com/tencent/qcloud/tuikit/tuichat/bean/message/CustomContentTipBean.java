/*
 * Follows the same parsing path as the custom-content message bean but gives shorter tip-style
 * previews. The outer JSON's customContent string is parsed again, and its businessID picks a
 * localized label stored via setExtra. Emoji messages get a generic emoji label rather than the
 * face name, and friend-list changes get the generic system-message label. The gift id has no case
 * of its own here and falls to the raw-content default.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import app.strings.LocalizationManager;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContentTipBean extends TUIMessageBean {
    private String content;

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
        if (v2TIMMessage.getCustomContentElem() != null) {
            content = v2TIMMessage.getCustomContentElem().getContent();
        }

        try {
            JSONObject jsonBodyData = new JSONObject(content);

            String customContentString = jsonBodyData.getString("customContent");

            JSONObject customContentObject = new JSONObject(customContentString);

            String businessType = customContentObject.getString("businessID");
            switch (businessType) {
                case "steady_message_emoji":
                    setExtra(LocalizationManager.INSTANCE.translate("custom_emoji"));
                    break;
                case "steady_message_friend_list_changed":
                    setExtra(LocalizationManager.INSTANCE.translate("system_msg"));
                    break;
                case "message_videocall":
                    setExtra(LocalizationManager.INSTANCE.translate("custom_call_video"));
                    break;
                case "steady_message_voicecall":
                    setExtra(LocalizationManager.INSTANCE.translate("custom_call_voice"));
                    break;
                default:
                    // Unrecognized ids display the raw outer JSON string.
                    setExtra(content);
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public void setContent(String content) {
        this.content = content;
    }

    @Override
    public String getContent() {
        return content;
    }
}
