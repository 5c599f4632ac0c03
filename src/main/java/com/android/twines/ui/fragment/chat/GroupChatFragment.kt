/*
 * Shows one conversation, either a group or a one-to-one chat, and keeps it in step with app-wide
 * state. It rebuilds a ChatInfo from the launch arguments and hands it to a TUIGroupChatFragment
 * child, together with a GroupChatPresenter whose listeners are attached first. Updates reach the
 * page through observeForever observers on the shared AppStore view models, listeners registered
 * with BaseManager, EventBus events and fragment-scoped request results, and most handlers first
 * check the event against groupId. A shared counter in chatPageCount goes up when a page opens and
 * is reset to 0 before most closes; it decides whether a page closes itself and where back
 * navigation leads. While the page is resumed, a main-thread runnable regularly asks MessageCenter
 * for the online status of members or of the peer.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.dialog.GiftPlayDialog
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.call.CallPrepareBean
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.AuditStatusEnum
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatGroupBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.WebActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.message.RefundDetailFragment
import com.android.twines.ui.fragment.schedule.ScheduleDetailFragment
import com.android.twines.ui.fragment.subscription.PublisherMoreFragment
import com.android.twines.ui.fragment.subscription.SubscriberMoreFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestCallViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.socket.IMWebSocketClient
import com.im.imsdk.v1.V2TIMMessage
import com.luck.picture.lib.utils.SoftHideKeyBoardUtil
import com.tencent.qcloud.tuicore.component.TitleBarLayout
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.bean.DraftInfo
import com.tencent.qcloud.tuikit.tuichat.bean.GroupInfo
import com.tencent.qcloud.tuikit.tuichat.bean.message.NotificationSystemMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.BackendBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.DatingApplicationBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationExamineResultBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.NotificationRefundBean
import com.tencent.qcloud.tuikit.tuichat.bean.message.notification.PhotoApplicationBean
import com.tencent.qcloud.tuikit.tuichat.presenter.GroupChatPresenter
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIGroupChatFragment
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatUtils
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.openBrowser
import app.dialog2.showConfirmFromFragment
import app.dialog2.showToast
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.strings.LocalizationManager
import app.util.SettingsStore
import app.util.DeviceInfo
import app.util.ToastHelper

/**
 * Gets gift and friend-list callbacks through CustomContentListener and the results of handled
 * notifications through NotificationHandlerResultListener. Both are registered with BaseManager,
 * in onCreate and initView, and unregistered in onDestroy.
 */
