/*
 * Renders the reply to a private-photo request: the responder's avatar and nickname, the message
 * time, an optional remark and a sentence saying whether the request was agreed or rejected.
 * layoutViews parses the JSON content into PhotoApplicationResultBean, fills the views from it and
 * forwards avatar clicks to the shared item click listener.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationResultBean;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

import app.util.DateUtils3;

public class NotificationPhotoApplicationResultMessageHolder extends MessageNotificationHolder {
    private final TextView tvName;
    private final FastImageView ivAvatar;
    private final TextView tvTime;
    private final TextView tvResult;
    private final TextView tvRemark;
    private final TextView tvRemarkTitle;

    public NotificationPhotoApplicationResultMessageHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvTime = itemView.findViewById(R.id.tv_time);
        tvResult = itemView.findViewById(R.id.tv_result);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_photo_application_result;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        // Only NotificationSystemMessageBean carries the JSON content this holder parses.
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            PhotoApplicationResultBean resultBean = GsonUtil.jsonToBean(nMsg.getContent(), PhotoApplicationResultBean.class);
            if (resultBean != null) {
                tvName.setText(resultBean.senderNickName);
                ivAvatar.setImageHeaderUrl(resultBean.senderAvatar);
                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
                // A null or empty reason hides the remark title and clears the remark, so reused
                // rows do not keep an earlier remark.
                if (TextUtils.isEmpty(resultBean.reason)) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setText("");
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setText(resultBean.reason);
                }
                // Status 1 or 9 selects the agreed or rejected sentence with the nickname
                // inserted; any other status leaves the result text from an earlier bind.
                if(resultBean.status == 1){
                    tvResult.setText(LocalizationManager.INSTANCE.format("your_application_agreed", resultBean.senderNickName));
                }else if(resultBean.status == 9){
                    tvResult.setText(LocalizationManager.INSTANCE.format("your_application_rejected", resultBean.senderNickName));
                }
                // Attached only when parsing produced a bean; it captures this bind's position and
                // message.
                ivAvatar.setOnClickListener(view -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(view, position, msg);
                    }
                });
            }
        }catch (Exception e){
            // Any exception is printed and dropped, leaving the views partly filled.
            e.printStackTrace();
        }
    }
}
