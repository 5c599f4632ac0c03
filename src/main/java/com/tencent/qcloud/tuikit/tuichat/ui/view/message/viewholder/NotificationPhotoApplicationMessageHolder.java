/*
 * Renders a request from another user to view the current user's private photos: avatar, a
 * sentence with the requester's name, an optional reason, the time and an action area. layoutViews
 * parses the JSON content into PhotoApplicationBean and then follows one of two paths by custom
 * message type. For type 3, the handled state is looked up by the bean's recordId in
 * MessageCenter.notificationHandlerResultMap, and the agree, reject and avatar views forward
 * clicks to the shared item click listener. For other types, the state comes from the bean's own
 * status and the agree and reject listeners are removed. On both paths an unhandled request shows
 * the buttons only when the signed-in user's IM id is in the message's receiver list.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.app.AppStore;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.message.MessageCenter;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

import java.util.concurrent.ConcurrentHashMap;

import app.util.DateUtils3;

public class NotificationPhotoApplicationMessageHolder extends MessageNotificationHolder {
    private final TextView tvName;
    private final FastImageView ivAvatar;
    private final TextView tvTime;
    private final TextView tv_remark;
    private final TextView tvRemarkTitle;
    private final TextView btnAgree;
    private final TextView btnReject;
    /**
     * This single view takes the place of the agree and reject buttons once the request has a
     * final state.
     */
    private final TextView btnResult;
    /**
     * This container wraps the buttons and the result view, so hiding it removes the whole action
     * area at once.
     */
    private final ConstraintLayout clHandle;

    public NotificationPhotoApplicationMessageHolder(View itemView) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        ivAvatar = itemView.findViewById(R.id.iv_avatar);
        tvTime = itemView.findViewById(R.id.tv_time);
        tv_remark = itemView.findViewById(R.id.tv_remark);
        tvRemarkTitle = itemView.findViewById(R.id.tv_remark_title);
        btnAgree = itemView.findViewById(R.id.btn_photo_agree);
        btnReject = itemView.findViewById(R.id.btn_photo_reject);
        btnResult = itemView.findViewById(R.id.btn_result);
        clHandle = itemView.findViewById(R.id.cl_handle);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_photo_application;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutViews(TUIMessageBean msg, final int position) {
        super.layoutViews(msg, position);
        if (!(msg instanceof NotificationSystemMessageBean)) return;
        msgContentFrame.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        try {
            NotificationSystemMessageBean nMsg = (NotificationSystemMessageBean) msg;
            PhotoApplicationBean applicationBean = GsonUtil.jsonToBean(nMsg.getContent(), PhotoApplicationBean.class);
            if (applicationBean != null) {
                // The requester's nickname is placed into a localized sentence rather than shown
                // on its own.
                tvName.setText(LocalizationManager.INSTANCE.format("request_view_your_private_photo", applicationBean.senderNickName));
                // A null or empty reason hides the remark title and clears the remark, so a
                // recycled row does not show an earlier reason.
                if (TextUtils.isEmpty(applicationBean.reason)) {
                    tvRemarkTitle.setVisibility(View.GONE);
                    tv_remark.setText("");
                } else {
                    tvRemarkTitle.setVisibility(View.VISIBLE);
                    tv_remark.setText(applicationBean.reason);
                }
                ivAvatar.setImageHeaderUrl(applicationBean.senderAvatar);
                tvTime.setText(DateUtils3.INSTANCE.formatMillis(msg.getMessageTime(), "HH:mm"));
                if(nMsg.getCustomMessageType() == 3){
                    // Handling result recorded locally for this request, if any
                    ConcurrentHashMap<String,Integer> notificationResultMap = MessageCenter.notificationHandlerResultMap;
                    // Stays 0 when nothing was recorded for this recordId, which leads to the
                    // unhandled branch below.
                    int status = 0;
                    if(notificationResultMap.containsKey(applicationBean.recordId)){
                        status = notificationResultMap.get(applicationBean.recordId);
                    }
                    // Statuses 1, 9 and 2 each replace the buttons with a fixed result text. For
                    // example, a map entry of 9 hides agree and reject and shows the rejected
                    // text.
                    if (status == 1) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("agreed"));
                    } else if (status == 9) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("rejected"));
                    } else if (status == 2) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("sq_expired"));
                    } else {
                        // When the request is unhandled, only a receiver of the message gets the
                        // buttons; anyone else sees no action area.
                        if(nMsg.getReceiverList().contains(AppStore.getInstance().getUserInfo().getValue().getImUserId())){
                            clHandle.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.GONE);
                        }else{
                            clHandle.setVisibility(View.GONE);
                        }
                    }
                    // All three listeners pass the clicked view along with the position and
                    // message captured at this bind.
                    btnAgree.setOnClickListener(view -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMessageClick(view, position, msg);
                        }
                    });
                    btnReject.setOnClickListener(view -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMessageClick(view, position, msg);
                        }
                    });
                    ivAvatar.setOnClickListener(view -> {
                        if (onItemClickListener != null) {
                            onItemClickListener.onMessageClick(view, position, msg);
                        }
                    });
                }else{
                    // Outside type 3 there is no expired case, so status 2 falls into the
                    // unhandled branch just as 0 does.
                    int status = applicationBean.status;
                    // The listeners are cleared first so that a holder reused from a type-3 row
                    // cannot forward agree or reject clicks for this message.
                    btnAgree.setOnClickListener(null);
                    btnReject.setOnClickListener(null);
                    if (status == 1) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("agreed"));
                    } else if (status == 9) {
                        clHandle.setVisibility(View.VISIBLE);
                        btnResult.setVisibility(View.VISIBLE);
                        btnAgree.setVisibility(View.GONE);
                        btnReject.setVisibility(View.GONE);
                        btnResult.setText(LocalizationManager.INSTANCE.translate("rejected"));
                    } else {
                        if(nMsg.getReceiverList().contains(AppStore.getInstance().getUserInfo().getValue().getImUserId())){
                            clHandle.setVisibility(View.VISIBLE);
                            btnAgree.setVisibility(View.VISIBLE);
                            btnReject.setVisibility(View.VISIBLE);
                            btnResult.setVisibility(View.GONE);
                        }else{
                            clHandle.setVisibility(View.GONE);
                        }
                    }
                }
            }
        }catch (Exception e){
            // Any exception is printed and dropped, so the views keep whatever had been set before
            // it.
            e.printStackTrace();
        }
    }
}
