/*
 * Runs one chat screen, either a group or a one-to-one chat, on top of the base chat fragment.
 * onCreateView reads the serialized GroupInfo from the arguments and only then calls initView.
 * initView links the presenter, copies conversation data into the GroupInfo, registers two SDK
 * listeners, and installs the click handlers for the message list and the title bar. While a group
 * voice call is active, a Timer polls the server once a second for call participants; system
 * notices, onResume and onStop start and stop it, and onDestroy cancels it. Friend-status pushes
 * reach the main thread through a Handler, and host code receives gift, call, title-bar and
 * notification clicks through three callback interfaces.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.page;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.twines.app.App;
import com.android.twines.app.AppStore;
import com.android.twines.app.manger.GroupVoiceCallManger;
import com.android.twines.app.manger.TelephoneManger;
import com.android.twines.app.widget.flowLayout.QuickReplyListBottomSheet;
import com.android.twines.data.model.bean.call.CallPrepareBean;
import com.android.twines.data.model.bean.friend.FriendInfoBean;
import com.android.twines.data.model.bean.group.SGroupInfoBean;
import com.android.twines.data.model.bean.group.SGroupUserInfoBean;
import com.android.twines.data.model.bean.me.MyStatusListBean;
import com.android.twines.data.model.enums.CallStatusType;
import com.android.twines.data.model.enums.FriendSourceType;
import com.android.twines.data.model.enums.FriendStatusType;
import com.android.twines.ui.activity.ContainerActivity;
import com.android.twines.ui.activity.MainActivity;
import com.android.twines.ui.fragment.chat.ChatReadDetailFragment;
import com.android.twines.ui.fragment.friend.GroupInviteManageFragment;
import com.android.twines.ui.fragment.me.PersonalHomepageFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.im.imsdk.bean.resp.VoiceCallUserStatusBean;
import com.im.imsdk.common.HttpClientUtils;
import com.im.imsdk.conversation.Conversation;
import com.im.imsdk.conversation.ConversationManager;
import com.im.imsdk.db.GroupMessageDbController;
import com.im.imsdk.entitys.MessageBean;
import com.im.imsdk.gson.GsonUtil;
import com.im.imsdk.manger.BaseManager;
import com.im.imsdk.message.CustomContentListener;
import com.im.imsdk.message.ImageElement;
import com.im.imsdk.message.MessageBaseElement;
import com.im.imsdk.message.SystemMessageListener;
import com.im.imsdk.message.TextAtElement;
import com.im.imsdk.message.TextElement;
import com.im.imsdk.message.VideoElement;
import com.im.imsdk.socket.IMWebSocketClient;
import com.im.imsdk.v1.V2TIMGroupTipsElem;
import com.im.imsdk.v1.V2TIMImageElem;
import com.library.AppConfig;
import com.library.bean.ImageInfo;
import com.tencent.qcloud.tuicore.TUIConfig;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.AttachmentTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ImageMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.InvitationMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.QuickEmojiReplyBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.VideoMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.AudioPlayer;
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter;
import com.tencent.qcloud.tuikit.tuichat.ui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils;

import app.dao.FriendInfoManager;
import app.dao.GroupUserManager;

import app.strings.LocalizationManager;
import app.strings.Logger;

import com.tencent.qcloud.tuikit.tuichat.bean.bus.MessageUpdateEvent;

import app.util.ToastHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面
 */
public class TUIGroupChatFragment extends TUIBaseChatFragment {

    public static final String TAG = "TUIGroupChatFragment";

    /**
     * Set only from the "chatInfo" argument in onCreateView. Many methods below dereference it
     * without a null check, so they depend on onCreateView having found it.
     */
    private GroupInfo groupInfo;
    /**
     * Supplied by the host through setPresenter; initView hands it to chatView and gives it the
     * GroupInfo only when it is non-null at that moment.
     */
    private GroupChatPresenter presenter;

    private boolean isVideoCallEnable;
    private boolean isVoiceCallEnable;

    /**
     * Together with timerTask, holds the single call-status poll. startVoiceCallTimerTask cancels
     * any earlier pair before creating a new one, so these fields never track two pollers at once.
     */
    private Timer timer;

    private TimerTask timerTask;

    /**
     * Guard that ignores a second picture click while the gallery list for the first click is
     * still being built; it is cleared once the preview has been started.
     */
    private boolean imageIsPreviewClick = false;


