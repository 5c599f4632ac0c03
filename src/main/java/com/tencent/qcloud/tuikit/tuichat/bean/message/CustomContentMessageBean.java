/*
 * Turns a custom-content IM message into the preview text shown for it. onProcessMessage reads the
 * raw content and parses it as JSON whose customContent field is itself a JSON string. It then
 * picks a localized preview by the inner businessID and stores it through setExtra, which
 * onGetDisplayString returns unchanged. Unknown business ids fall back to the raw content.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import com.im.imsdk.v1.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;

import app.strings.LocalizationManager;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.EmojiRepository;
import app.util.SettingsStore;

public class CustomContentMessageBean extends TUIMessageBean {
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
        // Without a custom content element, content keeps whatever setContent last stored.
        if (v2TIMMessage.getCustomContentElem() != null) {
            content = v2TIMMessage.getCustomContentElem().getContent();
        }

        try {
            // Parsing happens in two steps, first the outer body and then the customContent string
            // it carries. A missing key, a non-string value or malformed JSON throws
            // JSONException, which is only printed, so extra keeps its previous value.
            JSONObject jsonBodyData = new JSONObject(content);

            String customContentString = jsonBodyData.getString("customContent");

            JSONObject customContentObject = new JSONObject(customContentString);

            String businessType = customContentObject.getString("businessID");
            switch (businessType) {
                case "Twinse_CustomMessage_Gift":
                    // 礼物
                    setExtra(LocalizationManager.INSTANCE.translate("custom_gift"));
                    break;
                case "steady_message_emoji":
                    // 表情
                    int index = customContentObject.getInt("index");
                    // The face is looked up by its integer index. For a found face the bracketed
                    // name follows the app language: zh-Hant uses the traditional name, zh-Hans
                    // the simplified one, and any other value the English one. For example,
                    // language "en" gives "[" plus the English name plus "]".
                    FaceBean face = EmojiRepository.INSTANCE.getFaceMapData().get(index);
                    if (face != null) {
                        switch (SettingsStore.INSTANCE.getLanguage()) {
                            case "zh-Hant":
                                setExtra("[" + face.getTcName() + "]");
                                break;
                            case "zh-Hans":
                                setExtra("[" + face.getCnName() + "]");
                                break;
                            default:
                                setExtra("[" + face.getEnName() + "]");
                                break;
                        }
                    } else {
                        // 当本地未找到表情时走兜底文案
                        setExtra(LocalizationManager.INSTANCE.translate("custom_emoji"));
                    }
                    break;
                case "steady_message_friend_list_changed":
                    // 添加好友成功
                    setExtra(LocalizationManager.INSTANCE.translate("already_a_friend"));
                    break;
                case "message_videocall":
                    // 视频通话
                    setExtra(LocalizationManager.INSTANCE.translate("custom_call_video"));
                    break;
                case "steady_message_voicecall":
                    // 语音通话
                    setExtra(LocalizationManager.INSTANCE.translate("custom_call_voice"));
                    break;
                default:
                    // Any other businessID shows the whole outer JSON body, not only the
                    // customContent part.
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
