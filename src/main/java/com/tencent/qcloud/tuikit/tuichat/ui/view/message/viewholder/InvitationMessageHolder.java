/*
 * Binds an invitation card with an optional cover image, the inviter's avatar and name, and the
 * invitation text, and passes taps and long presses to the item listener. The name and avatar
 * start from the bean and are then overridden in order. The current user's own profile is used
 * when the ids match; otherwise a group-member cache entry applies first and a friend entry after
 * it, so a friend's alias or nickname wins over the group one.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.android.twines.app.AppStore;
import com.android.twines.data.model.bean.UserInfo;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

/**
 * 圈聊邀请消息
 */
public class InvitationMessageHolder extends MessageContentHolder {
    private final FastImageView header;
    private final TextView nickname;
    private final TextView tvContent;
    /**
     * 封面
     */
    private final FastImageView image;
    private final ConstraintLayout contentView;

    public InvitationMessageHolder(View itemView) {
        super(itemView);
        header = itemView.findViewById(R.id.header);
        nickname = itemView.findViewById(R.id.nickname);
        tvContent = itemView.findViewById(R.id.tv_content);
        image = itemView.findViewById(com.tencent.qcloud.tuikit.tuichat.R.id.image);
        contentView = itemView.findViewById(R.id.content_view);

    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_invitation;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof InvitationMessageBean)) {
            return;
        }
        InvitationMessageBean  mMessageBean = (InvitationMessageBean) msg;
        // Both visibility branches are set so an image-less invitation does not keep a cover shown
        // by an earlier bind.
        if (!TextUtils.isEmpty(mMessageBean.getImage())) {
            image.setVisibility(View.VISIBLE);
            image.setImageUrl(mMessageBean.getImage());
        }else{
            image.setVisibility(View.GONE);
        }
        String nickName = mMessageBean.getNickName();
        String avatar = mMessageBean.getAvatar();
        // The bean's avatar is shown now and replaced once the resolved avatar is known below.
        header.setImageHeaderUrl(avatar);
        final UserInfo userInfo = AppStore.getInstance().getUserInfo().getValue();
        // A null current user or a null inviter id falls to the else branch, where the friend
        // lookup is then skipped for a null id.
        if (userInfo != null && (mMessageBean.getImUserId() != null && mMessageBean.getImUserId().equals(userInfo.getImUserId()))) {
            nickName = userInfo.getNickName();
            avatar = userInfo.getAvatar();
        } else {
            // The static member cache is consulted only for group messages and only when it holds
            // at least one entry.
            if (msg.isGroup() && GroupChatPresenter.sCurrentGroupMembers.size() > 0) {
                SGroupUserInfoBean userInfoBean = GroupChatPresenter.sCurrentGroupMembers.get(mMessageBean.getImUserId());
                if (userInfoBean != null) {
                    nickName = userInfoBean.getNickName();
                    avatar = userInfoBean.getAvatar();
                }
            }
            if (mMessageBean.getImUserId() != null) {
                FriendInfoBean infoBean = AppStore.getInstance().getFriendMap().get(mMessageBean.getImUserId());
                if (infoBean != null) {
                    avatar = infoBean.getAvatar();
                    // A non-empty alias is preferred over the friend's nickname.
                    nickName = TextUtils.isEmpty(infoBean.getUserAlias()) ? infoBean.getNickName() : infoBean.getUserAlias();
                }
            }
        }
        header.setImageHeaderUrl(avatar);
        nickname.setText(nickName);
        tvContent.setText(mMessageBean.getContent());

        // The long press is always consumed, even with no listener set, so it does not also fire a
        // plain click.
        contentView.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageLongClick(v, position, msg);
            }
            return true;
        });
        contentView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onMessageClick(v, position, msg);
            }
        });
    }

}