class GroupChatFragment : BaseFragment<ChatMoreViewModel, FragmentChatGroupBinding>(),
    CustomContentListener,
    NotificationHandlerResultListener {
    /**
     * This page's place in the chat page stack: the shared chatPageCount value read in initView,
     * plus one. If that value was null, it stays 0, and then any later nonzero count makes unread
     * finish this page.
     */
    private var countPage = 0
    var chatInfo: ChatInfo? = null
    /**
     * Shown as "(n)" in the subtitle of type 1 groups. refreshGroupInfo sets it from
     * currentUserNumber, and each exit or removal notice that carries a user list lowers it by
     * one.
     */
    private var memberCount = 0

    /**
     * Shared by all instances of this page. isSystem is set when a customGroupType 8 conversation
     * opens and cleared in onDestroy. currentChatId holds the id of the resumed conversation and
     * is blanked in onPause, so it is empty whenever no chat page is in the foreground.
     */
    companion object {
        var isSystem = false
        var currentChatId = ""
    }
    /**
     * Returning true makes applyWindowInsets move the top system-bar inset onto the title bar's
     * margin instead of padding the whole root view.
     */
    override fun usesToolbarInsets(): Boolean = true

    /**
     * Assigned in initView. Any access before that throws UninitializedPropertyAccessException, so
     * every observer and callback that touches the child fragment or the presenter relies on
     * initView having run.
     */
    lateinit var chatFragment: TUIGroupChatFragment
    lateinit var presenter: GroupChatPresenter

    /**
     * Fragment-scoped request view models. Their LiveData results are parsed in createObserver and
     * follow this fragment's lifecycle.
     */
    val groupViewModel: RequestGroupViewModel by viewModels()
    val callViewModel: RequestCallViewModel by viewModels()
    val walletViewModel: RequestWalletViewModel by viewModels()
    private val scheduleViewModel: RequestScheduleViewModel by viewModels()
    val friendsViewModel: RequestFriendsViewModel by viewModels()
    val addFriendViewModel: RequestAddFriendViewModel by viewModels()
    val friendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()
    val homepageViewModel: PersonalHomepageViewModel by viewModels()

    /**
     * Starts null. In the call callback, a false voice or video flag on this card blocks the call,
     * while a null card lets the call continue. onMessageEvent loads recharge info directly when
     * the card is present and loads the card otherwise.
     */
    var personCardInfo: PersonCardInfo? = null
    var groupInfo: SGroupInfoBean? = null
    /**
     * Copied from chatInfo.id in buildChatInfo. The global observers, the system message listener
     * and refreshGroupInfo compare incoming group ids against it, so most of them react only to
     * this conversation.
     */
    var groupId = ""
    /**
     * Moves IM callbacks onto the main thread. onDestroy drops every message and runnable still
     * pending on it.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Scratch map of IM user ids, each mapped to 0. Only its keys are sent to sendOnlineMessage.
     * It is cleared and refilled before every send, and LinkedHashMap keeps the keys in insertion
     * order.
     */
    val onlineUsers = LinkedHashMap<String, Int>()
    /**
     * Read by refreshRunnable for group-type chats. When the list is empty, the periodic group
     * query sends nothing.
     */
    val groupMembers = ArrayList<SGroupUserInfoBean>()

    /**
     * Each observeForever observer is kept here so that onDestroy can remove exactly that
     * instance. observeForever is not tied to a lifecycle, so an observer left registered would
     * keep this fragment reachable and keep reacting after the page is gone.
     */
    private var pageCountObserver: Observer<Int>? = null
    private var steadyRefreshObserver: Observer<Boolean>? = null
    private var addFriendObserver: Observer<String>? = null
    private var refreshUserNameObserver: Observer<RefreshChatListUserNameBean>? = null
    private var pageNameObserver: Observer<String>? = null
    private var friendSetObserver: Observer<SyncFriendSetBean>? = null
    private var groupListObserver: Observer<ResultState<List<SGroupInfoBean>>>? = null
    private var deleteMessageObserver: Observer<SystemMessageBean>? = null
    private var clearMessageObserver: Observer<SystemMessageBean>? = null
    private var groupSetMsgObserver: Observer<GroupSetSystemMsgBean>? = null
    private var closeChatObserver: Observer<Boolean>? = null
    private var syncMessageObserver: Observer<SyncMessageBean>? = null

    // 构建聊天的数据
    @Suppress("UNCHECKED_CAST")
    fun buildChatInfo(bundle: Bundle): ChatInfo? {
        val chatType = bundle.getInt("chatType", 0)
        val chatInfo: ChatInfo = when (chatType) {
            1 -> ChatInfo()
            2 -> GroupInfo()
            else -> return null
        }
        chatInfo.type = chatType
        chatInfo.id = bundle.getString("chatId")
        chatInfo.customGroupType = bundle.getInt("chatCustomGroupType")
        chatInfo.chatName = bundle.getString("chatName")
        val draftInfo = DraftInfo()
        draftInfo.draftText = bundle.getString("draftText")
        draftInfo.draftTime = bundle.getLong("draftTime", 0)
        chatInfo.draft = draftInfo
        chatInfo.isTopChat = bundle.getBoolean("isTopChat", false)
        // The message to jump to is read as a serialized V2TIMMessage and converted by
        // ChatMessageBuilder into the chat's message bean.
        chatInfo.setLocateMessage(
            ChatMessageBuilder.buildMessage(bundle.getSerializable("locateMessage") as V2TIMMessage?)
        )
        // The @Suppress covers this cast and the memberDetails cast. Both serialized lists are
        // cast unchecked to List<Nothing>?, so their element types are never checked here.
        chatInfo.setAtInfoList(bundle.getSerializable("atInfoList") as List<Nothing>?)
        chatInfo.isNoDisturb = bundle.getBoolean("isNoDisturb", false)
        chatInfo.leadId = bundle.getString("leadId", "")
        if (chatType == 2) {
            val groupInfo = chatInfo as GroupInfo
            groupInfo.faceUrl = bundle.getString("faceUrl")
            groupInfo.groupName = bundle.getString("groupName")
            groupInfo.groupType = bundle.getString("groupType")
            groupInfo.joinType = bundle.getInt("joinType", 0)
            groupInfo.memberCount = bundle.getInt("memberCount", 0)
            groupInfo.messageReceiveOption = bundle.getBoolean("receiveOption", false)
            groupInfo.notice = bundle.getString("notice")
            groupInfo.owner = bundle.getString("owner")
            groupInfo.setMemberDetails(bundle.getSerializable("memberDetails") as List<Nothing>?)
            // Only type 7 groups read memberStatus. They overwrite leadId only when the key is
            // present, so a missing key keeps the value read above.
            if (groupInfo.customGroupType == 7) {
                if (bundle.containsKey("leadId")) {
                    groupInfo.leadId = bundle.getString("leadId", "")
                }
                groupInfo.setMemberStatus(bundle.getInt("memberStatus", 0))
            }
        }
        // For customGroupType 0, the friend matching leadId is looked up in the in-memory
        // friendMap. If that friend is not cached, no friend info is attached and the chat opens
        // without it.
        if (chatInfo.customGroupType == 0) {
            val friendInfo: FriendInfoBean? = AppStore.appViewModel().friendMap[chatInfo.leadId]
            if (friendInfo != null) {
                chatInfo.setFriendInfo(friendInfo)
            }
        }
        groupId = chatInfo.id
        return if (!TextUtils.isEmpty(chatInfo.id)) chatInfo else null
    }

    private fun unread(data: Int) {
        // 这里处理计算页面数量
        if (data != 0 && countPage < data) {
            finishActivity()
        }
    }

    /**
     * Wires every result and event source. The observe calls with a lifecycle owner are removed
     * automatically. The observeForever ones are stored in the fields above so that onDestroy can
     * remove them.
     */
    override fun createObserver() {
        super.createObserver()
        // Each new value of the shared page counter goes through unread, so opening another chat
        // page on top of this one closes it.
        pageCountObserver = Observer<Int> { unread(it) }.also {
            AppStore.appViewModel().chatPageCount.observeForever(it)
        }

        groupViewModel.joinGroupLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // After a successful join, the success handler runs and this group's info is
                // fetched again, so the title and membership state reflect the new membership. The
                // same handler type is also passed as the last argument of parseState.
                GroupChatJoinSuccess(this)(it)
                groupViewModel.fetchGroupInfosByIds(mutableListOf(groupId), false)
            }, {
                showToast(it.errorMsg)
            }, null, null, GroupChatJoinSuccess(this))
        }
        /**
         * 群成员
         */
        groupViewModel.groupUsersLiveData.observe(this) { resultState ->
            parseState(resultState, GroupMembersLoadedHandler(this), {
                showToast(it.errorMsg)
            })
        }

        /**
         * 获取充值信息返回
         */
        homepageViewModel.rechargeResult.observe(this) { resultState ->
            parseState(resultState, RechargeCheckHandler(this), {
                showToast(it.errorMsg)
            })
        }
        /**
         * 获取钱包余额返回
         */
        walletViewModel.walletResult.observe(this) { resultState ->
            parseState(resultState, WalletResultHandler(this), {
                showToast(it.errorMsg)
            })
        }
        // Only failures are handled, by LoadErrorHandler. A successful lookup does nothing here.
        addFriendViewModel.lookupResult.observe(this) { resultState ->
            parseState(resultState, {
            }, LoadErrorHandler(this))
        }
        // The list is first handed to GroupInfoCallback. Then each group goes through
        // refreshGroupInfo, which ignores any group other than groupId.
        groupListObserver = Observer<ResultState<List<SGroupInfoBean>>> { resultState ->
            parseState(resultState, { list ->
                GroupInfoCallback(this)(list)
                list.forEach { refreshGroupInfo(it) }
                // After a fresh login the store had no group when the chat resumed.
                if (chatFragment.isResumed) chatFragment.startGroupVoiceCallPoll()
            }, {
                showToast(it.errorMsg)
            })
        }.also { groupViewModel.groupInfoListLiveData.observeForever(it) }
        /**
         * 好友列表返回
         */
        friendsViewModel.friendsLiveData.observe(this) { resultState ->
            parseStateHasTime(resultState, {
            }, RefreshErrorHandler(this))
        }
        // When refreshChatInfo turns true, group-type conversations reload this group's info,
        // while the others reload the friend list from SettingsStore.lastTimeStamp. The flag is
        // not reset here, so a repeated true triggers another reload.
        steadyRefreshObserver = Observer<Boolean> {
            if (it) {
                chatInfo?.let { info ->
                    if (TUIChatUtils.isGroupChatSteady(info.customGroupType)) {
                        groupViewModel.fetchGroupInfosByIds(mutableListOf(groupId), false)
                    } else {
                        friendsViewModel.loadFriends(SettingsStore.lastTimeStamp)
                    }
                }
            }
        }.also { AppStore.appViewModel().refreshChatInfo.observeForever(it) }
        // This one observes with viewLifecycleOwner, while the other request results observe with
        // the fragment itself.
        addFriendViewModel.noMessageResult.observe(viewLifecycleOwner) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, FriendInfoCallback(this), {
                showToast(it.errorMsg)
            }, {}, {})
        }
        // Every stranger id posted to strangerInfoRequest starts a lookupByImId request, whether
        // or not it belongs to this conversation.
        addFriendObserver = Observer<String> {
            addFriendViewModel.lookupByImId(it)
        }.also { AppStore.eventViewModel().strangerInfoRequest.observeForever(it) }

        // A name change in this group. If it is the user's own name, the list is only redrawn. For
        // another member, the cached friend's nickname and avatar are copied into the static
        // member map, stored through GroupUserManager and then redrawn. This happens only when
        // both the friend and the member entry are known.
        refreshUserNameObserver = Observer<RefreshChatListUserNameBean> {
            if (it.groupId == groupId) {
                if (it.isSelf) {
                    chatFragment.chatView.adapterRefresh()
                } else {
                    val friendInfo = AppStore.appViewModel().friendMap[it.imUserId]
                    if (friendInfo != null) {
                        val member = GroupChatPresenter.sCurrentGroupMembers[it.imUserId]
                        if (member != null) {
                            member.nickName = friendInfo.nickName
                            member.avatar = friendInfo.avatar
                            chatFragment.chatView.adapterRefresh()
                            GroupUserManager.getInstance().insert(groupId, false, member)
                        }
                    }
                }
            }
        }.also { AppStore.eventViewModel().refreshChatListUserName.observeForever(it) }

        // Consumes a page-name event addressed to this class by setting it back to an empty
        // string, so the same name is not handled again.
        pageNameObserver = Observer<String> {
            if (it == GroupChatFragment::class.java.simpleName) {
                AppStore.eventViewModel().pageNameEvent.value = ""
            }
        }.also { AppStore.eventViewModel().pageNameEvent.observeForever(it) }

        // For non-group conversations, a friend-set sync of type 2 about the peer (leadId) resets
        // the page counter to 0 and closes the page.
        friendSetObserver = Observer<SyncFriendSetBean> {
            if (presenter.chatInfo != null && !TUIChatUtils.isGroupChatSteady(presenter.chatInfo.customGroupType)) {
                if (it.imUserId == presenter.chatInfo.leadId && it.type == 2) {
                    AppStore.appViewModel().chatPageCount.postValue(0)
                    finishActivity()
                }
            }
        }.also { AppStore.eventViewModel().syncFriendSet.observeForever(it) }

        // A server-side deletion in this group. The ids are turned into strings and deleted
        // through the presenter. For each id, an open pop menu is hidden, a toast is shown and a
        // reply to that message is cancelled. Then the delete popups for those ids are hidden and
        // the unread number is recomputed. The toast appears once per id, so a notice with three
        // ids shows it three times.
        deleteMessageObserver = Observer<SystemMessageBean> { bean ->
            if (bean.groupId == groupId) {
                val msgIds = ArrayList<String>()
                for (id in bean.messageIds) {
                    msgIds.add(id.toString())
                }
                presenter.deleteCloudMessage(msgIds)
                for (msgId in msgIds) {
                    chatFragment.chatView.messageLayout.isNeedHideChatPopMenu(
                        msgId,
                        LocalizationManager.translate("message_delete")
                    )
                    ToastHelper.showToast(LocalizationManager.translate("message_delete"))
                    chatFragment.chatView.inputLayout.exitReply(msgId)
                }
                chatFragment.chatView.hideDeletePopupView(msgIds, false)
                chatFragment.chatView.setUnreadNumber()
            }
        }.also { AppStore.eventViewModel().systemMessage.observeForever(it) }

        // A clear-all notice for this group wipes the local messages. It then resets every piece
        // of UI that could still point at a removed message: the pop menu, the delete popup (empty
        // list with true) and the reply.
        clearMessageObserver = Observer<SystemMessageBean> {
            if (it.groupId == groupId) {
                presenter.clearLocalMessage()
                chatFragment.chatView.messageLayout.isNeedHideChatPopMenu()
                chatFragment.chatView.hideDeletePopupView(ArrayList(), true)
                chatFragment.chatView.inputLayout.exitReply()
            }
        }.also { AppStore.eventViewModel().notifyMessage.observeForever(it) }

        // Only failures show a toast. The last callback dismisses the loading indicator that was
        // shown before updateNoDisturb in initView.
        groupViewModel.noDisturbLiveData.observe(this) { resultState ->
            parseState(resultState, {
            }, {
                showToast(it.errorMsg)
            }, {
            }, {
                dismissLoading()
            })
        }
        /**
         * 群组相关的消息
         */
        groupSetMsgObserver = Observer<GroupSetSystemMsgBean> {
            when (it.noticeType) {
                1 -> {
                    val userInfo = AppStore.appViewModel().userInfo.value
                    if (userInfo != null && it.fromId == userInfo.imUserId) {
                        AppStore.appViewModel().chatPageCount.postValue(0)
                        finishActivity()
                    }
                    AppStore.appViewModel().groupInfoMap[it.groupId]?.let { group -> refreshGroupInfo(group) }
                }
                4 -> {
                    AppStore.appViewModel().groupInfoMap[it.groupId]?.let { group -> refreshGroupInfo(group) }
                }
            }
        }.also { AppStore.eventViewModel().groupSetMessage.observeForever(it) }

        // Setting closeChat back to false after handling consumes the request, so it does not fire
        // again on a later change.
        closeChatObserver = Observer<Boolean> {
            if (it) {
                AppStore.appViewModel().chatPageCount.postValue(0)
                finishActivity()
                AppStore.appViewModel().closeChat.value = false
            }
        }.also { AppStore.appViewModel().closeChat.observeForever(it) }

        // 同步免打扰设置：8 开启，9 关闭
        syncMessageObserver = Observer<SyncMessageBean> {
            val syncType = it.syncType
            if (syncType == 8 || syncType == 9) {
                // syncContent is parsed with org.json, which throws JSONException if it is not
                // valid JSON; nothing catches that here. Only entries that name this group and
                // carry no imUserId apply. The flag is written to this chatInfo and to the child's
                // copy before the indicator is redrawn.
                val json = JSONObject(it.syncContent)
                if (json.has("groupId") && json.getString("groupId") == groupId && !json.has("imUserId")) {
                    val noDisturb = syncType == 8
                    chatInfo?.isNoDisturb = noDisturb
                    chatFragment.chatInfo.isNoDisturb = noDisturb
                    chatFragment.chatView.setDisturbView()
                }
            }
        }.also { AppStore.eventViewModel().syncMessage.observeForever(it) }

        friendApplicationViewModel.agreeFriendRequestCount.observe(this) { resultState ->
            parseState(resultState, GroupChatRemainRequestHandler(this), {
                showToast(it.errorMsg)
            })
        }
        // parseState gets separate handlers for plain success, added through chat and already a
        // friend; failures show a toast.
        addFriendViewModel.addResult.observe(this) { resultState ->
            parseState(resultState, GroupChatAddFriendSuccess(this), {
                showToast(it.errorMsg)
            }, null, GroupChatAddFriendSuccessByChat(this), GroupChatAlreadyFriend(this))
        }
        // Only success is handled, by the GroupChatSingleChatLookup object; failures are not
        // handled here.
        addFriendViewModel.sendMessageResult.observe(this) { resultState ->
            parseState(resultState, GroupChatSingleChatLookup)
        }
        friendsViewModel.deleteResultLiveData.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, {
            }, {
                showToast(it.errorMsg)
            }, null, {
            })
        }

        // Card results go to CardInfoUpdateHandler together with their request parameters;
        // failures go to AppExceptionHandler.
        homepageViewModel.cardResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, CardInfoUpdateHandler(this), AppExceptionHandler(this))
        }
        scheduleViewModel.scheduleResult.observe(this) { resultState ->
            parseState(resultState, {}, RechargeErrorHandler(this))
        }

        scheduleViewModel.scheduleHandleResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                showToast(it.errorMsg)
            })
        }
        scheduleViewModel.privacyPhotoResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                showToast(it.errorMsg)
            })
        }
        /***
         * 请求获取通话前提条件数据返回
         */
        callViewModel.applyPreconditionResult.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, CallPermissionLambda(this), CallErrorHandler(this), null) { r, p ->
                if (r != null && r.callBatchNumber.isNullOrEmpty()) CallBanHandler(this)(r, p)
            }
        }
    }

    override fun initData() {
    }

    /**
     * The order of steps matters. The page counter goes up first. chatInfo is built before the
     * child gets it in its arguments. The presenter gets its listeners before it is handed to the
     * child. The child is committed before the first group fetches, whose results call into
     * chatFragment.
     */
    override fun initView(savedInstanceState: Bundle?) {
        activity?.apply { SoftHideKeyBoardUtil.assistActivity(this) }

        // When the shared counter has a value, this page takes that value plus one and publishes
        // it; for example, 1 becomes 2. postValue delivers the new value later, so the unread
        // checks of other pages run after this method returns.
        AppStore.appViewModel().chatPageCount.value?.let {
            countPage = it
            countPage += 1
            AppStore.appViewModel().chatPageCount.postValue(countPage)
        }

        (getActivity() as ContainerActivity?)!!.setHideInputEnabled(false)

        chatInfo = arguments?.let { buildChatInfo(it) }
        chatFragment = TUIGroupChatFragment()
        val bundle = Bundle()
        bundle.putSerializable("chatInfo", chatInfo)
        chatFragment.arguments = bundle

        presenter = GroupChatPresenter()
        presenter.initListener()
        // 免打扰
        presenter.addSetNoDisturbListener {
            chatInfo?.let { info ->
                showLoading()
                groupViewModel.updateNoDisturb(info.id, !info.isNoDisturb)
            }
        }
        // Subscribing joins the group with the current user as the only member. Nothing happens
        // when user info is not loaded or chatInfo is null.
        presenter.setOnSubscribeListener {
            chatInfo?.let { info ->
                AppStore.appViewModel().userInfo.value?.let { user ->
                    showLoading()
                    groupViewModel.joinGroup(
                        info.id,
                        mutableListOf(CreateGroupReq.MemberBean(user.userId, user.imUserId))
                    )
                }
            }
        }
        chatFragment.setPresenter(presenter)
        val transaction = childFragmentManager.beginTransaction()
        // commitAllowingStateLoss lets the child be attached even after the state has been saved.
        // The cost is that the transaction can be lost if that state is later restored.
        transaction.replace(R.id.root_view, chatFragment).commitAllowingStateLoss()

        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)

        // Group-type conversations load their group info on open, and also the member list unless
        // the type is 8 or 5. One-to-one chats load their data in onResume instead.
        chatInfo?.let { info ->
            if (TUIChatUtils.isGroupChatSteady(info.customGroupType)) {
                if (info.customGroupType != 8 && info.customGroupType != 5) {
                    groupViewModel.fetchGroupUsers(mutableListOf(groupId))
                }
                groupViewModel.fetchGroupInfosByIds(mutableListOf(groupId), false)
            }
        }

        chatFragment.setOnClickListener { openChatSettings() }

        chatFragment.setOnAdapterItemClickListener { view, position, messageBean ->
            onItemClick(view, position, messageBean, bundle)
        }

        // The call checks run in a fixed order: the socket must be available, the device must not
        // be in a phone call, and no other call may be in progress. A group voice call in progress
        // must be on this same channel. Next, voice (type 1) or video (type 2) must not be turned
        // off on the peer's card. Last, the peer must be a cached friend. Peers who blacklisted
        // the user or who have no-disturb on get a busy toast; the others get a precondition
        // request.
        chatFragment.setProxyCallback(
            object : TUIGroupChatFragment.ProxyCallback {
                override fun call(callPrepareBean: CallPrepareBean) {

                    if (!IMWebSocketClient.isAvailable) {
                        showToast(LocalizationManager.translate("net_error"))
                        return
                    }

                    // context!! throws if the fragment has been detached from its host.
                    if (DeviceInfo.isInCallMode(context!!)) {
                        ToastHelper.showToast(LocalizationManager.translate("system_telephony_calling"))
                        return
                    }
                    if (TelephoneManger.instance.checkCallInProgress(false)) {
                        showConfirmFromFragment(
                            LocalizationManager.translate("alert"),
                            LocalizationManager.translate("is_calling"),
                            cancelText = ""
                        ) {}
                        return
                    }

                    if (GroupVoiceCallManger.getInstance().isInCall(false)) {
                        // Being in a group voice call does not block a call in the same
                        // conversation, because the channel name is compared with this chat's id.
                        if (GroupVoiceCallManger.getInstance().channelName != chatInfo!!.id) {
                            showConfirmFromFragment(
                                LocalizationManager.translate("alert"),
                                LocalizationManager.translate("is_calling"),
                                cancelText = ""
                            ) {}
                            return
                        }
                    }
                    if (callPrepareBean.callType == 1 && personCardInfo?.isSupportVoiceCall == false) {
                        showToast(LocalizationManager.translate("no_support_call"))
                        return
                    }
                    if (callPrepareBean.callType == 2 && personCardInfo?.isSupportVideoCall == false) {
                        showToast(LocalizationManager.translate("no_support_call"))
                        return
                    }
                    val info = AppStore.appViewModel().friendMap[callPrepareBean.imUserId]
                    if (info != null) {
                        if (info.isBlackListByFriend || info.isNoDisturb) {
                            // 屏蔽
                            showToast(LocalizationManager.translate("message_telephone_be_busy")
                            )
                        } else {
                            callViewModel.applyCallPrecondition(
                                info.userId.toLong(),
                                callPrepareBean.imUserId,
                                callPrepareBean.callType,
                                groupId,
                                false
                            )
                        }
                    }
                }

                override fun playGift(giftName: String) {
                    playGiftAnimation(giftName)
                }
            }
        )

        // isSystem is set to true only here, for type 8 conversations, and cleared again in
        // onDestroy.
        if (chatInfo?.customGroupType == 8) isSystem = true
        BaseManager.getInstance().registerNotificationHandlerResultListener(this)
        registerKeyListener()
        // The insets listener goes on root_view, so the title bar and keyboard handling in
        // applyWindowInsets apply to the chat container only.
        mDatabind.root.findViewById<ViewGroup>(R.id.root_view)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { v: View, insets: WindowInsetsCompat ->
                applyWindowInsets(v, insets)
            }
        }
    }

    /**
     * The title bar's "more": the settings page of this conversation's type, a channel's by the
     * user's role in it.
     */
    private fun openChatSettings() {
        val info = chatInfo ?: return
        val page = when (info.customGroupType) {
            0 -> ChatMoreFragment::class.java
            1 -> GroupChatMoreFragment::class.java
            5 -> ActivityChatMoreFragment::class.java
            // Type 7 channels open the subscriber page when the chat view reports a reader and the
            // publisher page otherwise. Every choice gets both groupId and imUserId (leadId) in
            // its bundle.
            7 -> if (chatFragment.chatView.isChannelReader) SubscriberMoreFragment::class.java else PublisherMoreFragment::class.java
            else -> NoticeMoreFragment::class.java
        }
        startContainerWithBundle(page, Bundle().apply { putString("groupId", info.id); putString("imUserId", info.leadId) })
    }

    /**
     * chatPageState becomes 1 on the first load and 2 whenever it is already 1. onDestroy sets it
     * back to 0 unless the activity is finishing.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        if (AppStore.eventViewModel().chatPageState.value != 1) {
            AppStore.eventViewModel().chatPageState.setValue(1)
        } else {
            AppStore.eventViewModel().chatPageState.setValue(2)
        }
    }

    // 自定义按键监听
    fun registerKeyListener() {
        (getActivity() as ContainerActivity).setOnKeyDownListener(
            object : BaseActivity.OnKeyDownListener {
                override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (chatFragment.chatView.isMultiSelect) {
                            chatFragment.chatView.cancelMultiSelect()
                        } else {
                            AppStore.appViewModel().chatPageCount.value?.let {
                                if (it >= 2) {
                                    val intent =
                                        Intent(context, MainActivity::class.java)
                                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                    startActivity(intent)
                                }
                            }
                            AppStore.appViewModel().chatPageCount.postValue(0)
                            finishActivity()
                        }
                        return true
                    }
                    return false
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // EventBus registration here pairs with the unregister in onDestroy; onMessageEvent only
        // gets events while this page is registered.
        EventBus.getDefault().register(this)
        // 自定义回调监听
        BaseManager.getInstance().registerCustomContentListener(this)
    }

    /**
     * Removes the stored observeForever observers, the BaseManager listeners and the presenter
     * listeners, and drops pending posts on handler. The chatPageState reset to 0 is skipped while
     * the activity is finishing.
     */
    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
        isSystem = false
        if (activity?.isFinishing != true) {
            AppStore.eventViewModel().chatPageState.setValue(0)
        }
        pageCountObserver?.apply { AppStore.appViewModel().chatPageCount.removeObserver(this) }
        steadyRefreshObserver?.apply {
            AppStore.appViewModel().refreshChatInfo.removeObserver(this)
        }
        addFriendObserver?.apply {
            AppStore.eventViewModel().strangerInfoRequest.removeObserver(this)
        }
        refreshUserNameObserver?.apply {
            AppStore.eventViewModel().refreshChatListUserName.removeObserver(this)
        }

        pageNameObserver?.apply {
            AppStore.eventViewModel().pageNameEvent.removeObserver(this)
        }
        handler.removeCallbacksAndMessages(null)
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().unRegisterCustomContentListener(this)
        friendSetObserver?.apply {
            AppStore.eventViewModel().syncFriendSet.removeObserver(this)
        }
        groupListObserver?.apply {
            groupViewModel.groupInfoListLiveData.removeObserver(this)
        }
        deleteMessageObserver?.apply {
            AppStore.eventViewModel().systemMessage.removeObserver(this)
        }
        clearMessageObserver?.apply {
            AppStore.eventViewModel().notifyMessage.removeObserver(this)
        }
        groupSetMsgObserver?.apply {
            AppStore.eventViewModel().groupSetMessage.removeObserver(this)
        }

        closeChatObserver?.apply {
            AppStore.appViewModel().closeChat.removeObserver(this)
        }
        syncMessageObserver?.apply {
            AppStore.eventViewModel().syncMessage.removeObserver(this)
        }

        presenter.removeOnSubscribeListener()
        BaseManager.getInstance().removeOfflineMessageListener()
        presenter.removeSetNoDisturbListener()
        BaseManager.getInstance().unRegisterNotificationHandlerResultListener(this)
    }

    /**
     * Friend-list changes for this conversation close the page when the peer deleted the user, and
     * show the friend UI on the main thread when a friend was added. A gift message is played only
     * while the host activity is resumed.
     */
    override fun onListener(messageBean: MessageBean, businessId: String, type: Int) {
        when (businessId) {
            "steady_message_friend_list_changed" -> {
                when (type) {
                    FriendStatusType.DELETE_BY_FRIEND.type -> {
                        if (messageBean.groupId == chatInfo?.id) {
                            finishActivity()
                        }
                    }
                    FriendStatusType.ADD_FRIEND.type -> {
                        if (messageBean.groupId == chatInfo?.id) {
                            handler.post {
                                chatFragment.chatView.showFriendUI()
                            }
                        }
                    }
                }
            }
            "Twinse_CustomMessage_Gift" ->
                if ((getActivity() as ContainerActivity?)!!.isResumed) {
                    // The gift url is nested: customContent is itself a JSON string that holds
                    // giftProductUrl. Only the text after the last slash is kept; for example, a
                    // url ending in /rose.svga plays rose.svga. A url with no slash gives
                    // lastIndexOf -1, so the whole string is used.
                    val content = JSONObject(messageBean.message)
                        .getString("customContent")
                    val element = JSONObject(content)
                        .getString("giftProductUrl")
                    val substring = element.substring(element.lastIndexOf("/") + 1)
                    handler.post { playGiftAnimation(substring) }
                }
        }
    }

    /**
     * The dating action needs the peer to be a cached friend and the user to be identified.
     * Non-friends get an explanation dialog, and unidentified users are offered the identityAuth
     * page. Otherwise, a known card leads straight to the recharge info, and a missing card is
     * loaded first with true as the second argument. A null userInfo fails the == false check, so
     * the flow goes on as if the user were identified.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: InputView.InputMoreActionClickEvent) {
        if (event.actionId == InputView.INPUT_MORE_ACTION_DATING) {
            chatInfo?.let { info ->
                val chatFriend: FriendInfoBean? = AppStore.appViewModel().friendMap[info.leadId]
                if (chatFriend != null) {
                    if (!chatFriend.isFriend) {
                        showConfirmFromFragment(
                            LocalizationManager.translate("dating_application"),
                            LocalizationManager.translate("dating_must_friend"),
                            LocalizationManager.translate("confirm"),
                            ""
                        ) {}
                    } else {
                        if (AppStore.appViewModel().userInfo.value?.isIdentification == false) {
                            showConfirmFromFragment(
                                LocalizationManager.translate("real_name_verification"),
                                LocalizationManager.translate("real_name_verification_content"),
                                LocalizationManager.translate("to_verify"),
                                LocalizationManager.translate("twines_cancel")
                            ) {
                                WebH5Activity.startH5Activity(requireContext(), "identityAuth")
                            }
                        } else {
                            if (personCardInfo != null) {
                                homepageViewModel.loadRechargeInfo()
                            } else {
                                homepageViewModel.loadPersonCard(chatFriend.userId.toLong(), true)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Only messages with elemType 46 are handled, and they are cast to
     * NotificationSystemMessageBean. customMessageType picks which payload class is parsed from
     * content and how each clicked view id is handled.
     */
    private fun onItemClick(view: View, position: Int, messageBean: TUIMessageBean?, bundle: Bundle) {
        if (messageBean == null) {
            return
        }
        if (messageBean.v2TIMMessage.elemType == 46) {
            val notification = messageBean as NotificationSystemMessageBean
            val customMessageType = notification.customMessageType
            // Types 1, 2 and 8 are dating records. Agree calls requestSchedule and reject calls
            // requestScheduleHandle with the record id. The avatar opens the sender's homepage,
            // and any other view opens the schedule detail.
            if (customMessageType == 1 || customMessageType == 2 || customMessageType == 8) {
                val dating = GsonUtil.jsonToBean(notification.content, DatingApplicationBean::class.java)
                when (view.id) {
                    R.id.btn_dating_agree -> {
                        scheduleViewModel.requestSchedule(dating.recordId.toInt())
                    }
                    R.id.btn_dating_reject -> {
                        scheduleViewModel.requestScheduleHandle(dating.recordId.toInt())
                    }
                    R.id.iv_avatar -> {
                        PersonalHomepageFragment.launch(
                            requireContext(),
                            dating.senderUserId.toLong(),
                            FriendSourceType.DATE.type
                        )
                    }
                    else -> {
                        val detailBundle = Bundle()
                        detailBundle.putInt("scheduleId", dating.recordId.toInt())
                        startContainerWithBundle(ScheduleDetailFragment::class.java, detailBundle)
                    }
                }
            } else if (customMessageType == 3 || customMessageType == 4) {
                // Types 3 and 4 are photo requests. Agree and reject both call
                // agreePrivacyPhotoApply, with Audited or Refused. Avatar clicks are checked
                // separately and open the sender's homepage.
                val photo = GsonUtil.jsonToBean(notification.content, PhotoApplicationBean::class.java)
                if (view.id == R.id.btn_photo_agree) {
                    scheduleViewModel.agreePrivacyPhotoApply(photo.recordId.toInt(), AuditStatusEnum.Audited.type, "")
                } else if (view.id == R.id.btn_photo_reject) {
                    scheduleViewModel.agreePrivacyPhotoApply(photo.recordId.toInt(), AuditStatusEnum.Refused.type, "")
                }
                if (view.id == R.id.iv_avatar) {
                    PersonalHomepageFragment.launch(
                        requireContext(),
                        photo.senderUserId.toLong(),
                        FriendSourceType.CHAT.type
                    )
                }
            } else if (customMessageType == 0) {
                // Type 0 is a backend notice: jumpType 2 opens the link in the in-app WebActivity
                // and 3 in an external browser. Other jump types and a null bean do nothing.
                val backend = GsonUtil.jsonToBean(notification.content, BackendBean::class.java)
                if (backend != null) {
                    when (backend.jumpType) {
                        2 -> WebActivity.start(requireContext(), backend.title, backend.link)
                        3 -> openBrowser(backend.link)
                    }
                }
            } else if (customMessageType == 6) {
                WebH5Activity.startH5Activity(requireContext(), "renewAuthInfo")
            } else if (customMessageType == 7) {
                // A type 2 examine result opens the user's own homepage, and userId!! throws if
                // user info is missing. Other results open the editUserInfo page.
                if (GsonUtil.jsonToBean(notification.content, NotificationExamineResultBean::class.java).type == 2) {
                    val userId = AppStore.appViewModel().userInfo.value?.userId
                    PersonalHomepageFragment.launch(requireContext(), userId!!, FriendSourceType.CHAT.type)
                } else {
                    WebH5Activity.startH5Activity(requireContext(), "editUserInfo")
                }
            } else if (customMessageType == 12) {
                WebH5Activity.startH5Activity(requireContext(), "rechargeRecord")
            } else if (customMessageType == 15) {
                val refund = GsonUtil.jsonToBean(notification.content, NotificationRefundBean::class.java)
                if (refund != null) {
                    // The refund is put into the bundle that is also the child's arguments, so
                    // that bundle keeps a data entry next to chatInfo.
                    bundle.putSerializable("data", refund)
                    startContainerWithBundle(RefundDetailFragment::class.java, bundle)
                }
            }
        }
    }

    /**
     * In toolbar mode, the title bar gets the top and side insets as margins. The root gets side
     * margins, plus a bottom margin equal to the system bar height only while the keyboard is
     * hidden: with an ime inset of 0 and a 48px bar the margin is 48, and with the keyboard up it
     * is 0. Otherwise, all four insets become padding. The insets are returned unconsumed, so
     * child views still receive them.
     */
    private fun applyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val imeHeight = insets.getInsets(WindowInsetsCompat.Type.ime()).bottom
        if (usesToolbarInsets()) {
            view.findViewById<TitleBarLayout>(R.id.chat_title_bar)?.let { titleBar ->
                (titleBar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                    params.setMargins(systemBars.left, systemBars.top, systemBars.right, 0)
                    titleBar.layoutParams = params
                }
            }
            (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
                // 键盘弹出时不再预留导航栏高度
                params.setMargins(systemBars.left, 0, systemBars.right, if (imeHeight == 0) systemBars.bottom else 0)
                view.layoutParams = params
            }
        } else {
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
        }
        return insets
    }

    override fun onNotificationHandlerResult(
        fromId: String?,
        customMessageType: Int,
        recordId: String?,
        messageId: Long?,
        status: Int
    ) {
        // Posted through handler, so the work runs on the main thread whichever thread delivers
        // the callback.
        handler.post {
            onNotificationHandled(recordId)
        }
    }

    /**
     * When the peer's card holds a schedule, only a matching recordId reloads the card, and any
     * other id stops there. Without a schedule, system conversations (type 8) redraw their list.
     */
    private fun onNotificationHandled(recordId: String?) {
        val schedule = personCardInfo?.schedule
        if (schedule != null) {
            if (schedule.scheduleId.toString() == recordId) {
                val leadId = chatInfo?.leadId ?: return
                val friendInfo = AppStore.appViewModel().friendMap[leadId] ?: return
                homepageViewModel.loadPersonCard(friendInfo.userId.toLong())
            }
            return
        }
        if (chatInfo?.customGroupType == 8) {
            chatFragment.chatView.updateRecyclerView()
        }
    }

    /**
     * Created when the fragment is constructed; registered in initView and unregistered in
     * onDestroy.
     */
    private val systemMessageListener = SystemMessageListener { bean, msgGroupId ->
        onSystemMessage(bean, msgGroupId)
    }

    /**
     * Notices for other groups are ignored. Member exit and removal types (1, 3, 19, 20 and 4) and
     * renames (6) are posted to the main thread. Type 2 reloads info for group-type groups. Types
     * 30 and 31 set groupStatus to 1 or 2 on chatInfo and on the cached group, store the group and
     * update the mute view.
     */
    private fun onSystemMessage(bean: SystemMessageBean, msgGroupId: String?) {
        if (groupId != msgGroupId) return
        when (bean.noticeType) {
            1, 3, 19, 20 -> {
                Handler(Looper.getMainLooper()).post { onMembersExit(bean, msgGroupId) }
            }
            2 -> {
                val group = AppStore.appViewModel().groupInfoMap[msgGroupId]
                if (group != null && TUIChatUtils.isGroupChatSteady(group.groupType)) {
                    groupViewModel.fetchGroupInfosByIds(mutableListOf(msgGroupId!!), false)
                }
            }
            4 -> {
                Handler(Looper.getMainLooper()).post { onMembersRemoved(bean, msgGroupId) }
            }
            6 -> {
                Handler(Looper.getMainLooper()).post { onGroupRenamed(bean) }
            }
            30 -> {
                chatInfo?.setGroupStatus(1)
                val group = AppStore.appViewModel().groupInfoMap[msgGroupId]
                if (group != null) {
                    group.groupStatus = 1
                    GroupInfoManager.getInstance().insertGroup(group)
                    updateActivityMuteView(group)
                }
            }
            31 -> {
                chatInfo?.setGroupStatus(2)
                val group = AppStore.appViewModel().groupInfoMap[msgGroupId]
                if (group != null) {
                    group.groupStatus = 2
                    GroupInfoManager.getInstance().insertGroup(group)
                    updateActivityMuteView(group)
                }
            }
        }
    }

    /**
     * Type 1 groups also show the stored member count again as the subtitle.
     */
    private fun onGroupRenamed(bean: SystemMessageBean) {
        chatFragment.setTitle(bean.extendValue.groupName)
        if (chatInfo?.customGroupType == 1) {
            chatFragment.setTitle2("($memberCount)")
        }
    }

    /**
     * A notice with no user list sends this group id through groupRemoved as it is. With a list,
     * groupRemoved fires when the current user is among the listed users, and memberCount drops by
     * one for the notice.
     */
    private fun onMembersRemoved(bean: SystemMessageBean, msgGroupId: String?) {
        val userInfos = bean.userInfos
        if (userInfos == null) {
            AppStore.eventViewModel().groupRemoved.value = msgGroupId
        } else {
            for (user in userInfos) {
                val self = AppStore.appViewModel().userInfo.value
                if (self != null && user.userId == self.imUserId) {
                    AppStore.eventViewModel().groupRemoved.value = msgGroupId
                }
            }
            memberCount--
            if (chatInfo?.customGroupType == 1) {
                chatFragment.setTitle2("($memberCount)")
            }
        }
    }

    /**
     * Type 19 in a one-to-one conversation (customGroupType 0) switches the chat to the
     * deleted-by-friend state and clears its messages and related UI without leaving the page. If
     * the sender is not a cached friend, nothing changes. Every other case sends groupRemoved,
     * resets the page counter and, except for type 1, finishes the page. With a user list, all of
     * this applies only when the current user is listed.
     */
    private fun onMembersExit(bean: SystemMessageBean, msgGroupId: String?) {
        val userInfos = bean.userInfos
        if (userInfos == null) {
            if (bean.noticeType == 19) {
                val conversation = ConversationManager.getInstance().getConversation(msgGroupId)
                if (conversation != null && conversation.customGroupType == 0) {
                    val friendInfo = AppStore.appViewModel().friendMap[bean.fromId]
                    if (friendInfo != null) {
                        chatFragment.setIsDeleteByFriend(friendInfo)
                        presenter.clearLocalMessage()
                        chatFragment.chatView.messageLayout.isNeedHideChatPopMenu()
                        chatFragment.chatView.hideDeletePopupView(ArrayList(), true)
                        chatFragment.chatView.inputLayout.exitReply()
                    }
                    return
                }
            }
            AppStore.eventViewModel().groupRemoved.value = msgGroupId
            AppStore.appViewModel().chatPageCount.postValue(0)
            if (bean.noticeType != 1) {
                finishActivity()
            }
        } else {
            for (user in userInfos) {
                val self = AppStore.appViewModel().userInfo.value
                if (self != null && user.userId == self.imUserId) {
                    if (bean.noticeType == 19) {
                        val conversation = ConversationManager.getInstance().getConversation(msgGroupId)
                        if (conversation != null && conversation.customGroupType == 0) {
                            val friendInfo = AppStore.appViewModel().friendMap[bean.fromId]
                            if (friendInfo != null) {
                                chatFragment.setIsDeleteByFriend(friendInfo)
                                presenter.clearLocalMessage()
                                chatFragment.chatView.messageLayout.isNeedHideChatPopMenu()
                                chatFragment.chatView.hideDeletePopupView(ArrayList(), true)
                                chatFragment.chatView.inputLayout.exitReply()
                            }
                            // continue skips the removal and the finish for this user; memberCount
                            // is still lowered after the loop.
                            continue
                        }
                    }
                    AppStore.eventViewModel().groupRemoved.value = msgGroupId
                    AppStore.appViewModel().chatPageCount.postValue(0)
                    if (bean.noticeType != 1) {
                        finishActivity()
                    }
                }
            }
            memberCount--
            if (chatInfo?.customGroupType == 1) {
                chatFragment.setTitle2("($memberCount)")
            }
        }
    }

    // 定时刷新在线状态
    private val refreshIntervalMs = 30_000L
    /**
     * Kept apart from handler. onPause removes its runnable and onResume posts it again.
     */
    private val refreshHandler = Handler(Looper.getMainLooper())
    /**
     * Each run queries online status and then posts itself again 30 s later, until onPause removes
     * it. Group-type chats query all groupMembers. System chats (type 8) return before posting
     * again, which ends the cycle. One-to-one chats query leadId when it is non-empty.
     */
    private val refreshRunnable = object : Runnable {
        override fun run() {
            chatInfo?.let {
                if (TUIChatUtils.isGroupChatSteady(it.customGroupType)) {
                    if (it.customGroupType == 8) {
                        return
                    }
                    onlineUsers.clear()
                    groupMembers.forEach { member ->
                        onlineUsers[member.imUserId] = 0
                    }
                    if (onlineUsers.isNotEmpty()) {
                        MessageCenter.getInstance().sendOnlineMessage(onlineUsers.keys.toList())
                    }
                } else if (it.customGroupType == 0) {
                    if (it.leadId.isNotEmpty()) {
                        onlineUsers.clear()
                        onlineUsers[it.leadId] = 0

                        MessageCenter.getInstance().sendOnlineMessage(onlineUsers.keys.toList())
                    }
                }
            }
            refreshHandler.postDelayed(this, refreshIntervalMs)
        }
    }
    override fun onPause() {
        super.onPause()
        refreshHandler.removeCallbacks(refreshRunnable)
        currentChatId = ""
    }
    override fun onResume() {
        super.onResume()
        val parseLong = App.getCurrentTimeWithOffset()
        val date = Date(parseLong)
        // The first run is set to just after the next minute boundary of the offset-adjusted clock
        // from App. At 12:00:15 the delay is (61-15)*1000 = 46000 ms, so it lands at 12:01:01. At
        // second 0 the delay is 61000 ms.
        refreshHandler.postDelayed(refreshRunnable, (61 - date.seconds) * 1000L)
        chatInfo?.let { info ->
            // 当前聊天界面
            currentChatId = info.id
            if (TUIChatUtils.isGroupChatSteady(info.customGroupType)) {

                // Cached members from GroupUserManager are copied into the presenter's static
                // member map, keyed by IM user id.
                GroupUserManager.getInstance().findByGroupId(groupId).forEach {
                    GroupChatPresenter.sCurrentGroupMembers[it.imUserId] = it
                }
                GroupInfoManager.getInstance().findGroup(groupId)?.let { group ->
                    refreshGroupInfo(group)
                    // 在线状态
                    if (info.customGroupType == 5) {
                        onlineUsers.clear()
                        onlineUsers[group.imUserId] = 0
                        MessageCenter.getInstance().sendOnlineMessage(onlineUsers.keys.toList())
                    }
                }
            } else if (info.customGroupType == 0) {
                // 个人相关也好友信息更新
                val friendInfo: FriendInfoBean? = AppStore.appViewModel().friendMap[info.leadId]
                if (friendInfo != null) {
                    homepageViewModel.loadPersonCard(friendInfo.userId.toLong())
                    chatFragment.chatView?.titleBar?.setNotDisturbIcon(friendInfo.isNoDisturb)
                    info.leadId = friendInfo.imUserId
                    // 在线状态
                    onlineUsers.clear()
                    onlineUsers[friendInfo.imUserId] = 0

                    MessageCenter.getInstance().sendOnlineMessage(onlineUsers.keys.toList())
                    chatFragment.chatView.setIsVip(friendInfo.isVIP)
                    addFriendViewModel.sendFriendRequest(friendInfo.userId.toLong(), false, false)
                }
            }
        }
    }

    /**
     * Acts only on type 5 groups: groupStatus 2 shows the mute view, and any other status cancels
     * it. Null and other group types are ignored.
     */
    fun updateActivityMuteView(groupInfo: SGroupInfoBean?) {
        if (groupInfo != null && groupInfo.groupType == 5) {
            if (groupInfo.groupStatus == 2) {
                chatFragment.chatView?.setMuteView(true)
            } else {
                chatFragment.chatView?.cancelMuteView()
            }
        }
    }

    /**
     * Applies a group snapshot to the child's title, no-disturb icon and input state, and skips
     * groups other than groupId. A memberStatus of 3 shows the removed tip, except in channels. A
     * groupStatus of 3 shows the dissolved tip after that, so it wins when both apply, and either
     * case sets the conversation's unread count to zero. Otherwise inGroupNormal restores the
     * input.
     */
    fun refreshGroupInfo(groupInfo: SGroupInfoBean) {
        if (groupInfo.groupId != groupId) return

        memberCount = groupInfo.currentUserNumber
        when (groupInfo.groupType) {
            5 -> {
                chatFragment.setTitle(groupInfo.groupName)
                chatFragment.chatView.setIsActivity(true)
                updateActivityMuteView(groupInfo)
            }
            8 -> { // 系统
                chatFragment.setTitle(LocalizationManager.translate("system_message"))
            }
            else -> { // 群聊
                chatFragment.setTitle(groupInfo.groupName)
            }
        }
        chatFragment.chatView.titleBar.setNotDisturbIcon(groupInfo.isNoDisturb)
        if (groupInfo.groupType == 1) {
            chatFragment.setTitle2("($memberCount)")
        }
        if (groupInfo.groupStatus != 3 && groupInfo.memberStatus != 3) {
            chatFragment.inGroupNormal()
        } else {
            if (groupInfo.memberStatus == 3) {
                if (!chatFragment.chatView.isChannel) {
                    chatFragment.inGroupError(LocalizationManager.translate("tip_you_removed_group"))
                }
            }
            if (groupInfo.groupStatus == 3) {
                chatFragment.inGroupError(LocalizationManager.translate("tip_dissolve_group"))
            }
            val conversation = ConversationManager.getInstance().getConversation(groupInfo.groupId)
            if (conversation != null) {
                conversation.setUnreadMessageCount(0)
                ConversationManager.getInstance().insertOrReplaceConversation(conversation)
            }
        }
    }

    /**
     * Acts only on type 1 groups. With groupStatus 4, a memberStatus of 1 or a nonzero
     * presenter.myMemberType leaves the input open; otherwise mute is shown with true. Outside
     * status 4, a memberStatus of 2 shows mute with false. After that, a current user cached with
     * memberType 1 or 2 always ends with mute cancelled, whatever the earlier branch did.
     */
    fun updateGroupMuteView(groupInfo: SGroupInfoBean?) {
        // 群聊
        if (groupInfo != null && groupInfo.groupType == 1) {
            if (groupInfo.groupStatus == 4) {
                if (groupInfo.memberStatus == 1) {
                    chatFragment.chatView?.cancelMuteView()
                } else {
                    if (presenter.myMemberType == 0) {
                        chatFragment.chatView?.setMuteView(true)
                    } else {
                        chatFragment.chatView?.cancelMuteView()
                    }
                }
            } else if (groupInfo.memberStatus == 2) {
                chatFragment.chatView?.setMuteView(false)
            } else {
                chatFragment.chatView?.cancelMuteView()
            }
            AppStore.appViewModel().userInfo.value?.let {
                val groupUserInfoBean = GroupChatPresenter.sCurrentGroupMembers[it.imUserId]
                if (groupUserInfoBean != null &&
                    (groupUserInfoBean.memberType == 1 || groupUserInfoBean.memberType == 2)
                ) {
                    chatFragment.chatView?.cancelMuteView()
                }
            }
        }
    }

    /**
     * Does nothing while the fragment has no activity. The dialog is shown only when it is neither
     * playing nor added. playing is set before show, so quick repeated calls do not show it twice.
     * Every call passes the gift name to addGift, even while a gift is playing.
     */
    fun playGiftAnimation(giftName: String) {
        activity?.let {
            if (!giftDialog.playing && !giftDialog.isAdded) {
                giftDialog.playing = true
                giftDialog.show(
                    it.supportFragmentManager,
                    giftDialog.tag
                )
            }
            giftDialog.addGift(giftName)
        }
    }
    /**
     * Created lazily on the first gift, so requireContext is called only then. The same dialog
     * instance is reused for every later gift on this page.
     */
    private val giftDialog: GiftPlayDialog by lazy { GiftPlayDialog(requireContext()) }
}