    /**
     * Puts a recalled message's text back into the input box for editing. Element types 8 and 7
     * carry a TextAtElement whose text content is JSON; when its "users" list is non-empty, each
     * id is paired with a display name and the input layout rebuilds the mentions, otherwise the
     * at-text is inserted as plain text. Type 0 inserts the TextElement's text. Any other type
     * inserts nothing, but the soft keyboard is still opened at the end.
     */
    private void editRecallMessageClick(TUIMessageBean info) {

        if (info.getElemType() == 8 || info.getElemType() == 7) {
            // Assumes the first element of an element-type 7 or 8 message is a TextAtElement; the
            // at-text is what gets shown, while the raw text content holds the JSON with the
            // mentioned ids.
            TextAtElement atElement = (TextAtElement) info.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
            String text = atElement.getAtTextContent();

            String textContent = atElement.getTextContent();
            try {
                JSONObject jsonObject = new JSONObject(textContent);
                if (jsonObject.has("users")) {
                    ArrayList<String> atListName = new ArrayList<>();
                    ArrayList<String> atListId = new ArrayList<>();

                    List<String> userList = GsonUtil.jsonToList(jsonObject.getString("users"), String.class);
                    if (userList.size() == 0) {
                        insertString(text);
                    } else {
                        for (int i = 0; i < userList.size(); i++) {
                            // This marker id means "mention everyone": it is shown with the
                            // localized "at_all_user" label instead of being looked up as a
                            // member.
                            if (userList.get(i).equals("__ksgImSDK_MesssageAtALL__")) {
                                atListId.add(userList.get(i));
                                atListName.add(LocalizationManager.INSTANCE.translate("at_all_user"));
                            } else {
                                atListId.add(userList.get(i));
                                // Display name comes from the local group-member store. When the
                                // member isn't stored, the recalled message's sender nickname is
                                // used instead.
                                SGroupUserInfoBean bean = GroupUserManager.Companion.getInstance().findByGroupAndImUserId(groupInfo.getId(), userList.get(i));
                                atListName.add(bean != null ? bean.getNickName() : info.getV2TIMMessage().getNickName());
                            }
                        }
                        // The two lists are index-aligned: entry k of atListName is the label for
                        // entry k of atListId, and text is the visible at-text they are merged
                        // into.
                        chatView.getInputLayout().updateInputText(atListName, atListId, text);
                    }
                } else {
                    insertString(text);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if (info.getElemType() == 0) {
            insertString(((TextElement) info.getV2TIMMessage().getMessage().getMessageBaseElements().get(0)).getTextContent());
        }
        getChatView().getInputLayout().showSoftInput();

    }


    /**
     * Asks for the permissions through XXPermissions. The listener receives true only when every
     * requested permission is granted; a partial grant queries the denied list and calls the
     * listener neither way. When the library reports a permanent denial, the keep-connection flag
     * is set and the denied list is posted to the shared permission-denied LiveData instead of
     * calling the listener. An ordinary denial reports false.
     */
    public void checkPermission(List<String> permissions, InputView.OnCheckPermissionListener listener) {
        XXPermissions.with(this).permission(permissions).request(new OnPermissionCallback() {
            @Override
            public void onGranted(@NonNull List<String> permissions, boolean all) {
                if (all) {
                    listener.onListener(true);
                } else {
                    XXPermissions.getDenied(requireContext(), permissions);
                }
            }

            @Override
            public void onDenied(@NonNull List<String> permissions, boolean never) {
                if (never) {
                    App.Companion.setKeepConnection(true);
                    AppStore.getEvents().getPermissionDeniedLiveData().setValue(permissions);
                } else {
                    listener.onListener(false);
                }
            }
        });
    }


    /**
     * Restarts the call-status poll. The old timer and task are cancelled first, so repeated
     * starts (a call-start notice, every onResume) never stack two pollers. The task is scheduled
     * with delay 0 and period 1000 ms, so the first request fires at once and then once per second
     * on the Timer's own thread. Each tick sends a GET for this chat's call status, and the
     * callbacks decide whether to keep going.
     */
    private void startVoiceCallTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        timer = new Timer();
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The "$" placeholder becomes the chat id; for example, id "g42" gives the path
                // "usercallstatus/g42".
                HttpClientUtils.get("usercallstatus/$".replace("$", getChatInfo().getId()), new HttpClientUtils.OnRequestCallBack() {
                    @Override
                    public void onError(int statusCode, String errorMessage) {
                        // A response can arrive after the fragment is detached; from that point
                        // the UI work below is skipped.
                        if (!isAdded()) {
                            return;
                        }
                        // Only status code 47 ends the poll from the error path. Any other error
                        // leaves the timer running, so the next tick simply retries.
                        if (statusCode == 47) {
                            showGroupVoiceCallTip(null);
                            stopVoiceCallTimerTask();
                        }
                    }

                    @Override
                    public void onSuccess(String response) {
                        if (!isAdded()) {
                            return;
                        }

                        // The group snapshot is read again on every tick, so polling stops as soon
                        // as the stored group leaves status 1 or 4, its member status becomes 3,
                        // or the group disappears from the store.
                        SGroupInfoBean sGroupInfoBean = AppStore.getInstance().getGroupInfoMap().get(getChatInfo().getId());

                        // 群组信息不满足条件时停止轮询
                        if (null == sGroupInfoBean ||
                                !((sGroupInfoBean.getGroupStatus() == 1 ||
                                        sGroupInfoBean.getGroupStatus() == 4) &&
                                        sGroupInfoBean.getMemberStatus() != 3)) {
                            stopVoiceCallTimerTask();
                            return;
                        }

                        List<VoiceCallUserStatusBean> voiceCallUserStatusBeanList = GsonUtil.jsonToList(response, VoiceCallUserStatusBean.class);
                        // Removes status-3 entries in place. The i-- keeps the index on the
                        // element that slid into the removed slot; for example, statuses [3, 3, 1]
                        // lose both 3s and keep the 1.
                        for (int i = 0; i < voiceCallUserStatusBeanList.size(); i++) {
                            if(voiceCallUserStatusBeanList.get(i).getStatus() == 3){
                                voiceCallUserStatusBeanList.remove(i);
                                i--;
                            }
                        }
                        // When no participant is left after filtering, polling stops;
                        // stopVoiceCallTimerTask also hides the tip.
                        if (voiceCallUserStatusBeanList.size() == 0) {
                            stopVoiceCallTimerTask();
                            return;
                        }
                        // The participant tip appears only when this user is not already in this
                        // group's call, that is, when the call manager's channel is a different id
                        // or its status is neither CALL_OUT nor CALLING. While this user is
                        // calling in this very group, the tip is hidden instead.
                        String groupId = groupInfo.getId();
                        if (!groupId.equals(GroupVoiceCallManger.Companion.getInstance().getChannelName()) ||
                                !(GroupVoiceCallManger.Companion.getInstance().getCallStatus() == CallStatusType.CALL_OUT.getType() ||
                                        GroupVoiceCallManger.Companion.getInstance().getCallStatus() == CallStatusType.CALLING.getType())) {
                            showGroupVoiceCallTip(voiceCallUserStatusBeanList);
                        } else {
                            showGroupVoiceCallTip(null);
                        }
                    }
                });
            }
        };
        timer.schedule(timerTask, 0, 1000);
    }

