/*
 * Base fragment whose whole view is a ChatView built fresh in onCreateView and kept in both
 * chatView and baseView. The fragment registers itself on the default EventBus in onCreate and
 * unregisters in onDestroy, so subclasses can receive events through @Subscribe methods.
 * Subclasses must supply the chat's ChatInfo and GroupChatPresenter.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.view.ChatView;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Fragment holding a ChatView. Subclasses supply the chat and its presenter and wire the view in
 * initView.
 */
public abstract class TUIBaseChatFragment extends Fragment {
    protected View baseView;
    public ChatView chatView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // chatView stays null until the view is created, which is why showGroupVoiceCallTip checks
        // it before use.
        chatView = new ChatView(requireContext());
        baseView = chatView;
        return baseView;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skips registration when this instance is already registered, since EventBus throws on a
        // second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            try {
                EventBus.getDefault().register(this);
            } catch (RuntimeException ignored) {
                // a subclass without @Subscribe methods
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    public void initView() {
    }

    public ChatView getChatView() {
        return chatView;
    }

    public void showGroupVoiceCallTip(List<VoiceCallUserStatusBean> users) {
        if (chatView != null) chatView.showGroupVoiceCallTip(users);
    }

    public abstract GroupChatPresenter getPresenter();

    public abstract ChatInfo getChatInfo();
}
