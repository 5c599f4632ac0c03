/*
 * Binds custom-content chat messages whose nested JSON selects one of three looks: a built-in
 * emoji image, a voice or video call record row, or a gift image. layoutVariableViews hides both
 * the image and the call row, parses the content's outer JSON, pulls the "customContent" string,
 * parses that again and switches on its businessID. For calls, layoutTelephoneViews parses the
 * same string a third time to fill the row. JSON errors are caught in layoutVariableViews, so a
 * malformed message keeps whatever was set before the failure. The highlight methods tint only the
 * emoji image.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.im.imsdk.common.IMContext;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

import app.util.DateUtils3;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomContentEmojiMessageHolder extends MessageContentHolder {
    /**
     * Shared by the emoji and gift branches; it is the only view the highlight methods tint.
     */
    private final FastImageView imgEmoji;

    /**
     * 语音电话 视频全加到这里
     */
    private final LinearLayout mLlTelephone;

    /**
     * 电话文字
     */
    private final AppCompatTextView mTvTelephone;

    /**
     * 电话的logo
     */
    private final FastImageView mIvTelephone;

    /**
     * 根布局
     * flRoot
     */
    private final FrameLayout flRoot;

    private final TextView timeText;

    public CustomContentEmojiMessageHolder(View itemView) {
        super(itemView);
        imgEmoji = itemView.findViewById(R.id.img_emoji);
        mLlTelephone = itemView.findViewById(R.id.telephone_ll);
        mTvTelephone = itemView.findViewById(R.id.telephone_tv);
        mIvTelephone = itemView.findViewById(R.id.telephone_iv);
        flRoot = itemView.findViewById(R.id.fl_root);
        timeText = itemView.findViewById(R.id.tv_time_child);
    }

    /**
     * Formats a call length as mm:ss below one hour and hh:mm:ss otherwise, each field zero-padded
     * to two digits; zero or negative input is clamped to one second. For example 75 gives 01:15,
     * 3725 gives 01:02:05 and 0 gives 00:01.
     */
    private String getDurationString(int seconds) {
        seconds = Math.max(seconds, 1);
        int hour = seconds / (60 * 60);
        // This takes the remainder after whole hours and divides it into minutes: for 3725 that is
        // 125 / 60 = 2.
        int minute = seconds % (60 * 60) / 60;
        int second = seconds % (60 * 60) % 60;
        if (hour == 0) {
            String minuteStr = minute < 10 ? "0" + minute : minute + "";
            String secondStr = second < 10 ? "0" + second : second + "";
            return minuteStr + ":" + secondStr;
        }
        // Hours are not capped, so 100 hours or more yields three hour digits.
        String hourStr = hour < 10 ? "0" + hour : hour + "";
        String minuteStr = minute < 10 ? "0" + minute : minute + "";
        String secondStr = second < 10 ? "0" + second : second + "";
        return hourStr + ":" + minuteStr + ":"
                + secondStr;
    }

    private String getString(int id) {
        return IMContext.getInstance().getApplicationContext().getString(id);
    }

    @SuppressLint("SetTextI18n")
    private void layoutTelephoneViews(TUIMessageBean messageInfo, String data, final int position) throws JSONException {
        JSONObject jsonObject = new JSONObject(data);

        //添加时间
        this.timeText.setText(DateUtils3.INSTANCE.formatMillis(messageInfo.getMessageTime(),"HH:mm"));
        if (messageInfo.isSelf()) {
            timeText.setTextColor(Color.parseColor("#816B5B"));
        } else {
            timeText.setTextColor(Color.parseColor("#BCBCBC"));
        }

        // 视频/语音的 logo
        if (jsonObject.has("businessID") && jsonObject.getString("businessID").equals("message_videocall")) {
            mIvTelephone.setImage("message_call_video.png");
        } else {
            mIvTelephone.setImage("message_call_voice.png");
        }

        // Each known type code picks a localization key, most of them a pair chosen by whether the
        // message is the user's own. Codes 102 and 103 append two spaces and the formatted
        // duration, and an unknown code leaves the text empty.
        switch (jsonObject.getInt("type")) {
            case 100: {
                FaceManager.handlerEmojiText(mTvTelephone,
                        LocalizationManager.INSTANCE.translate(messageInfo.isSelf() ? "message_telephone_cancel" : "message_telephone_be_cancel"),
                        false, null, timeText);
                break;
            }
            case 101: {
                FaceManager.handlerEmojiText(mTvTelephone, LocalizationManager.INSTANCE.translate(messageInfo.isSelf() ? "message_telephone_be_reject" : "message_telephone_reject"),
                        false, null, timeText);
                break;
            }
            case 105: {
                FaceManager.handlerEmojiText(mTvTelephone,  LocalizationManager.INSTANCE.translate(messageInfo.isSelf() ? "message_telephone_be_busy" : "message_telephone_busy"),
                        false, null, timeText);
                break;
            }
            case 104: {
                FaceManager.handlerEmojiText(mTvTelephone,  LocalizationManager.INSTANCE.translate(messageInfo.isSelf() ? "message_telephone_be_noanswer" : "message_telephone_noanswer"),
                        false, null, timeText);
                break;
            }
            case 106: {
                FaceManager.handlerEmojiText(mTvTelephone, LocalizationManager.INSTANCE.translate("chat_group_call_answer_by_other"), false, null, timeText);
                break;
            }
            case 102: {
                int duration = jsonObject.getInt("duration");
                // For example, a duration of 75 shows the translated label, two spaces, then
                // 01:15.
                FaceManager.handlerEmojiText(mTvTelephone, LocalizationManager.INSTANCE.translate("message_telephone_duration") + "  " +
                        getDurationString(duration), false, null, timeText);
                break;
            }
            case 103: {
                int duration = jsonObject.getInt("duration");
                FaceManager.handlerEmojiText(mTvTelephone, LocalizationManager.INSTANCE.translate("message_telephone_stop") + "  " +
                        getDurationString(duration), false, null, timeText);
                break;
            }
            default: {
                mTvTelephone.setText("");
                break;

            }
        }
        // Both branches set the same base colour; only others' messages may then be greyed.
        if (messageInfo.isSelf()) {
            mTvTelephone.setTextColor(mTvTelephone.getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_33271E));
        } else {
            mTvTelephone.setTextColor(mTvTelephone.getContext().getResources().getColor(com.tencent.qcloud.tuikit.tuichat.R.color.text_color_33271E));
            // Outside steady group chats, a call record from a sender whose friend-map entry
            // reports getIsDeleteByFriend is shown in grey.
            if (!TUIChatUtils.isGroupChatSteady(presenter.getChatInfo().getCustomGroupType())) {
                String userId = messageInfo.getV2TIMMessage().getMessage().getSenderUserID();
                FriendInfoBean friendInfoBean = AppStore.getInstance().getFriendMap().get(userId);
                if (friendInfoBean != null && friendInfoBean.getIsDeleteByFriend()) {
                    mTvTelephone.setTextColor(ContextCompat.getColor(mTvTelephone.getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_CCCCCC));
                }
            }
        }
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_custom_content_emoji;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {

        imgEmoji.setVisibility(View.GONE);
        mLlTelephone.setVisibility(View.GONE);
        if (!(msg instanceof CustomContentMessageBean)) {
            return;
        }
        CustomContentMessageBean emojiCustomMessageBean = (CustomContentMessageBean) msg;
        if (TextUtils.isEmpty(emojiCustomMessageBean.getContent())) {
            return;
        }
        // Padding is reset to zero for every variant, and only the call branch puts chat-item
        // padding back.
        flRoot.setPadding(0, 0, 0, 0);
        try {
            JSONObject obj0 = new JSONObject(emojiCustomMessageBean.getContent());
            String customContent = obj0.getString("customContent");
            JSONObject jsonObject = new JSONObject(customContent);
            String businessID = jsonObject.getString("businessID");
            switch (businessID) {
                case "steady_message_emoji":
                    imgEmoji.setVisibility(View.VISIBLE);
                    JSONObject emoji = new JSONObject(customContent);
                    setQuickEmojiDate(msg);
                    flRoot.setBackground(null);
                    // The asset name is built from the JSON index, so index 3 gives
                    // chat_emotion_3.png; a missing index throws into the catch below.
                    imgEmoji.setImage("chat_emotion_" + emoji.getInt("index") + ".png");
                    // A long press on the image is forwarded to the content container, so it is
                    // handled the same as a long press there.
                    imgEmoji.setOnLongClickListener(new View.OnLongClickListener() {
                        @Override
                        public boolean onLongClick(View v) {
                            msg_content_container.performLongClick();
                            return true;
                        }
                    });
                    break;

                case "steady_message_voicecall":
                case "message_videocall":
                    // An empty list is passed, and the file-style bubble background is applied to
                    // flRoot before its padding is restored from the horizontal and vertical
                    // chat-item dimensions.
                    setEmojiFlowLayoutAdapter(msg, new ArrayList<>(), null);
                    setFileBg(msg, flRoot);
                    Resources resources = msg_content_container.getResources();
                    int leftRightPadding = resources.getDimensionPixelSize(com.tencent.qcloud.tuikit.tuichat.R.dimen.chat_item_padding_horizontal);
                    int topBottomPadding = resources.getDimensionPixelSize(com.tencent.qcloud.tuikit.tuichat.R.dimen.chat_item_padding_vertical);
                    flRoot.setPadding(leftRightPadding, topBottomPadding, leftRightPadding, topBottomPadding);
                    mLlTelephone.setVisibility(View.VISIBLE);
                    layoutTelephoneViews(msg, customContent, position);
                    // In multi-select mode a tap goes to onMessageClick. Otherwise a tap goes to
                    // onTelephoneMessageClick unless the presenter reports getIsRecord, and a long
                    // press is forwarded to the content container.
                    if (isMultiSelectMode) {
                        msgContentFrame.setOnClickListener(view -> {
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(view, position, msg);
                            }
                        });
                    } else {
                        msgContentFrame.setOnClickListener(view -> {
                            if (presenter.getIsRecord()) return;
                            if (onItemClickListener != null) {
                                onItemClickListener.onTelephoneMessageClick(view, position, msg);
                            }
                        });
                        msgContentFrame.setOnLongClickListener(view -> {
                            msg_content_container.performLongClick();
                            return true;
                        });
                    }
                    break;
                case "Twinse_CustomMessage_Gift":
                    imgEmoji.setVisibility(View.VISIBLE);
                    JSONObject gift = new JSONObject(customContent);
                    flRoot.setBackground(null);
                    String giftProductCover = gift.getString("giftProductCover");
                    // The gift code is the cover path after its last slash, so covers/rose gives
                    // rose; with no slash, lastIndexOf returns -1 and the whole string is kept.
                    String gifCode = giftProductCover.substring(giftProductCover.lastIndexOf("/") + 1);
                    imgEmoji.setGift(gifCode);
                    // Click routing matches the call branch, but taps go to onGiftMessageClick.
                    if (isMultiSelectMode) {
                        msgContentFrame.setOnClickListener(view -> {
                            if (onItemClickListener != null) {
                                onItemClickListener.onMessageClick(view, position, msg);
                            }
                        });
                    } else {
                        msgContentFrame.setOnClickListener(view -> {
                            if (presenter.getIsRecord()) return;
                            if (onItemClickListener != null) {
                                onItemClickListener.onGiftMessageClick(view, position, msg);
                            }
                        });
                        msgContentFrame.setOnLongClickListener(view -> {
                            msg_content_container.performLongClick();
                            return true;
                        });
                    }
                    break;
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setHighLightBackground(int bgColor) {
        // SRC_OVER draws the highlight colour over the image pixels; with no drawable loaded yet,
        // nothing is tinted.
        Drawable drawable = imgEmoji.getDrawable();
        if (drawable != null) {
            drawable.setColorFilter(bgColor, PorterDuff.Mode.SRC_OVER);
        }
    }

    @Override
    public void clearHighLightBackground() {
        Drawable drawable = imgEmoji.getDrawable();
        if (drawable != null) {
            // Removing the filter restores the image's own colours.
            drawable.setColorFilter(null);
        }
    }
}
