/*
 * Bottom popup that lists the emoji quick replies to one message. onCreate fills the header with
 * the sender's avatar and name, which are the channel values when isChannel is true and otherwise
 * group display values from targetMessage. It also shows a preview of the original message chosen
 * by its mapped type code, and feeds messages to a RecyclerView adapter. When an emoji was
 * clicked, the list scrolls to the first reply whose JSON exprIndex matches it. While attached,
 * the popup listens on EventBus and closes itself with a toast if targetMessage is revoked.
 */
package com.android.twines.app.widget.flowLayout;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.mapping.MessageMapping;
import com.lxj.xpopup.core.BottomPopupView;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageRevokeEvent;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomContentMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.FileMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ReplyMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextAtMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.QuickReplyBottomSheetAdapter;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;
import app.util.DensityUtil2;
import app.util.EmojiRepository;
import app.util.ToastHelper;

import java.util.List;

import app.util.RoundedBackgroundUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class QuickReplyListBottomSheet extends BottomPopupView {
    public List<MessageBean> messages;
    public RecyclerView recyclerView;
    public QuickEmojiReplyBean emojiReplyBean;
    public TUIMessageBean targetMessage;
    public boolean isChannel;
    public String channelAvatarUrl;
    public String userId;
    public String channelName;

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_quick_reply_bottom_sheet;
    }

    @Override
    public int getMaxHeight() {
        // Caps the sheet at screen height minus 144dp: a 2000px screen at density 3 gives
        // 2000-432=1568px.
        return RoundedBackgroundUtils.getScreenHeight(getContext()) - DensityUtil2.INSTANCE.dpToPx(getContext(), 144);
    }

    public QuickReplyListBottomSheet(@NonNull Context context, List<MessageBean> messages, TUIMessageBean targetMessage, QuickEmojiReplyBean emojiReplyBean, boolean isChannel, String channelAvatarUrl, String channelName, String userId) {
        super(context);
        this.messages = messages;
        this.emojiReplyBean = emojiReplyBean;
        this.targetMessage = targetMessage;
        this.isChannel = isChannel;
        this.channelAvatarUrl = channelAvatarUrl;
        this.channelName =  channelName;
        this.userId = userId;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Paired with the unregister in onDetachedFromWindow, so revoke events arrive only while
        // the popup is attached.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onCreate() {
        super.onCreate();
        recyclerView = findViewById(R.id.recyclerview);
        FastImageView ivClose = findViewById(R.id.img_close);
        FastImageView ivAvatar = findViewById(R.id.iv_dialog_avatar);
        TextView nikeName = findViewById(R.id.tv_dialog_nike_name);
        TextView tvOriginalMessage = findViewById(R.id.tv_original_message);

        if (isChannel) {
            ivAvatar.setChannelImageHeaderUrl(channelAvatarUrl);
        } else {
            ivAvatar.setImageHeaderUrl(TUIChatUtils.getGroupDisplayAvatar(targetMessage.getGroupId(), targetMessage.getSender(), targetMessage.getFaceUrl()));
        }

        if (isChannel) {
            nikeName.setText(channelName);
        } else {
            nikeName.setText(TUIChatUtils.getGroupDisplayName(targetMessage.getGroupId(), targetMessage.getSender(), targetMessage.getNickName()));
        }

        // END is the default. The file case below switches to MIDDLE so both the start and the end
        // of the file name stay visible.
        tvOriginalMessage.setEllipsize(TextUtils.TruncateAt.valueOf("END"));
        // If the mapping returns null, or the type code is not listed below, the preview stays
        // empty.
        MessageBean messageBean = MessageMapping.getSMessage(targetMessage.getV2TIMMessage().getMessage());
        if(messageBean != null){
            switch (messageBean.getMessageType()){
                case 0:
                    //文本消息
                    tvOriginalMessage.setText(messageBean.getMessage());
                    break;
                case 3:
                    //语音消息
                    tvOriginalMessage.setText(LocalizationManager.INSTANCE.translate("audio_extra"));
                    break;
                case 1:
                    //图片消息
                    tvOriginalMessage.setText(LocalizationManager.INSTANCE.translate("picture_extra"));
                    break;
                case 4:
                    //视频消息
                    tvOriginalMessage.setText(LocalizationManager.INSTANCE.translate("video_extra"));
                    break;
                case 7:
                    //回复消息
                    tvOriginalMessage.setText(((ReplyMessageBean)targetMessage).getContentMessageBean().getExtra());
                    break;
                case 10:
                    //邀请消息
                    tvOriginalMessage.setText((( InvitationMessageBean ) targetMessage).getExtra());
                    break;
                case 2:
                    //文件消息
                    tvOriginalMessage.setEllipsize(TextUtils.TruncateAt.valueOf("MIDDLE"));
                    tvOriginalMessage.setText((( FileMessageBean ) targetMessage).getFileName());
                    break;
                case 99:
                    //自定义消息
                    tvOriginalMessage.setText(((CustomContentMessageBean)targetMessage).getExtra());
                    break;
                case 8:
                    //at消息
                    TextAtMessageBean textAtMessageBean = (TextAtMessageBean)targetMessage;
                    //文本消息
                    if(textAtMessageBean.getText() !=null){
                        tvOriginalMessage.setText(textAtMessageBean.getText());
                    }else if(!TextUtils.isEmpty(textAtMessageBean.getExtra())){
                        tvOriginalMessage.setText(textAtMessageBean.getExtra());
                    } else {
                        tvOriginalMessage.setText(LocalizationManager.INSTANCE.translate("no_support_msg"));
                    }
                    break;
            }
        }

        ivClose.setOnClickListener(this::onCloseClicked);


        QuickReplyBottomSheetAdapter adapter = new QuickReplyBottomSheetAdapter(EmojiRepository.INSTANCE.getQuickEmojiMapData(),channelAvatarUrl, userId);
        adapter.addData(messages);
        recyclerView.setAdapter(adapter);
        if (emojiReplyBean!=null) {
            adapter.setClickEmojiBean(emojiReplyBean);

            // Position of the clicked emoji's reply; if none matches, the number of parsed non-matching replies
            int index = 0;
            int parsedCount = 0;
            for (; index < messages.size(); index++) {
                try {
                    // Each reply's message text is parsed as JSON. Replies that fail to parse are
                    // skipped without being counted. With replies [exprIndex 2, bad JSON,
                    // exprIndex 5] and clicked emoji 5, index stops at 2.
                    if (new JSONObject(messages.get(index).getMessage()).getInt("exprIndex") == emojiReplyBean.getEmojiIndex()) {
                        break;
                    }
                    parsedCount++;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            if (index >= messages.size()) {
                // With the same list and clicked emoji 7, the loop ends at 3 and index becomes
                // parsedCount, 2.
                index = parsedCount;
            }

            // Position 0 needs no scroll, because the list already starts there.
            if (index > 0)
            recyclerView.scrollToPosition(index);
        }

    }

    private void onCloseClicked(View view) {
        dismiss();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageRevokeEvent event) {
        // Only a revoke of targetMessage counts, and dismiss and the toast happen only while the
        // popup is showing.
        if(targetMessage!=null && event.getMsgId().equals(targetMessage.getId())){
            if(isShow()){
                dismiss();
                ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("message_revoked"));

            }
        }

    }
}