    /**
     * Cancels and clears both timer fields, then hides the call tip. With nothing running, it only
     * hides the tip. It is reached from the call-end notice, from onStop, and from the poll
     * itself.
     */
    private void stopVoiceCallTimerTask() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }

        showGroupVoiceCallTip(null);
    }

    /**
     * Looks the IM id up in the friend map. A friend's profile page opens with the friend's
     * userId, not the IM id. Otherwise the IM id is posted to the stranger-info LiveData for other
     * code to resolve.
     */
    private void toFriendInfo(String imUserId) {
        FriendInfoBean info = AppStore.getInstance().getFriendMap().get(imUserId);
        if (info != null) {
            PersonalHomepageFragment.Companion.launch(getContext(), info.getUserId(), FriendSourceType.CHAT.getType());
        } else {
            AppStore.getEvents().getStrangerInfoRequest().postValue(imUserId);
        }
    }

    /**
     * Draws the bitmap into a new ARGB_8888 copy through a color matrix that multiplies R, G and B
     * by brightness and leaves alpha as it is. For example, 0.8 turns a channel of 200 into 160.
     * The input bitmap is not changed. The long-press menu uses it to darken its blurred backdrop.
     */
    public Bitmap changeBitmapBrightness(Bitmap bm, float brightness) {
        ColorMatrix cMatrix = new ColorMatrix();
        cMatrix.setScale(brightness, brightness, brightness, 1);
        Paint paint = new Paint();
        paint.setColorFilter(new ColorMatrixColorFilter(cMatrix));
        Bitmap bmp = Bitmap.createBitmap(bm.getWidth(), bm.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bm, 0, 0, paint);
        return bmp;
    }

    @Override
    public GroupChatPresenter getPresenter() {
        return presenter;
    }

    public void setPresenter(GroupChatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Returns the GroupInfo itself, so every getChatInfo().getId() in this class, such as the poll
     * path and the listener filter, uses the group id.
     */
    @Override
    public ChatInfo getChatInfo() {
        return groupInfo;
    }


    /**
     * Both this and inGroupNormal drop the call when chatView has not been built yet; nothing is
     * queued to be applied later.
     */
    public void inGroupError(String message) {
        if (chatView == null) {
            return;
        }
        chatView.inGroupError(message);
    }

    public void inGroupNormal() {
        if (chatView == null) {
            return;
        }
        chatView.inGroupNormal();
    }

    /**
     * Called from onCreateView only after groupInfo has been read, because almost every step below
     * dereferences it.
     */
    @Override
    public void initView() {
        super.initView();

        if (presenter != null) {
            chatView.setPresenter(presenter);
            presenter.setGroupInfo(groupInfo);
        }
        // Conversation data fills in the group type, lead id and channel avatar. A null lead id is
        // stored as "", so the later isEmpty check on it and the friend-map lookups never see
        // null.
        Conversation conversation = ConversationManager.getInstance().getConversation(groupInfo.getId());
        if (conversation != null) {
            groupInfo.setCustomGroupType(conversation.getCustomGroupType());
            groupInfo.setLeadId(conversation.getLeadId() != null ? conversation.getLeadId() : "");
            groupInfo.setChannelAvatar(conversation.getGroupFaceUrl());
            // For custom group type 0, the presenter receives the lead friend's deletion flag,
            // avatar and avatar frame. When the friend is missing from the map, it is only logged.
            if (conversation.getCustomGroupType() == 0) {
                FriendInfoBean friendInfoBean = AppStore.getInstance().getFriendMap().get(conversation.getLeadId());
                if (friendInfoBean != null) {
                    if (presenter != null) {
                        presenter.setDeleteByFriend(friendInfoBean.getIsDeleteByFriend());
                        presenter.setFaceUrl(friendInfoBean.getAvatar());
                        presenter.setAvatarFrame(friendInfoBean.getHeadUrl());
                    }
                } else {
                    TUIChatLog.e(TAG, "ConversationCommonHolder  没查询到好友信息  " + AppStore.getInstance().getFriendMap().size() + "     leadId:   " + conversation.getLeadId());
                }
            }
        }
        chatView.setChatInfo(groupInfo);  // chatView 设置聊天信息
        // Only the friend-list-changed content is handled. The action goes into arg1 and the
        // sender id into obj, and the message is passed to the main-looper handler, so the
        // friend-map and chatView changes it makes run on the main thread.
        mCustomContentListener = (senderId, customContent, action) -> {
            if (Objects.equals(customContent, "steady_message_friend_list_changed")) {
                Message message = new Message();
                message.arg1 = action;
                message.obj = senderId.getFromId();
                handler.sendMessage(message);
            }
        };
        BaseManager.getInstance().registerCustomContentListener(mCustomContentListener);

        // Notices for other conversations, and notices that arrive when the fragment has no
        // activity, are ignored. Notices 13 and 14 start or stop the poll on the UI thread; every
        // other notice type is ignored.
        mSystemMessageListener = ((message, conversationId) -> {
            if (conversationId.equals(getChatInfo().getId()) && getActivity() != null) {
                switch (message.noticeType) {
                    case 13:    //群语音聊天开启
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                startVoiceCallTimerTask();
                            }
                        });
                        break;

                    case 14:      //群语音聊天结束
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                stopVoiceCallTimerTask();
                            }
                        });
                        break;
                }
            }
        });
        BaseManager.getInstance().registerSystemMessageListener(mSystemMessageListener);

        chatView.getMessageLayout().setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onUserIconClick(View view, int position, final TUIMessageBean info) {
                if (info == null) {
                    return;
                }

                int viewId = view.getId();
                // The left icon opens the sender's profile only in custom group types 0 and 1. The
                // right icon opens the current user's own profile in types 0, 1 and 5; other types
                // ignore the click.
                if (viewId == com.twines.app.R.id.left_user_icon_view) {

                    if (groupInfo.getCustomGroupType() == 1 || groupInfo.getCustomGroupType() == 0) {
                        toFriendInfo(info.getUserId());
                    }
                } else if (viewId == com.twines.app.R.id.right_user_icon_view) {

                    if (groupInfo.getCustomGroupType() == 1 || groupInfo.getCustomGroupType() == 5 || groupInfo.getCustomGroupType() == 0) {
                        PersonalHomepageFragment.Companion.launch(getContext(), AppStore.getInstance().getUserInfo().getValue().getUserId(), FriendSourceType.CHAT.getType());
                    }
                }
            }

            @Override
            public void onTagClick(View view, int position, Map<Integer, Map<String, MessageBean>> map, TUIMessageBean messageBean, QuickEmojiReplyBean bean) {
                // Reactions are only listed in steady group chats. The nested map (outer key id,
                // inner key type) is flattened into one list and ordered by messageId before the
                // bottom sheet shows it. A null map shows nothing.
                if (!TUIChatUtils.isGroupChatSteady(getChatInfo().getCustomGroupType())) {
                    return;
                }
                if (map != null) {
                    // 将所有的MessageBean放入同一个List中
                    List<MessageBean> messageBeans = new ArrayList<>();

                    for (int id : map.keySet()) {
                        Map<String, MessageBean> messageBeanMap = map.get(id);
                        if (messageBeanMap != null) {
                            for (String type : messageBeanMap.keySet()) {
                                messageBeans.add(messageBeanMap.get(type));
                            }
                        }
                    }

                    // 根据messageId从小到大排序
                    Collections.sort(messageBeans, (first, second) -> first.getMessageId().compareTo(second.getMessageId()));
                    // The popup neither moves with the keyboard nor opens it, and it is destroyed
                    // on dismiss, so each click builds a fresh sheet.
                    new com.lxj.xpopup.XPopup.Builder(requireActivity())
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(true)
                            .autoOpenSoftInput(false)
                            .asCustom(new QuickReplyListBottomSheet(requireActivity(), messageBeans, messageBean, bean, chatView.getIsChannel(), getChatInfo().getChannelAvatar(), getChatInfo().getChatName(), getChatInfo().getLeadId()))
                            .show();
                }
            }

            @Override
            public void onTodoInviteApply(View view, int position, TUIMessageBean messageInfo) {
                // Every loaded group-tips message of type 23 gets local custom int 1. The adapter
                // is then refreshed so the change shows before the invite-management page is
                // opened in ContainerActivity.
                for (TUIMessageBean messageBean : presenter.getLoadedMessageInfoList()) {
                    V2TIMGroupTipsElem groupTipsElem = messageBean.getV2TIMMessage().getGroupTipsElem();
                    if (groupTipsElem != null && groupTipsElem.getType() == 23) {
                        messageBean.getV2TIMMessage().setLocalCustomInt(1, true);
                    }
                }
                chatView.adapterRefresh();

                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", GroupInviteManageFragment.class.getCanonicalName());
                if (getActivity() != null) {
                    getActivity().startActivity(intent);
                }
            }


            @Override
            public void onTipsEmptySpaceClick(View view) {
                getChatView().emptySpaceClick();
            }

            @Override
            public void onEditRecallMessageClick(View view, int position, TUIMessageBean messageBean) {
                // The sound input is hidden first. In multi-select mode the click does nothing. A
                // disabled input box means muted, and the toast says whether everyone or only this
                // user is muted. Otherwise a steady group requires the user to still be in the
                // group, while other chats ask TUIChatUtils.isFriend about the message's group id.
                // Only when that check passes is the text restored.
                getChatView().getInputLayout().hideSoundInput();
                Log.e(TAG, "onEditRecallMessageClick: " + messageBean.getElemType());
                if (chatView.isShowMultiSelectCheckBox()) {
                    return;
                }

                // 如果禁言状态就不允许
                if (!chatView.getInputLayout().getInputText().isEnabled()) {
                    if (chatView.getInputLayout().getIsMuteAll()) {
                        ToastHelper.INSTANCE.showToastById(R.string.muting_all);
                    } else {
                        ToastHelper.INSTANCE.showToastById(R.string.muting);
                    }
                } else {
                    if (TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
                        if (TUIChatUtils.isInGroup(messageBean.getGroupId())) {
                            editRecallMessageClick(messageBean);
                        } else {
                            ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("not_in_group"));
                        }
                    } else {
                        if (TUIChatUtils.isFriend(messageBean.getGroupId())) {
                            editRecallMessageClick(messageBean);
                        } else {
                            ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("not_friend_any_more"));
                        }
                    }
                }
            }

            @Override
            public void onReadCountClick(View view, int position, TUIMessageBean messageBean) {
                // Opens ChatReadDetailFragment inside ContainerActivity, passing the group id,
                // message id and read count in a bundle stored under the "bundle" extra.
                Intent intent = new Intent(getContext(), ContainerActivity.class);
                intent.putExtra("fragment", ChatReadDetailFragment.class.getCanonicalName());
                Bundle bundle = new Bundle();
                bundle.putString("groupId", messageBean.getGroupId());

                bundle.putString("messageId", messageBean.getId());

                bundle.putInt("readCount", messageBean.getReadNum());
                intent.putExtra("bundle", bundle);
                startActivity(intent);
            }

            @Override
            public void onGiftMessageClick(View view, int position, TUIMessageBean messageBean) {
                // The content JSON holds a "customContent" string, which is itself JSON and holds
                // giftProductUrl. Only the last path segment is passed on; for example,
                // "a/b/rose.svga" gives "rose.svga". A URL ending in "/" gives an empty name, so
                // nothing plays. Missing keys throw a JSONException, which is printed and ignored.
                // proxyCallback must already be set.
                try {
                    JSONObject jsonObject = new JSONObject(messageBean.getContent());

                    JSONObject ucontent = new JSONObject(jsonObject.getString("customContent"));
                    String url = ucontent.getString("giftProductUrl");
                    String fileName = url.substring(url.lastIndexOf("/") + 1);
                    if (!fileName.isEmpty()) {
                        proxyCallback.playGift(fileName);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessagePicClick(View view, int position, TUIMessageBean messageInfo, int picIndex) {
                // Builds one gallery out of every loaded image and video, so the preview can swipe
                // across all the media in the chat, not just the clicked item. imgIndex records
                // where the clicked item lands in that list. Messages with several elements are
                // read as AttachmentTextMessageBean, and each image or video element becomes its
                // own entry; the clicked element is matched by message id and element index j ==
                // picIndex. Single-element messages are matched by id alone.
                if (!imageIsPreviewClick) {
                    imageIsPreviewClick = true;
                    if (presenter == null) {
                        return;
                    }

                    List<TUIMessageBean> messageInfoList = presenter.getLoadedMessageInfoList();

                    List<ImageInfo> imgList = new ArrayList<>();
                    // 图片预览数据集合中的索引位置
                    int imgIndex = 0;
                    for (int i = 0; i < messageInfoList.size(); i++) {
                        TUIMessageBean messageBean = messageInfoList.get(i);

                        List<MessageBaseElement> elements = messageBean.getV2TIMMessage().getMessage().getMessageBaseElements();

                        if (elements.size() > 1) {
                            AttachmentTextMessageBean attachmentTextMessageBean = (AttachmentTextMessageBean) messageBean;
                            for (int j = 0; j < elements.size(); j++) {
                                MessageBaseElement mbe = elements.get(j);
                                if (mbe instanceof ImageElement) {
                                    // Each media entry is skipped when the stored copy of its
                                    // message has status 6. A message that is missing from the
                                    // database is still included.
                                    MessageBean msg = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), Long.parseLong(messageBean.getId()));
                                    if (msg == null || msg.getMessageStatus() != 6) {

                                        // imgIndex is taken as imgList.size() before the add, so
                                        // it equals the position this entry is about to get; for
                                        // example, with two earlier entries the clicked one
                                        // becomes index 2.
                                        if (attachmentTextMessageBean.getId().equals(messageInfo.getId()) && j == picIndex) {
                                            // 获取到当前点击图片的索引位置
                                            imgIndex = imgList.size();
                                        }
                                        // 组装图片数据集合
                                        List<ImageMessageBean.ImageBean> imageBeans = attachmentTextMessageBean.getImageBeanList(j);
                                        ImageInfo imageInfo = new ImageInfo();
                                        imageInfo.setGroupId(messageBean.getGroupId());
                                        imageInfo.setMsgId(messageBean.getId());
                                        imageInfo.setMessageListIndexOf(i);
                                        imageInfo.setMessageStatus(messageBean.getStatus());
                                        ImageElement iem = (ImageElement) mbe;
                                        for (int k = 0; k < imageBeans.size(); k++) {
                                            ImageMessageBean.ImageBean imageBean = imageBeans.get(k);
                                            // Status 1 or 3, id 0, or an id above the fixed
                                            // threshold takes the local origin file path. Other
                                            // messages take UUIDs and URLs from the server image
                                            // beans: type 0 fills the original fields and type 1
                                            // fills the thumbnail fields. All k iterations write
                                            // into the same ImageInfo, so one entry collects both
                                            // original and thumbnail.
                                            if (attachmentTextMessageBean.getStatus() == 1
                                                    || attachmentTextMessageBean.getStatus() == 3
                                                    || Long.parseLong(attachmentTextMessageBean.getId()) == 0
                                                    || Long.parseLong(attachmentTextMessageBean.getId()) > 1640966400000L) {
                                                if (!TextUtils.isEmpty(iem.getOriginImageFilePath())) {
                                                    imageInfo.setOriginPath(iem.getOriginImageFilePath());
                                                }
                                            } else {
                                                V2TIMImageElem.V2TIMImage v2TIMImage = imageBean.getV2TIMImage();
                                                if (imageBean.getType() == 0) {
                                                    imageInfo.setOriginUUid(v2TIMImage.getUUID());
                                                    imageInfo.setUrl(imageBean.getUrl());
                                                    imageInfo.setOriginSize(imageBean.getSize());
                                                }
                                                if (imageBean.getType() == 1) {
                                                    imageInfo.setThumbnailUUid(v2TIMImage.getUUID());
                                                    imageInfo.setThumbnailUrl(imageBean.getUrl());
                                                }
                                            }
                                        }
                                        imgList.add(imageInfo);
                                    }
                                } else if (mbe instanceof VideoElement) {
                                    MessageBean msg = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), Long.parseLong(messageBean.getId()));
                                    if (msg == null || msg.getMessageStatus() != 6) {

                                        if (attachmentTextMessageBean.getId().equals(messageInfo.getId()) && j == picIndex) {
                                            // 获取到当前点击图片的索引位置
                                            imgIndex = imgList.size();
                                        }
                                        ImageInfo imageInfo = new ImageInfo();
                                        // 组装视频数据集合
                                        imageInfo.setGroupId(messageBean.getGroupId());
                                        imageInfo.setMsgId(messageBean.getId());
                                        // The cover path defaults to the group's image download
                                        // directory plus the snapshot UUID. It is replaced further
                                        // down by the element's local data path when that path is
                                        // non-empty.
                                        imageInfo.setVideoSize(attachmentTextMessageBean.getVideoSize(j));
                                        imageInfo.setMessageListIndexOf(i);
                                        imageInfo.setVideoCoverSize(attachmentTextMessageBean.getVideoImageSize(j));
                                        imageInfo.setVideoCoverPath(TUIConfig.getImageDownloadDir(attachmentTextMessageBean.getGroupId()) + attachmentTextMessageBean.getSnapshotUUID(j));
                                        imageInfo.setMessageStatus(messageBean.getStatus());
                                        // The array is read as [width, height] for element j.
                                        Integer[] intVideoWH = attachmentTextMessageBean.getVideoWHMap(j);
                                        imageInfo.setVideoWidth(intVideoWH[0]);
                                        imageInfo.setVideoHeight(intVideoWH[1]);

                                        VideoElement iem = (VideoElement) mbe;
                                        // The same local-versus-remote split as for images: local
                                        // messages supply the content URI and file path, while the
                                        // others supply download URLs and UUIDs for fetching.
                                        if (attachmentTextMessageBean.getStatus() == 1
                                                || attachmentTextMessageBean.getStatus() == 3
                                                || Long.parseLong(attachmentTextMessageBean.getId()) == 0
                                                || Long.parseLong(attachmentTextMessageBean.getId()) > 1640966400000L) {
                                            imageInfo.setVideoUri(attachmentTextMessageBean.getDataUriVideo(j));
                                            imageInfo.setVideoPath(iem.getVideoFilePath());
                                        } else {
                                            imageInfo.setOriginUrl(iem.getSnapshotDownloadUrl());
                                            imageInfo.setVideoUrl(iem.getVideoDownloadUrl());
                                            imageInfo.setVideoUUID(attachmentTextMessageBean.getVideoUUID(j));
                                            imageInfo.setVideoCoverUUID(attachmentTextMessageBean.getSnapshotUUID(j));
                                        }
                                        if (!TextUtils.isEmpty(attachmentTextMessageBean.getDataVideoPath(j))) {
                                            imageInfo.setVideoCoverPath(attachmentTextMessageBean.getDataVideoPath(j));
                                        }
                                        imgList.add(imageInfo);
                                    }
                                }
                            }
                        } else {
                            // Single-element messages follow the same rules using the whole
                            // ImageMessageBean or VideoMessageBean. Messages that are neither add
                            // no entry.
                            if (messageBean instanceof ImageMessageBean) {
                                MessageBean msg = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), Long.parseLong(messageBean.getId()));
                                if (msg == null || msg.getMessageStatus() != 6) {

                                    ImageMessageBean imageMessageBean = (ImageMessageBean) messageBean;
                                    if (imageMessageBean.getId().equals(messageInfo.getId())) {
                                        // 获取到当前点击图片的索引位置
                                        imgIndex = imgList.size();
                                    }
                                    // 组装图片数据集合
                                    List<ImageMessageBean.ImageBean> imageBeans = imageMessageBean.getImageBeanList();
                                    ImageInfo imageInfo = new ImageInfo();
                                    imageInfo.setGroupId(messageBean.getGroupId());
                                    imageInfo.setMsgId(messageBean.getId());
                                    imageInfo.setMessageListIndexOf(i);
                                    imageInfo.setMessageStatus(imageMessageBean.getStatus());
                                    for (int k = 0; k < imageBeans.size(); k++) {
                                        ImageMessageBean.ImageBean imageBean = imageBeans.get(k);
                                        if (imageMessageBean.getStatus() == 1
                                                || imageMessageBean.getStatus() == 3
                                                || Long.parseLong(imageMessageBean.getId()) == 0
                                                || Long.parseLong(imageMessageBean.getId()) > 1640966400000L) {
                                            ImageElement iem = (ImageElement) messageBean.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
                                            if (iem.getOriginImageFilePath() != null) {
                                                imageInfo.setOriginPath(iem.getOriginImageFilePath());
                                            }
                                        } else {
                                            V2TIMImageElem.V2TIMImage v2TIMImage = imageBean.getV2TIMImage();
                                            if (imageBean.getType() == 0) {
                                                imageInfo.setOriginUUid(v2TIMImage.getUUID());
                                                imageInfo.setUrl(imageBean.getUrl());
                                                imageInfo.setOriginSize(imageBean.getSize());
                                            }
                                            if (imageBean.getType() == 1) {
                                                imageInfo.setThumbnailUUid(v2TIMImage.getUUID());
                                                imageInfo.setThumbnailUrl(imageBean.getUrl());
                                            }
                                        }
                                    }
                                    imgList.add(imageInfo);
                                }
                            } else if (messageBean instanceof VideoMessageBean) {
                                MessageBean msg = GroupMessageDbController.getInstance().searchMessageById(messageBean.getGroupId(), Long.parseLong(messageBean.getId()));
                                if (msg == null || msg.getMessageStatus() != 6) {

                                    VideoMessageBean videoMessageBean = (VideoMessageBean) messageBean;
                                    if (videoMessageBean.getId().equals(messageInfo.getId())) {
                                        // 获取到当前点击图片的索引位置
                                        imgIndex = imgList.size();
                                    }
                                    ImageInfo imageInfo = new ImageInfo();
                                    // 组装视频数据集合
                                    imageInfo.setGroupId(messageBean.getGroupId());
                                    imageInfo.setMsgId(messageBean.getId());
                                    imageInfo.setVideoSize(videoMessageBean.getVideoSize());
                                    imageInfo.setMessageListIndexOf(i);
                                    imageInfo.setVideoCoverSize(videoMessageBean.getImageSize());
                                    imageInfo.setVideoCoverPath(TUIConfig.getImageDownloadDir(videoMessageBean.getGroupId()) + videoMessageBean.getSnapshotUUID());
                                    imageInfo.setMessageStatus(messageBean.getStatus());
                                    imageInfo.setVideoWidth(videoMessageBean.getImgWidth());
                                    imageInfo.setVideoHeight(videoMessageBean.getImgHeight());

                                    if (videoMessageBean.getStatus() == 1
                                            || videoMessageBean.getStatus() == 3
                                            || Long.parseLong(videoMessageBean.getId()) == 0
                                            || Long.parseLong(videoMessageBean.getId()) > 1640966400000L) {
                                        VideoElement iem = (VideoElement) messageBean.getV2TIMMessage().getMessage().getMessageBaseElements().get(0);
                                        imageInfo.setVideoUri(videoMessageBean.getDataUriObj());
                                        imageInfo.setVideoPath(iem.getVideoFilePath());
                                    } else {
                                        imageInfo.setOriginUrl(videoMessageBean.getV2TIMMessage().getVideoElem().getSnapshotDownloadUrl());
                                        imageInfo.setVideoUrl(videoMessageBean.getV2TIMMessage().getVideoElem().getVideoDownloadUrl());
                                        imageInfo.setVideoUUID(videoMessageBean.getVideoUUID());
                                        imageInfo.setVideoCoverUUID(videoMessageBean.getSnapshotUUID());
                                    }
                                    if (!TextUtils.isEmpty(videoMessageBean.getDataPath())) {
                                        imageInfo.setVideoCoverPath(videoMessageBean.getDataPath());
                                    }
                                    imgList.add(imageInfo);
                                }
                            }
                        }
                    }
                    // The gallery opens at imgIndex, which stays 0 if the clicked item was not
                    // collected. The guard is then cleared so the next click is handled.
                    preview(imgList, imgIndex);
                    imageIsPreviewClick = false;
                }
            }

            @Override
            public void onMessageClick(View view, int position, TUIMessageBean messageInfo) {
                OnItemClickListener.super.onMessageClick(view, position, messageInfo);
                if (messageInfo == null) {
                    return;
                }
                if (messageInfo instanceof InvitationMessageBean) {
                    InvitationMessageBean bean = (InvitationMessageBean) messageInfo;
                    Bundle bundle = new Bundle();
                    bundle.putLong("data", bean.getPostId());
                    Intent intent = new Intent(getActivity(), ContainerActivity.class);
                    intent.putExtra("bundle", bundle);
                    startActivity(intent);
                } else if (messageInfo instanceof NotificationSystemMessageBean) {    //通知消息点击
                    if (mOnAdapterItemClickListener != null) {
                        mOnAdapterItemClickListener.onItemClick(view, position, messageInfo);
                    }
                }
            }

            @Override
            public void onTelephoneMessageClick(View view, int position, TUIMessageBean bean) {
                // No call is placed while the socket is unavailable. The lead friend must be in
                // the friend map and neither deleted nor blacklisted by them; only the blacklist
                // case shows a toast, and the other cases return silently.
                if (!IMWebSocketClient.isAvailable) {
                    ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("voice_call_net_error"));
                    return;
                }
                FriendInfoBean info = AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId());
                if (info == null || info.getIsDeleteByFriend() || info.getIsBlackListByFriend()) {
                    if (info != null && info.getIsBlackListByFriend()) {
                        ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("message_telephone_be_busy"));
                    }
                    return;
                }

                // businessID comes from the nested "customContent" JSON. If parsing fails, it
                // defaults to the voice-call id, so the call type and the permission set become
                // those of a voice call.
                String businessID;
                try {
                    JSONObject jsonObject = new JSONObject(bean.getContent());
                    JSONObject ucontent = new JSONObject(jsonObject.getString("customContent"));
                    businessID = ucontent.getString("businessID");
                } catch (JSONException exception) {
                    Logger.INSTANCE.error(TAG, "businessID not found");
                    businessID = "steady_message_voicecall";
                }
                String finalBusinessID = businessID;
                checkPermission(TelephoneManger.Companion.getPermissions(businessID), granted -> {
                    if (granted) {
                        // "steady_message_voicecall" gives call type 1; any other id gives 2.
                        // userId falls back to 0 when the friend has left the map between the
                        // check above and the permission result.
                        int callType = finalBusinessID.equals("steady_message_voicecall") ? 1 : 2;
                        long userId = AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId()) != null ?
                                AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId()).getUserId() : 0;
                        CallPrepareBean callPrepareBean = new CallPrepareBean(groupInfo.getId(), userId, groupInfo.getLeadId(), callType, false, false);
                        proxyCallback.call(callPrepareBean);

                    } else {
                        TUIChatLog.i(TAG, "startVideoRecord checkPermission failed");
                    }
                });
            }

            @Override
            public void onMessageLongClick(View view, final int position, TUIMessageBean messageBean) {
                // Long-press does nothing in a channel when the member status is 3.
                if (chatView.getChatInfo() != null && chatView.getChatInfo().getMemberStatus() == 3 && chatView.getIsChannel()) {
                    return;
                }
                // Records whether the keyboard was open before hiding it, so the menu can be told
                // about it. The menu is built 250 ms later and is skipped if voice recording has
                // started by then.
                boolean openKeyboard = getChatView().isOpenKeyboard();
                getChatView().getInputLayout().hideSoftInput();
                // 处理消息列表中view长按事件
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!chatView.getIsRecord()) {
                            ViewGroup parentView = (ViewGroup) baseView.getRootView();
                            // The root view is drawn at one tenth of its size into a bitmap one
                            // tenth of its measured size; for example, 1080x2340 gives 108x234.
                            // That bitmap is blurred with radius 20 and darkened to 0.8 brightness
                            // as the menu backdrop. Any playing audio stops before the menu shows.
                            int scaleFactor = 10;
                            int scaledWidth = (int) (parentView.getMeasuredWidth() / (float) scaleFactor);
                            int scaledHeight = (int) (parentView.getMeasuredHeight() / (float) scaleFactor);
                            Bitmap temp = Bitmap.createBitmap(scaledWidth, scaledHeight, Bitmap.Config.ARGB_8888);

                            Canvas canvas = new Canvas(temp);
                            canvas.scale(1 / (float) scaleFactor, 1 / (float) scaleFactor);
                            parentView.draw(canvas);
                            TUIChatUtils.stackBlurBitmap(temp, 20);

                            if (AudioPlayer.getInstance().isPlaying()) {
                                AudioPlayer.getInstance().stopPlay();
                            }
                            chatView.getMessageLayout().showItemPopMenu(position - 1, messageBean, view, changeBitmapBrightness(temp, (float) 0.8), openKeyboard, chatView.getIsChannel(), presenter.getMyMemberType() == 1, () -> {
                            });
                        }
                    }
                }, 250);
            }

            @Override
            public void onUserIconLongClick(View view, int position, TUIMessageBean messageBean) {
                // Only in custom group type 1 does a long press on an avatar insert an @ mention
                // of the sender. The name is the group nickname, or the message's nickname when
                // the member isn't stored.
                if (groupInfo.getCustomGroupType() == 1) {
                    String userId = messageBean.getV2TIMMessage().getSender();
                    SGroupUserInfoBean bean = GroupUserManager.Companion.getInstance().findByGroupAndImUserId(groupInfo.getId(), userId);
                    String name = bean != null ? bean.getNickName() : messageBean.getV2TIMMessage().getNickName();
                    chatView.getInputLayout().addInputText(name, userId);
                }

            }
        });

        chatView.getTitleBar().setOnLeftClickListener((View v) -> {
            // Back is ignored while recording. With two or more chat pages counted, MainActivity
            // is brought forward with CLEAR_TOP. The count is then reset to 0 through postValue,
            // which applies asynchronously, and the activity is finished.
            if (chatView.getIsRecord()) {
                return;
            }
            if (AppStore.getInstance().getChatPageCount().getValue() != null && AppStore.getInstance().getChatPageCount().getValue() >= 2) {
                Intent intentGroup = new Intent(getContext(), MainActivity.class);
                intentGroup.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intentGroup);
            }

            AppStore.getInstance().getChatPageCount().postValue(0);
            if (getActivity() != null) {
                getActivity().finish();
            }
        });

        // The "more" icon hands on to the host, which opens this conversation's settings page.
        chatView.getTitleBar().setOnRightClickListener((View v) -> {
            if (onClickListener != null) {
                onClickListener.onViewClick(v);
            }
        });

        //设置聊天对象状态图标
        if (!TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType()) && !groupInfo.getLeadId().isEmpty()) {
            FriendInfoBean bean = AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId());
            if (bean != null && !bean.getIsDeleteByFriend()) {
                if (AppStore.getInstance().getMoodStatusMap().containsKey(bean.getMoodStatusId() + "")) {
                    MyStatusListBean myStatusListBean = AppStore.getInstance().getMoodStatusMap().get(bean.getMoodStatusId() + "");
                    if (myStatusListBean != null) {
                        chatView.getTitleBar().setMiddleIcon(myStatusListBean.getPicture());
                    }
                }
            }
        }

        //全局静音标题栏刷新
        AppStore.getEvents().getNoDisturbChanged().observe(getViewLifecycleOwner(), noDisturbEvent -> {
            if (noDisturbEvent.getGroupId().equals(groupInfo.getId())) {
                //仅修改群聊天页的静音状态
                chatView.getChatInfo().setNoDisturb(noDisturbEvent.isNoDisturb());
                chatView.setDisturbView();
            }
        });

        // For custom group type 0, the footer UI follows the lead's isFriend flag. When the lead
        // is not in the friend map, neither UI is chosen here.
        if (groupInfo.getCustomGroupType() == 0) {
            FriendInfoBean bean = AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId());
            if (bean != null) {
                if (bean.isFriend) {
                    chatView.showFriendUI();
                } else {
                    chatView.showStrangerUI();
                }
            }
        }
    }

    /**
     * Passes the gallery and start index to the shared AppConfig image viewer. It is configured
     * with a 300 ms zoom, drag-to-close in both directions, click-to-close off, close and download
     * buttons, a page indicator, and an error placeholder.
     */
    private void preview(List<ImageInfo> imgList, int imgIndex) {
        AppConfig.getInstance().setContext(getActivity()).setIndex(imgIndex).setImageInfoList(imgList).setLoadStrategy(AppConfig.LoadStrategy.Default).setFolderName("SteadyImageView").setZoomTransitionDuration(300).setShowErrorToast(true).setEnableClickClose(false).setEnableDragClose(true).setEnableUpDragClose(true).setEnableDragCloseIgnoreScale(false).setShowCloseButton(true).setCloseIconResId(R.drawable.ic_action_close).setShowDownButton(true).setDownIconResId(R.drawable.icon_download_new).setShowIndicator(true).setIndicatorShapeResId(com.twines.app.R.drawable.shape_indicator_bg).setErrorPlaceHolder(R.drawable.load_image_fail).start();
    }

    /**
     * 字符串插入
     */
    public void insertString(String str) {
        // The emoji panel is hidden first. The text is inserted at the cursor, and the cursor
        // moves to just after it. The insert is refused with a toast when the combined length
        // would exceed 1000; for example, 990 + 20 is refused while 980 + 20 is allowed.
        getChatView().getInputLayout().hideEmojiView();
        EditText editText = getChatView().getInputLayout().getInputText();
        if (editText != null) {
            if (editText.length() + str.length() > 1000) {
                ToastHelper.INSTANCE.showToast(LocalizationManager.INSTANCE.translate("recall_text_too_long"));
                return;
            }
            int index = editText.getSelectionStart();
            Editable editable = editText.getText();
            editable.insert(index, str);
            editText.setSelection(index + str.length());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        BaseManager.getInstance().unRegisterCustomContentListener(mCustomContentListener);
        BaseManager.getInstance().unRegisterSystemMessageListener(mSystemMessageListener);
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (AppStore.getInstance().getChatPageCount().getValue() != null) {
            AppStore.getInstance().getChatPageCount().setValue(AppStore.getInstance().getChatPageCount().getValue() - 1);
        }
        if (presenter != null && groupInfo != null) {
            presenter.onExitChat(groupInfo.getId());
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageUpdateEvent event) {
        if (chatView != null && chatView.getMessageLayout().getAdapter() != null) {
            chatView.getMessageLayout().getAdapter().notifyItemChanged(event.getPosition());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
            FriendInfoBean bean = AppStore.getInstance().getFriendMap().get(groupInfo.getLeadId());
            if (bean != null) {
                if (presenter != null) {
                    presenter.setFaceUrl(bean.getAvatar());
                    presenter.setAvatarFrame(bean.getHeadUrl());
                }
                String name = TextUtils.isEmpty(bean.getUserAlias()) ? bean.getNickName() : bean.getUserAlias();
                chatView.onGroupNameChanged(name);
            }
            chatView.adapterRefresh();
        } else {
            startGroupVoiceCallPoll();
        }


        if (groupInfo == null || TextUtils.isEmpty(groupInfo.getId())) {
            return;
        }
        if (chatView != null && chatView.getLastVisibleMsgId() != null) {
            if (presenter != null) {
                presenter.groupReadReport(groupInfo.getId(), chatView.getLastVisibleMsgId(), false);
            }
        }
    }

    /**
     * Starts the call poll for group type 1 with status 1 or 4 and member status not 3, once the
     * store has the group: from onResume, and from the host when the group arrives after it.
     */
    public void startGroupVoiceCallPoll() {
        SGroupInfoBean groupInfoBean = AppStore.getInstance().getGroupInfoMap().get(getChatInfo().getId());
        if (groupInfoBean != null) {
            // Unlike the check on each poll tick, starting also requires group type 1. When the
            // group is not yet in the store, nothing starts.
            if (groupInfoBean.getGroupType() == 1) {
                if (groupInfoBean.getGroupStatus() == 1 || groupInfoBean.getGroupStatus() == 4) {
                    if (groupInfoBean.getMemberStatus() != 3) {
                        startVoiceCallTimerTask();
                    }
                }
            }
        }
    }

    @Override
    public void onStop() {
        // Paired with the start in onResume, so in steady chats the poll runs only while the
        // screen is visible.
        super.onStop();
        if (TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
            stopVoiceCallTimerTask();
        }
    }

    public boolean isVoiceCallEnable() {
        return isVoiceCallEnable;
    }

    public void setVoiceCallEnable(boolean voiceCallEnable) {
        isVoiceCallEnable = voiceCallEnable;
    }

    public boolean isVideoCallEnable() {
        return isVideoCallEnable;
    }

    public void setVideoCallEnable(boolean videoCallEnable) {
        isVideoCallEnable = videoCallEnable;
    }

    /**
     * Kept as fields so onDestroy can unregister exactly the instances initView registered.
     */
    private CustomContentListener mCustomContentListener;
    private SystemMessageListener mSystemMessageListener;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Without arguments or without a GroupInfo, the base view is returned and initView never
        // runs, so no listeners, click handlers or title-bar actions are installed.
        baseView = super.onCreateView(inflater, container, savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle == null) {
            return baseView;
        }
        groupInfo = (GroupInfo) bundle.getSerializable("chatInfo");
        if (groupInfo == null) {
            return baseView;
        }
        initView();
        return baseView;
    }

    /**
     * Both title setters are dropped when chatView has not been built yet.
     */
    public void setTitle(String title) {
        if (chatView == null) {
            return;
        }
        chatView.onGroupNameChanged(title);
    }

    public void setTitle2(String title) {
        if (chatView == null) {
            return;
        }
        chatView.setTitle2(title);
    }

    /**
     * Called with the friend's info when the lead becomes a friend again. It sets the mood icon,
     * switches chatView to the re-added state, clears the presenter's deleted flag, refreshes its
     * avatar and frame, and scrolls to the end. chatView and the presenter are null-checked
     * separately, so either can be updated without the other.
     */
    public void setAddFriend(FriendInfoBean info) {
        if (AppStore.getInstance().getMoodStatusMap().containsKey(info.getMoodStatusId() + "")) {
            MyStatusListBean myStatusListBean = AppStore.getInstance().getMoodStatusMap().get(info.getMoodStatusId() + "");
            if (chatView != null && myStatusListBean != null) {
                chatView.getTitleBar().setMiddleIcon(myStatusListBean.getPicture());
            }
        }
        if (chatView != null) {
            chatView.addByFriend();
        }
        if (presenter != null) {
            presenter.setDeleteByFriend(false);
            presenter.setFaceUrl(info.getAvatar());
            presenter.setAvatarFrame(info.getHeadUrl());
        }
        if (chatView != null) {
            chatView.scrollToEnd();
        }
    }

    /**
     * Marks the presenter as deleted-by-friend and refreshes only the avatar; the avatar frame is
     * left unchanged.
     */
    public void setIsDeleteByFriend(FriendInfoBean info) {
        if (presenter != null) {
            presenter.setDeleteByFriend(true);
            presenter.setFaceUrl(info.getAvatar());
        }

        if (chatView != null) {
            chatView.scrollToEnd();
        }
    }

    /**
     * Host hook for clicks on notification system messages, forwarded from onMessageClick.
     */
    public interface OnAdapterItemClickListener {
        void onItemClick(View view, int position, TUIMessageBean messageInfo);
    }

    public void setOnAdapterItemClickListener(OnAdapterItemClickListener listener) {
        this.mOnAdapterItemClickListener = listener;
    }

    /**
     * Host hook for the title bar's right icon; the click is ignored while it is null.
     */
    private OnClickListener onClickListener;

    public interface OnClickListener {
        void onViewClick(View view);
    }

    public void setOnClickListener(OnClickListener listener) {
        this.onClickListener = listener;
    }

    /**
     * Used without a null check in the gift and call paths, so it must be set before those
     * messages can be tapped.
     */
    private ProxyCallback proxyCallback;

    public interface ProxyCallback {
        /**
         * Receives the gift file's last path segment, not the full URL, despite the parameter
         * name.
         */
        void playGift(String giftProductUrl);

        void call(CallPrepareBean callPrepareBean);
    }

    public void setProxyCallback(ProxyCallback callback) {
        this.proxyCallback = callback;
    }

    private OnAdapterItemClickListener mOnAdapterItemClickListener;

    /**
     * Handles the friend-list-changed pushes that the custom content listener forwards on the main
     * looper. Steady group chats only log the type. Otherwise, a sender found in the friend map is
     * updated by type: ADD_FRIEND restores the friend flags, saves the bean, updates both friend
     * maps and fires the friend-list event; BLACK_BY_FRIEND hides an open message menu;
     * DELETE_BY_FRIEND and other types change nothing here. Senders missing from the map are
     * ignored.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            int type = msg.arg1;
            String userId = (String) msg.obj;
            if (TUIChatUtils.isGroupChatSteady(groupInfo.getCustomGroupType())) {
                Logger.INSTANCE.error(TAG, "收到type：" + type);
                return;
            }

            FriendInfoBean friendInfoBean = AppStore.getInstance().getFriendMap().get(userId);
            if (friendInfoBean != null) {
                if (type != FriendStatusType.DELETE_BY_FRIEND.getType()) {
                    if (type == FriendStatusType.ADD_FRIEND.getType()) {
                        friendInfoBean.setIsDeleteByFriend(false);
                        friendInfoBean.setIsFriend(true);
                        FriendInfoManager.Companion.getInstance().insert(friendInfoBean);
                        // Both maps are updated, one keyed by IM id and one by user id, so lookups
                        // by either id see the restored flags.
                        AppStore.getInstance().getFriendMap().put(friendInfoBean.getImUserId(), friendInfoBean);
                        AppStore.getInstance().getFriendsByUserId().put(friendInfoBean.getUserId(), friendInfoBean);
                        AppStore.getEvents().getFriendListChanged().setValue(true);
                    } else if (type == FriendStatusType.BLACK_BY_FRIEND.getType()) {
                        if (chatView.getMessageLayout().getChatPopMenu() != null) {
                            if (chatView.getMessageLayout().getChatPopMenu().isShowing()) {
                                chatView.getMessageLayout().getChatPopMenu().hide();
                            }
                        }
                    }
                }
            }
        }
    };

}
