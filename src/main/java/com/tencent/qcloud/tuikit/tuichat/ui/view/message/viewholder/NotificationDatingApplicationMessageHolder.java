/*
 * Binds a dating application notification. The JSON content is decoded into DatingApplicationBean,
 * which fills the booking time range, applicant name, optional remark and message time. For custom
 * type 1 the holder also chooses between agree/reject buttons and a result label. The handling
 * state comes from MessageCenter.notificationHandlerResultMap by record id, and expiry comes from
 * comparing server time with the booking end time. Button and row clicks are forwarded to the
 * OnItemClickListener together with the clicked view, which lets the receiver distinguish agree,
 * reject and row clicks.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.app.AppStore;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.MessageCenter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean;
import com.twines.app.R;

import app.strings.LocalizationManager;

import app.util.DateUtils2;
import app.util.DateUtils3;

public class NotificationDatingApplicationMessageHolder extends MessageNotificationHolder {
    private final LinearLayout llRoot;
    private final TextView tvDatingTime;
    private final TextView tvDatingName;
    private final TextView tvRemarkTitle;
    private final TextView tvRemark;
    private final TextView tvTime;
    private final ConstraintLayout clHandle;
    private final TextView btnAgree;
    private final TextView btnReject;
    private final TextView btnResult;

    public NotificationDatingApplicationMessageHolder(View itemView) {
        super(itemView);

        tvDatingTime = itemView.findViewById(R.id.tv_dating_time);
        tvDatingName = itemView.findViewById(R.id.tv_dating_name);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        tvRemark = itemView.findViewById(R.id.tv_remark);
        tvTime = itemView.findViewById(R.id.tv_time);
        clHandle = itemView.findViewById(R.id.cl_handle);
        btnAgree = itemView.findViewById(R.id.btn_dating_agree);
        btnReject = itemView.findViewById(R.id.btn_dating_reject);
        btnResult = itemView.findViewById(R.id.btn_result);
        llRoot = itemView.findViewById(R.id.ll_root);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_dating_application;
    }

    /**
     * True once the server clock has passed the given time. The time is parsed with a pattern that
     * includes milliseconds and a zone offset, and the comparison uses BaseManager's server time,
     * not the device clock.
     */
    private boolean isExpired(String time) {
        return BaseManager.getInstance().getServerTime()
                > DateUtils2.INSTANCE.parseToMillis(time, "yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) {
            return;
        }
        // This row always spans the full width, whatever an earlier binding set.
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;

        // Any exception while decoding or binding, for example from a null field, is only printed.
        // Binding stops at that point, leaving the remaining views and listeners as a previous
        // binding set them.
        try {
            NotificationSystemMessageBean message = (NotificationSystemMessageBean) msg;
            DatingApplicationBean datingApplicationBean = GsonUtil.jsonToBean(message.getContent(), DatingApplicationBean.class);
            if (datingApplicationBean != null) {
                // The start is shown with date and time and the end with time only; both are
                // converted from the server timestamp format.
                tvDatingTime.setText(DateUtils2.INSTANCE.formatServerTime(datingApplicationBean.bookStartTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "yyyy/M/d HH:mm") +
                        " - " +
                        DateUtils2.INSTANCE.formatServerTimeWith(datingApplicationBean.bookEndTime, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "HH:mm"));
                tvDatingName.setText(datingApplicationBean.senderUserName);
                // An empty remark hides both its title and its text.
                if (datingApplicationBean.remark.isEmpty()) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tvRemark.setVisibility(View.GONE);
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tvRemark.setVisibility(View.VISIBLE);
                    tvRemark.setText(datingApplicationBean.remark);
                }

                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));

                // Buttons and the result label are handled only for custom type 1. Other types
                // hide clHandle and clear the button listeners.
                if (message.getCustomMessageType() == 1) {

                    int status;
                    // A record with no stored result counts as status 0, which falls through to
                    // the receiver check like any status other than 2 or 3.
                    if (MessageCenter.notificationHandlerResultMap.containsKey(datingApplicationBean.recordId)) {
                        status = MessageCenter.notificationHandlerResultMap.get(datingApplicationBean.recordId);
                    } else {
                        status = 0;
                    }

                    // Status 2 shows the agreed label and status 3 the rejected label, for every
                    // viewer.
                    if (status == 2) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("agreed"));
                    } else if (status == 3) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("rejected"));
                    } else {
                        // Only a user listed among the receivers sees the expired label or the
                        // buttons; for anyone else the whole handling area is hidden. Status 4, or
                        // an end time already passed, shows the expired label instead of the
                        // buttons.
                        if (message.getReceiverList().contains(AppStore.getInstance().getUserInfo().getValue().getImUserId())) {
                            if (status == 4 || isExpired(datingApplicationBean.bookEndTime)) {
                                clHandle.setVisibility(View.VISIBLE);
                                btnResult.setVisibility(View.VISIBLE);
                                btnAgree.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnResult.setText(LocalizationManager.INSTANCE.translate("sq_expired"));
                            } else {
                                clHandle.setVisibility(View.VISIBLE);
                                btnAgree.setVisibility(View.VISIBLE);
                                btnReject.setVisibility(View.VISIBLE);
                                btnResult.setVisibility(View.GONE);
                            }
                        } else {
                            clHandle.setVisibility(View.GONE);
                        }

                    }

                    // Expiry is checked again at click time because the row may have been bound
                    // while the booking was still open. An expired click only swaps the buttons
                    // for the expired label locally and is not forwarded. With no listener set,
                    // the click does nothing.
                    btnAgree.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            if (isExpired(datingApplicationBean.bookEndTime)) {
                                btnAgree.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnResult.setVisibility(View.VISIBLE);
                                btnResult.setText(LocalizationManager.INSTANCE.translate("sq_expired"));
                            } else {
                                onItemClickListener.onMessageClick(v, position, msg);
                            }
                        }
                    });

                    // Same rule as the agree button.
                    btnReject.setOnClickListener(v -> {
                        if (onItemClickListener != null) {
                            if (isExpired(datingApplicationBean.bookEndTime)) {
                                btnAgree.setVisibility(View.GONE);
                                btnReject.setVisibility(View.GONE);
                                btnResult.setVisibility(View.VISIBLE);
                                btnResult.setText(LocalizationManager.INSTANCE.translate("sq_expired"));
                            } else {
                                onItemClickListener.onMessageClick(v, position, msg);
                            }
                        }
                    });

                } else {
                    clHandle.setVisibility(View.GONE);
                    btnAgree.setOnClickListener(null);
                    btnReject.setOnClickListener(null);
                }
            }

            // Set even when the content could not be decoded, so the row stays clickable.
            llRoot.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onMessageClick(v, position, msg);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
