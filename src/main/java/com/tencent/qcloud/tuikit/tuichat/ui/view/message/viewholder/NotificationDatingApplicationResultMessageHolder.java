/*
 * Binds the notification that reports the outcome of a dating application. The JSON content is
 * decoded into DatingApplicationBean, which supplies the avatar, name, outcome sentence, booking
 * time range, optional remark and message time. Unlike the application row it has no buttons. The
 * row and the avatar both forward clicks to the OnItemClickListener with the clicked view.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

import app.util.DateUtils2;
import app.util.DateUtils3;

public class NotificationDatingApplicationResultMessageHolder extends MessageNotificationHolder {
    private final LinearLayout llRoot;
    private final FastImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;

    public NotificationDatingApplicationResultMessageHolder(View itemView) {
        super(itemView);

        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvName = itemView.findViewById(R.id.tv_name);
        tvDatingTime = itemView.findViewById(R.id.tv_dating_time);
        tvDatingName = itemView.findViewById(R.id.tv_dating_name);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvTime = itemView.findViewById(R.id.tv_time);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_dating_application_result;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // Always full width, overriding whatever a recycled binding set.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        try {
            NotificationSystemMessageBean message = (NotificationSystemMessageBean) msg;
            DatingApplicationBean datingApplicationBean = GsonUtil.jsonToBean(message.getContent(), DatingApplicationBean.class);
            // Undecodable content ends the binding before any view or click listener is set.
            if (datingApplicationBean == null) {
                return;
            }

            ivAvatar.setImageHeaderUrl(datingApplicationBean.senderUserAvatar);
            tvDatingName.setText(datingApplicationBean.senderUserName);

            // Status 2 uses the passed sentence and status 3 the rejected one, each filled with
            // the sender name. Any other status leaves tvName as the previous binding set it.
            if (datingApplicationBean.status == 2) {
                tvName.setText(LocalizationManager.INSTANCE.format("your_dating_application_passed",
                        datingApplicationBean.senderUserName));
            } else if (datingApplicationBean.status == 3) {
                tvName.setText(LocalizationManager.INSTANCE.format("your_dating_application_rejected",
                        datingApplicationBean.senderUserName));
            }

            // The start is shown with date and time and the end with time only; both are converted
            // from the server timestamp format.
            tvDatingTime.setText(DateUtils2.INSTANCE.formatServerTime(datingApplicationBean.bookStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm") +
                    " - " +
                    DateUtils2.INSTANCE.formatServerTimeWith(datingApplicationBean.bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm"));
            // A null remark throws here and the catch below ends the binding; an empty one hides
            // the remark title and text.
            if (datingApplicationBean.remark.isEmpty()) {
                tvRemarkTitle.setVisibility(View.GONE);
                tvRemark.setVisibility(View.GONE);
            } else {
                tvRemarkTitle.setVisibility(View.VISIBLE);
                tvRemark.setVisibility(View.VISIBLE);
                tvRemark.setText(datingApplicationBean.remark);
            }

            tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));

            llRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });

            // The avatar reports the same position and message as the row. The clicked view is
            // passed along so the two can be told apart.
            ivAvatar.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        } catch (Exception e) {
            // Exceptions are only printed, so a failing field leaves the later views and listeners
            // unchanged.
            e.printStackTrace();
        }
    }

}
