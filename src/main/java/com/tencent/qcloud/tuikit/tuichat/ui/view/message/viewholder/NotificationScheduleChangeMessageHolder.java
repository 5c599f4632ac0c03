/*
 * Binds a system notification about a changed date schedule into a chat row. The views are looked
 * up once in the constructor and reused on every bind, and getVariableLayout names the layout
 * resource. layoutViews parses the message's JSON content into a DatingApplicationBean. It then
 * fills in the avatar, a heading chosen by change type, the booked time range, the sender name, an
 * optional remark and the message clock time. Messages that are not a
 * NotificationSystemMessageBean get only the parent's binding.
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

public class NotificationScheduleChangeMessageHolder extends MessageNotificationHolder {
    private final FastImageView ivAvatar;
    private final TextView tvName;
    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;
    private final LinearLayout llRoot;
    /**
     * Resolves each child view once, so later binds only set text, images and visibility; every ID
     * looked up here must exist in the item view passed in.
     */
    public NotificationScheduleChangeMessageHolder(View itemView) {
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
        return R.layout.message_adapter_content_schedule_change;
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        // Only system notification messages carry the JSON content parsed below, so any other
        // message type stops after the parent binding.
        if(!(msg instanceof NotificationSystemMessageBean)){
            return;
        }
        // Stretches the inherited content frame to the full row width instead of letting it wrap
        // the card.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            DatingApplicationBean bean = GsonUtil.jsonToBean(((NotificationSystemMessageBean) msg).getContent(), DatingApplicationBean.class);
            if(bean != null){
                ivAvatar.setImageHeaderUrl(bean.senderUserAvatar);
                // changeType 2 selects the time-changed heading and 3 the remark-changed heading;
                // every other value, including unknown codes, falls to the generic heading, and
                // each format receives the sender name as its argument.
                if(bean.changeType == 2){
                    tvName.setText(LocalizationManager.INSTANCE.format("schedule_time_changed", bean.senderUserName));
                } else if(bean.changeType == 3){
                    tvName.setText(LocalizationManager.INSTANCE.format("schedule_remark_changed", bean.senderUserName));
                } else{
                    tvName.setText(LocalizationManager.INSTANCE.format("schedule_changed", bean.senderUserName));
                }
                // Both ends are parsed with the same pattern, which includes milliseconds and a
                // zone offset. The start is printed with date and time but the end with only hour
                // and minute, so the text reads as one start date-time, a dash, then the end clock
                // time.
                tvDatingTime.setText(DateUtils2.INSTANCE.formatServerTime(bean.bookStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm")
                        + " - " + DateUtils2.INSTANCE.formatServerTimeWith(bean.bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ","HH:mm"));
                tvDatingName.setText(bean.senderUserName);
                // Both visibility states are set explicitly because the same holder is bound to
                // different messages in turn; an empty remark hides its title along with it.
                if(bean.remark.isEmpty()){
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(bean.remark);
                }
                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));

                llRoot.setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onMessageClick(v, position, msg);
                    }
                });
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
