/*
 * Renders a system notification about a review outcome as a full-width card with title, content,
 * result, an optional reason and the time. The constructor caches the card's views,
 * getVariableLayout supplies the layout that holds them, and layoutViews fills them on each bind.
 * The JSON content is parsed into NotificationExamineResultBean. The custom message type picks the
 * title and content strings, and the bean's status picks the result text, its colour and whether
 * the reason shows. A click on the root goes to the shared item click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean;

import app.strings.LocalizationManager;

import app.util.DateUtils3;

public class NotificationExamineResultMessageHolder extends MessageNotificationHolder {
    private final TextView tvTitle;
    private final TextView tvContent;
    private final TextView tvResult;
    private final TextView tvReason;
    private final TextView tvTime;
    private final LinearLayout llRoot;

    public NotificationExamineResultMessageHolder(View itemView) {
        super(itemView);
        // The title id comes from the chat module's R class and the rest from the app's R class,
        // so the inflated layout must contain both kinds of id or the fields are null.
        tvTitle = itemView.findViewById(R.id.tv_title);
        tvContent = itemView.findViewById(com.twines.app.R.id.tv_content);
        tvResult = itemView.findViewById(com.twines.app.R.id.tv_result);
        tvReason = itemView.findViewById(com.twines.app.R.id.tv_reason);
        tvTime = itemView.findViewById(com.twines.app.R.id.tv_time);
        llRoot = itemView.findViewById(com.twines.app.R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return com.twines.app.R.layout.message_adapter_content_examine_result;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        // Only NotificationSystemMessageBean carries the JSON content parsed below; any other
        // message keeps just the base binding.
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            NotificationExamineResultBean resultBean = GsonUtil.jsonToBean(nMsg.getContent(), NotificationExamineResultBean.class);
            if (resultBean != null) {
                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
                // Only types 6 and 7 set the title and content; any other type leaves both text
                // views as an earlier bind left them.
                if (nMsg.getCustomMessageType() == 6) {
                    tvTitle.setText(LocalizationManager.INSTANCE.translate("identity_authentication"));
                    tvContent.setText(LocalizationManager.INSTANCE.translate("notification_message_identity_approval_title"));
                } else if (nMsg.getCustomMessageType() == 7) {
                    // Within type 7, bean type 2 gets the data-review strings and every other
                    // value gets the info-authentication strings.
                    if(resultBean.type == 2){
                        tvTitle.setText(LocalizationManager.INSTANCE.translate("data_review"));
                        tvContent.setText(LocalizationManager.INSTANCE.translate("notification_message_media_approval_title"));
                    }else{
                        tvTitle.setText(LocalizationManager.INSTANCE.translate("info_authentication"));
                        tvContent.setText(LocalizationManager.INSTANCE.translate("notification_message_dating_approval_title"));
                    }
                }
                // Only status 1 counts as approved; every other status, including 0, takes the
                // rejected branch.
                if (resultBean.status == 1) {
                    tvResult.setText(LocalizationManager.INSTANCE.translate("approved"));
                    tvResult.setTextColor(Color.parseColor("#CEA07D"));
                    tvReason.setVisibility(View.GONE);
                } else {
                    tvResult.setText(LocalizationManager.INSTANCE.translate("approval_rejected"));
                    tvResult.setTextColor(Color.parseColor("#FC3F4A"));
                    if(resultBean.reason.isEmpty()){
                        tvReason.setVisibility(View.GONE);
                    }else{
                        tvReason.setVisibility(View.VISIBLE);
                        // The label and the reason are joined with no separator, so any spacing
                        // has to be part of the translated label.
                        tvReason.setText(LocalizationManager.INSTANCE.translate("reason")+resultBean.reason);
                    }
                }
                // Attached only when parsing produced a bean; it captures the position and message
                // of this bind.
                llRoot.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(v, position, msg);
                    }
                });
            }
        }catch (Exception e){
            // Any exception is printed and dropped, so the row keeps whatever the earlier steps
            // had already set.
            e.printStackTrace();
        }
    }
}
