/*
 * Hosts the conversation list screen: a ConversationLayout driven by a ConversationPresenter, with
 * a header view above it that opens friend requests and system messages. Taps and swipe actions on
 * each row open, pin, mute or delete that conversation. Changes made elsewhere arrive in two ways:
 * as values on the shared AppStore view model LiveData, and as online-status and group notices
 * from listeners registered with BaseManager. Both update the AppStore maps, the local DAO tables
 * and the list. initView assigns mConversationLayout and presenter, which the observers, onResume
 * and the listeners all use, so it has to run first. Every observeForever observer and both
 * BaseManager listeners are removed in onDestroyView.
 */
package com.android.twines.ui.fragment.message

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.widget.dialog.MessageMorePopup
import com.android.twines.app.widget.message.ConversationHeaderView
import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.GroupSetSystemMsgBean
import com.android.twines.data.model.bean.resp.GetChatTopSetResp
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.databinding.FragmentMessageBinding
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.AddFriendFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestChatTopViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.MessageViewModel
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.im.imsdk.utils.ToastUtils
import com.im.imsdk.v1.V2TIMCallback
import com.im.imsdk.v1.V2TIMManager
import com.im.imsdk.v1.V2TIMValueCallback
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuicore.component.action.PopMenuAction
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback
import com.tencent.qcloud.tuikit.tuichat.bean.bus.UnReadNumberEvent
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout
import app.dao.FriendInfoManager
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import com.android.twines.data.model.bean.friend.FriendInfoBean
import app.dialog2.showToast
import app.dialog2.showTwoButtonFromFragment
import com.lxj.xpopup.XPopup
import listener.MenuClickListener
import org.greenrobot.eventbus.EventBus
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.state.ResultState
import org.json.JSONObject
import app.strings.LocalizationManager
import app.util.RoundedBackgroundUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * Implements OnlineMessageListener itself so BaseManager can deliver online-status replies to
 * onOnlineMessageReceived. The registration happens in initView and is undone in onDestroyView.
 */
class MessageFragment :
    BaseFragment<MessageViewModel, FragmentMessageBinding>(),
    OnlineMessageListener {
    /**
     * These observers are kept in fields because they are attached with observeForever, which is
     * not bound to any lifecycle; onDestroyView needs the very same instances to remove them.
     */
    private var deleteObserver: Observer<String>? = null
    private var closeSwipeObserver: Observer<Boolean>? = null
    private var notifyObserver: Observer<Boolean>? = null
    private var syncObserver: Observer<SyncMessageBean>? = null
    private var chatTopObserver: Observer<ResultState<List<GetChatTopSetResp>>>? = null
    /**
     * Assigned in initView; any access before that throws UninitializedPropertyAccessException.
     */
    private lateinit var mConversationLayout: ConversationLayout
    /**
     * Created and attached to the layout in initView and released in onDestroy; the safe calls
     * skip the work while it is null.
     */
    private var presenter: ConversationPresenter? = null
    private lateinit var conversationHeaderView: ConversationHeaderView
    /**
     * Main-looper handler created in initView; onDestroyView removes every callback and message
     * still queued on it.
     */
    private var handler: Handler? = null
    /**
     * Each request view model is scoped to this fragment by viewModels(), so the results it posts
     * reach the observers registered in createObserver.
     */
    private val chatTopViewModel by viewModels<RequestChatTopViewModel>()
    private val chatMoreViewModel by viewModels<RequestChatMoreViewModel>()
    private val friendsViewModel by viewModels<RequestFriendsViewModel>()
    private val messageViewModel by viewModels<RequestMessageViewModel>()
    private val groupViewModel by viewModels<RequestGroupViewModel>()
    /**
     * Receives chatTopResult through chatTopObserver; parseState unpacks the ResultState and hands
     * the success data to the lambda.
     */
    private fun onChatTopState(resultState: ResultState<List<GetChatTopSetResp>>) {
        parseState(resultState, { data ->
        })
    }
    /**
     * Called by the pinEvent observer. A false value is ignored; true reloads the pin settings
     * through chatTopViewModel, and the result comes back to onChatTopState.
     */
    private fun onChatTopRefresh(it: Boolean) {
        if (!it) return
        chatTopViewModel.loadChatTop()
    }
    /**
     * Holds the menu actions built by initMenuActions.
     */
    private val popMenuActions: MutableList<PopMenuAction> = mutableListOf()
    /**
     * The extra data given to a menu action is cast to ConversationInfo, so any other type throws
     * ClassCastException here.
     */
    private fun onTopMenuClick(pos: Int, data: Any) {
        mConversationLayout.setConversationTop(data as ConversationInfo, object : IUIKitCallback<Void> {
        })
    }
    private fun onDeleteMenuClick(pos: Int, data: Any) {
        mConversationLayout.deleteConversation(data as ConversationInfo)
    }
    /**
     * Builds the pin, delete and clear entries with translated labels. Pin and delete forward
     * their clicks, with the position and extra data, to onTopMenuClick and onDeleteMenuClick.
     */
    private fun initMenuActions() {
        val menus: MutableList<PopMenuAction> = mutableListOf()
        val top = PopMenuAction().apply {
            actionName = LocalizationManager.translate("chat_top")
            setActionClickListener { pos, extData ->
                onTopMenuClick(pos, extData)
            }
        }
        menus.add(top)
        val delete = PopMenuAction().apply {
            setActionClickListener { pos, extData ->
                onDeleteMenuClick(pos, extData)
            }
            actionName = LocalizationManager.translate("chat_delete")
        }
        menus.add(delete)
        val clear = PopMenuAction().apply {
            actionName = LocalizationManager.translate("clear_conversation_message")
        }
        menus.add(clear)
        // The list is cleared before the new entries are added, so repeated calls still leave
        // exactly three actions.
        popMenuActions.clear()
        popMenuActions.addAll(menus)
    }
    /**
     * When the adapter reports that a row was clicked, this resets that flag and redraws only the
     * row at currentPosition instead of the whole list. Without an adapter it does nothing.
     */
    private fun refreshUnreadItem() {
        if (mConversationLayout.conversationList.adapter != null) {
            if (mConversationLayout.conversationList.adapter!!.isClick()) {
                mConversationLayout.conversationList.adapter!!.setClick(false)
                mConversationLayout.conversationList.adapter!!.notifyItemChanged(
                    mConversationLayout.conversationList.adapter!!.currentPosition
                )
            }
        }
    }
    /**
     * Maps each one-to-one partner's leadId to an online flag. onResume rebuilds it with every
     * value set to 0, and its key set is the request that onOnlineMessageReceived checks replies
     * against.
     */
    private var onlineMap: MutableMap<String, Int> = mutableMapOf()
    /**
     * Passed to the binding in initView. Its methods either set flags on the shared app view model
     * or open other screens.
     */
    inner class ClickHandler {
        // Sets openDrawer on the shared app view model; whoever observes that LiveData reacts to
        // it.
        fun onDrawerClick() {
            AppStore.getAppViewModel().openDrawer.value = true
        }
        fun toggleNotice() {
            AppStore.getAppViewModel().muteEvent.value = true
        }
        // Acts only when the layout reports unread messages. It clears them through the presenter
        // and sets the shared unreadCount to 0 straight away, without waiting for a recount. With
        // zero unread it only shows a notice.
        fun markAllRead() {
            if (mConversationLayout.totalUnreadCount > 0) {
                presenter?.cleanUnread()
                AppStore.getAppViewModel().unreadCount.value = 0
                showToast(
                    LocalizationManager.translate("message_mark_all_read_success")
                )
            } else {
                showToast(
                    LocalizationManager.translate("message_no_unread_data")
                )
            }
        }
        fun openFriends() {
            startContainer(FriendFragment::class.java)
        }
        fun openSearch() {
            startContainer(MessageSearchFragment::class.java)
        }
    }
    /**
     * Reloads the list only when the adapter exists and holds no rows. A null adapter yields null,
     * which does not equal true, so no load starts in that case. After that it asks for fresh
     * header counts, publishes the current unread total and rebuilds the online request.
     */
    override fun onResume() {
        super.onResume()
        if (mConversationLayout.conversationList.adapter?.dataSource?.isEmpty() == true) {
            mConversationLayout.initLoadConversation()
        }
        messageViewModel.fetchMessageCount()
        AppStore.getAppViewModel().unreadCount.value = mConversationLayout.totalUnreadCount
        // Clearing first keeps partners from conversations removed since the last resume out of
        // the new request.
        if (onlineMap.isNotEmpty()) {
            onlineMap.clear()
        }
        // Collect the one-to-one chat partners whose online status is requested
        mConversationLayout.conversationList.adapter?.dataSource?.forEach {
            // Only rows with customGroupType 0 or 5 are collected. Several rows sharing a leadId
            // collapse into one map key.
            if (it.customGroupType == 0 || it.customGroupType == 5) {
                onlineMap[it.conversation.leadId] = 0
            }
        }
        // If there are partners to check, the request goes out and the answer arrives later in
        // onOnlineMessageReceived. With none, the empty map goes straight to the adapter, so its
        // previous online data is replaced right away.
        if (onlineMap.isNotEmpty()) {
            val imUserIds = onlineMap.keys.toList()
            MessageCenter.getInstance().sendOnlineMessage(imUserIds)
        } else {
            mConversationLayout.conversationList.adapter?.setUserOnlineMap(onlineMap)
        }
    }
    /**
     * Accepts a reply only if its ids exactly match the set last requested. For example, after a
     * request for {a, b}, a reply keyed {a} or {a, b, c} is ignored, and so is any reply to an
     * earlier request whose partner set differs.
     */
    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        if (onlineMap.keys == onlineList.keys) {
            mConversationLayout.conversationList.adapter?.setUserOnlineMap(onlineList)
        }
    }
    private fun onFriendApplyClick(view: View) {
        startFragment(FriendApplicationFragment::class.java.canonicalName)
    }
    private fun onSystemMsgClick(view: View) {
        startFragment(SystemMessageFragment::class.java.canonicalName)
    }
    private fun onConversationClick(view: View, pos: Int, data: ConversationInfo) {
        openConversation(data)
    }
    /**
     * How a row is deleted depends on customGroupType. Type 0 looks up the partner by leadId in
     * friendMap. Type 5 asks for confirmation and then deletes the group on the server. Any other
     * type is deleted at once. For type 0 with no friendMap entry, none of the branches run.
     */
    private fun onDeleteSwipe(
        view: View,
        pos: Int,
        data: ConversationInfo,
        layout: SwipeRevealLayout
    ) {
        if (data.customGroupType == 0) {
            val friendInfo = AppStore.getInstance().friendMap[data.conversation.leadId]
            if (friendInfo != null) {
                // For a current friend only the conversation row goes away; the friendship stays.
                if (friendInfo.isFriend) {
                    layout.close(true)
                    // A pinned conversation is first unpinned on the server by groupID, and
                    // data.isTop is reset so the local item agrees.
                    if (data.conversation.isPinned) {
                        chatMoreViewModel.setChatTop(data.conversation.groupID, false, false)
                        data.isTop = false
                    }
                    showToast(LocalizationManager.translate("deleted"))
                    mConversationLayout.deleteConversation(data)
                } else {
                    // For someone who is no longer a friend, confirming also deletes the friend
                    // record through friendsViewModel. The deleteResultLiveData observer in
                    // createObserver then drops the C2C conversation and the AppStore entry.
                    // Cancel only closes the row.
                    showTwoButtonFromFragment(
                        LocalizationManager.translate("delete_conversation"),
                        LocalizationManager.translate("delete_conversion_tip"),
                        confirmListener = {
                            layout.close(true)
                            friendsViewModel.deleteFriend(friendInfo.userId, friendInfoBean = friendInfo)
                            mConversationLayout.deleteConversation(data)
                        },
                        cancelListener = {
                            layout.close(true)
                        }
                    )
                }
            }
        } else if (data.customGroupType == 5) {
            // Confirming deletes the group through groupViewModel and removes the row at once. The
            // deleteGroupLiveData observer later removes the groupInfoMap entry and deletes the
            // conversation by id.
            showConfirmFromFragment(
                LocalizationManager.translate("delete_conversation"),
                LocalizationManager.translate("delete_conversion_tip"),
                confirmListener = {
                    groupViewModel.deleteGroup(data.conversation.groupID)
                    mConversationLayout.deleteConversation(data)
                }
            )
        } else {
            // Every other type is removed without a dialog, after a pinned conversation has been
            // unpinned on the server.
            layout.close(true)
            showToast(LocalizationManager.translate("deleted"))
            if (data.conversation.isPinned) {
                chatMoreViewModel.setChatTop(data.conversation.groupID, false, false)
            }
            mConversationLayout.deleteConversation(data)
        }
    }
    /**
     * A null callback is passed, so nothing here reports whether pinning succeeded.
     */
    private fun onTopSwipe(view: View, pos: Int, data: ConversationInfo) {
        mConversationLayout.setConversationTop(data, null)
    }
    private fun onNoDisturbSwipe(view: View, pos: Int, data: ConversationInfo) {
        mConversationLayout.setConversationNoDisturb(data, null)
    }
    /**
     * Closes any open swipe row, then asks ConversationManager for unread data. The callback shows
     * the error text only if it is non-empty. It always stops the refresh animation, but only
     * while the binding exists, because the callback may arrive after the view is gone.
     */
    private fun onRefreshList(it: RefreshLayout) {
        mConversationLayout.conversationList.adapter?.closeSwipeRevealLayout()
        ConversationManager.getInstance().getUnRead { result, errorMsg ->
            if (!result) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(errorMsg)
                }
            }
            if (_binding != null) {
                mDatabind.refreshLayout.finishRefresh()
            }
        }
    }
    /**
     * Fed by notifyLiveData; false values are ignored.
     */
    private fun onNotifyChanged(it: Boolean) {
        if (it) {
            mConversationLayout.notifyDataSetChanged()
        }
    }
    /**
     * Applies a change made on another device or screen that arrives through syncMessage. syncType
     * picks the handling and unlisted types are ignored. Types 1 and 2 both call
     * syncTopConversation and differ only in the boolean flag.
     */
    private fun onSyncMessage(it: SyncMessageBean) {
        when (it.syncType) {
            1 -> {
                presenter?.syncTopConversation(it.syncContent, true)
            }
            2 -> {
                presenter?.syncTopConversation(it.syncContent, false)
            }
            5 -> {
                presenter?.syncConversationRead(it.syncContent)
                // syncContent must be a JSON object holding groupId, messageId and unReadNum;
                // getString, getLong and getInt throw JSONException if a key is missing.
                val jsonObject = JSONObject(it.syncContent)
                val groupId = jsonObject.getString("groupId")
                val messageId = jsonObject.getLong("messageId")
                val unReadNum = jsonObject.getInt("unReadNum")
                // Broadcasts the group and message id on the default EventBus to UnReadNumberEvent
                // subscribers.
                EventBus.getDefault().post(
                    UnReadNumberEvent(
                        groupId, messageId
                    )
                )
                val conversation = ConversationManager.getInstance().getConversation(groupId)
                if (conversation != null) {
                    // Negative counts are clamped, so unReadNum -2 stores 0 and 4 stores 4. The
                    // conversation is then saved with its current last message and reply count.
                    conversation.unreadMessageCount = if (unReadNum >= 0) unReadNum else 0
                    ConversationManager.getInstance().updateLocalConversation(
                        conversation,
                        conversation.lastMessage,
                        conversation.unreadMessageCount,
                        conversation.expressionReplyCount,
                        0
                    )
                }
            }
            // Type 8 sets isNoDisturb to true and 9 sets it to false. If the JSON has imUserId,
            // the setting goes on that friend; otherwise it goes on the group found by groupId.
            // Ids missing from the AppStore maps are skipped.
            8, 9 -> {
                val jsonNoDisturb = JSONObject(it.syncContent)
                val groupId = jsonNoDisturb.getString("groupId")
                val disturb = it.syncType == 8
                if (jsonNoDisturb.has("imUserId")) {
                    val imUserId = jsonNoDisturb.getString("imUserId")
                    val friendInfo = AppStore.getInstance().friendMap[imUserId]
                    if (friendInfo != null) {
                        friendInfo.isNoDisturb = disturb
                        // The friend is saved to the DAO and put back into both AppStore maps,
                        // under imUserId and under userId, so both lookups see the new flag.
                        // friendStatusLiveData asks observers to refresh.
                        FriendInfoManager.getInstance().insert(friendInfo)
                        AppStore.getInstance().friendMap[friendInfo.imUserId] = friendInfo
                        AppStore.getInstance().friendsByUserId[friendInfo.userId] =
                            friendInfo
                        AppStore.getAppViewModel().friendStatusLiveData.value = true
                        mConversationLayout.notifyDataSetChanged()
                    }
                } else {
                    val groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                    if (groupInfo != null) {
                        groupInfo.isNoDisturb = disturb
                        // groupInfoMap already holds this same object, so only the DAO row needs
                        // saving before the list redraws.
                        GroupInfoManager.getInstance().insertGroup(groupInfo)
                        mConversationLayout.notifyDataSetChanged()
                    }
                }
            }
            // Types 14 and 15 pass the raw content to the presenter to mark conversations read or
            // unread.
            14 -> {
                val data = it.syncContent
                presenter?.syncConversationMarkRead(data)
            }
            15 -> {
                val data = it.syncContent
                presenter?.syncConversationMarkUnRead(data)
            }
            else -> {
            }
        }
    }
    /**
     * Fed by removeChatLiveData; ids the adapter does not hold are ignored.
     */
    private fun onDeleteConversationById(it: String) {
        mConversationLayout.conversationList.adapter?.getConversationInfoById(it)?.let { conversationInfo ->
            mConversationLayout.deleteConversation(conversationInfo)
        }
    }
    /**
     * Any value closes the open swipe row; the Boolean itself is not read.
     */
    private fun onCloseSwipe(it: Boolean) {
        mConversationLayout.conversationList.closeSwipeView()
    }
    /**
     * Wires the screen in order: the binding click handler, then the presenter attached to the
     * layout before anything loads, then the header view, the row listeners and pull-to-refresh,
     * and finally the IM listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ClickHandler())
        handler = Handler(Looper.getMainLooper())
        mConversationLayout = mDatabind.conversationLayout
        presenter = ConversationPresenter()
        presenter?.setConversationListener()
        mConversationLayout.setPresenter(presenter)
        // Throws NullPointerException if context is null at this point.
        conversationHeaderView = context?.let { ConversationHeaderView(it, null, 0) }!!
        // Inserting at the refresh layout's index places the header just before the list in the
        // parent's child order.
        mDatabind.main.addView(conversationHeaderView, mDatabind.main.indexOfChild(mDatabind.refreshLayout))
        conversationHeaderView.binding.flFriendMessage.setOnClickListener {
            onFriendApplyClick(it)
        }
        conversationHeaderView.binding.flSystemMessage.setOnClickListener {
            onSystemMsgClick(it)
        }
        // A blank View is given as the empty view, so an empty list shows nothing in its place.
        val emptyView = View(context)
        mConversationLayout.initDefault(emptyView)
        mConversationLayout.conversationList.setOnItemClickListener { view, pos, data ->
            onConversationClick(view, pos, data)
        }
        mConversationLayout.conversationList.setOnItemDeleteClickListener {
                view: View, pos: Int, data: ConversationInfo, layout: SwipeRevealLayout ->
            onDeleteSwipe(view, pos, data, layout)
        }
        mConversationLayout.conversationList.setOnItemTopClickListener { view, pos, data ->
            onTopSwipe(view, pos, data)
        }
        mConversationLayout.conversationList.setOnItemNoDisturbClickListener { view, pos, data ->
            onNoDisturbSwipe(view, pos, data)
        }
        // Only pull-down refresh is enabled; the list never pages.
        mDatabind.refreshLayout.setEnableLoadMore(false)
        mDatabind.refreshLayout.setOnRefreshListener {
            onRefreshList(it)
        }
        // Paired with the unregister calls in onDestroyView.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().registerOnlineMessageListener(this)
    }
    /**
     * LiveData on the shared AppStore view model that other screens post to is observed with
     * observeForever, and the observers are stored for removal in onDestroyView. The rest use
     * observe(this) and are bound to this fragment's lifecycle.
     */
    override fun createObserver() {
        super.createObserver()
        deleteObserver = Observer {
            onDeleteConversationById(it)
        }
        AppStore.getAppViewModel().removeChatLiveData.observeForever(deleteObserver!!)
        closeSwipeObserver = Observer {
            onCloseSwipe(it)
        }
        AppStore.getAppViewModel().closeSwipeLiveData.observeForever(closeSwipeObserver!!)
        notifyObserver = Observer {
            onNotifyChanged(it)
        }
        AppStore.getAppViewModel().notifyLiveData.observeForever(notifyObserver!!)
        syncObserver = Observer {
            onSyncMessage(it)
        }
        AppStore.getAppViewModel().syncMessage.observeForever(syncObserver!!)
        chatTopObserver = Observer {
            onChatTopState(it)
        }
        chatTopViewModel.chatTopResult.observeForever(chatTopObserver!!)
        // Each pinEvent goes to onChatTopRefresh, which reloads pin settings only on true.
        AppStore.getAppViewModel().pinEvent.observe(this) {
            onChatTopRefresh(it)
        }
        // Any scrollEvent value moves the list to the next unread row; the Int itself is not read.
        AppStore.getAppViewModel().scrollEvent.observe(this, Observer<Int> {
            mConversationLayout.scrollToNextUnreadPosition()
        })
        // Handles the result of deleteFriend from onDeleteSwipe, whose attached parameter is the
        // FriendInfoBean passed there; anything else is ignored. The C2C conversation is deleted
        // by imUserId and the friend leaves AppStore by userId. conversationUpdateLiveData is set
        // only if a conversation was actually deleted. Failures show an error.
        friendsViewModel.deleteResultLiveData.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, friend ->
                if (friend !is FriendInfoBean) return@parseStateAndRequestAttachedParameters
                val deleteConversationByType = ConversationManager.getInstance().deleteConversationByType(
                    Conversation.C2C,
                    friend.imUserId
                )
                AppStore.getInstance().removeFriend(
                    friend.userId
                )
                if (deleteConversationByType) {
                    AppStore.getAppViewModel().conversationUpdateLiveData.value = true
                }
                AppStore.getAppViewModel().friendStatusLiveData.value = true
                AppStore.getAppViewModel().notifyLiveData.value = true
            }, { e, _ ->
                showError(e)
            })
        }
        // The attached parameter is the group id passed to deleteGroup. On success the cached
        // group is dropped and the row is removed by id; anything other than a String is ignored.
        groupViewModel.deleteGroupLiveData.observe(this) { resultState ->
            parseStateAndRequestAttachedParameters(resultState, { _, groupId ->
                if (groupId !is String) return@parseStateAndRequestAttachedParameters
                AppStore.getInstance().groupInfoMap.remove(groupId)
                mConversationLayout.deleteConversation(groupId)
            }, { e, _ ->
                showError(e)
            })
        }
        // Posting to the main looper delays the header update until the current dispatch is done,
        // and the binding check covers a view destroyed in between. A friendRequestCount of 0
        // hides the badge; 12 shows it with the text 12.
        AppStore.getAppViewModel().messageCount.observe(this, Observer<MessageCountBean> {
            val mainHandler = Handler(Looper.getMainLooper())
            mainHandler.post {
                if (_binding == null) return@post // the view is gone (the screen was recreated)
                conversationHeaderView.setSystemMessageCount(it.systemMessageCount)
                if (it.friendRequestCount == 0) {
                    mDatabind.newApplicationCount.visibility = View.GONE
                } else {
                    mDatabind.newApplicationCount.visibility = View.VISIBLE
                    mDatabind.newApplicationCount.text = "${it.friendRequestCount}"
                }
            }
        })
        // The fetchMessageCount call from onResume lands here. The parsed counts are published
        // again on the shared messageCount, which the observer above renders.
        messageViewModel.messageCountLiveData.observe(this, Observer { resultState ->
            parseState(resultState, {
                AppStore.getAppViewModel().messageCount.value = it
            })
        })
    }
    /**
     * Removes every local trace of a group on the main thread. In order it sets selectedChatId,
     * deletes the group and its member rows, drops the cached entry and the conversation, and
     * deletes the stored group messages. Setting removeChatLiveData makes onDeleteConversationById
     * remove the row.
     */
    fun notifyGroupChatCleared(imGroupId: String) {
        Handler(Looper.getMainLooper()).post {
            AppStore.getAppViewModel().selectedChatId.value = imGroupId
            GroupInfoManager.getInstance().deleteGroup(imGroupId)
            GroupUserManager.getInstance().deleteByGroupId(imGroupId)
            AppStore.getInstance().groupInfoMap.remove(imGroupId)
            ConversationManager.getInstance().deleteConversation(imGroupId)
            AppStore.getAppViewModel().removeChatLiveData.value = imGroupId
            GroupMessageDbController.getInstance().delete(imGroupId)
        }
    }
    /**
     * Handles group notices from BaseManager by noticeType. Branches that compare against the
     * current user do nothing while userInfo is null. Wherever groupId is used with !!, it must be
     * non-null.
     */
    private val systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        when (systemMessageBean.noticeType) {
            // If the current user sent the notice, all local data for the group is removed.
            // Otherwise the cached group's groupStatus becomes 3 and is saved. Either way
            // groupSetMessage receives the notice through postValue, which may be called off the
            // main thread.
            1 -> {
                AppStore.getInstance().userInfo.value?.let { userInfo ->
                    if (systemMessageBean.fromId == userInfo.imUserId) {
                        notifyGroupChatCleared(groupId!!)
                    } else {
                        AppStore.getInstance().groupInfoMap[groupId]?.let { groupInfo ->
                            groupInfo.groupStatus = 3
                            GroupInfoManager.getInstance().insertGroup(groupInfo)
                            AppStore.getInstance().groupInfoMap[groupId!!] = groupInfo
                        }
                    }
                    AppStore.getAppViewModel().groupSetMessage.postValue(
                        GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId!!, systemMessageBean.fromId)
                    )
                }
            }
            // Types 2 and 4 act only if the current user is among userInfos. The cached group's
            // memberStatus becomes 0 for type 2 and 3 for type 4, and groupSetMessage is told.
            2 -> {
                systemMessageBean.userInfos.forEach { user ->
                    AppStore.getInstance().userInfo.value?.let { userInfo ->
                        if (user.userId.equals(userInfo.imUserId)) {
                            AppStore.getInstance().groupInfoMap[groupId]?.let { groupInfo ->
                                groupInfo.memberStatus = 0
                                AppStore.getAppViewModel().groupSetMessage.postValue(
                                    GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId!!, systemMessageBean.fromId)
                                )
                            }
                        }
                    }
                }
            }
            // Clears the group only when the current user sent the notice.
            3 -> {
                AppStore.getInstance().userInfo.value?.let { userInfo ->
                    if (systemMessageBean.fromId == userInfo.imUserId) {
                        notifyGroupChatCleared(groupId!!)
                    }
                }
            }
            4 -> {
                systemMessageBean.userInfos.forEach { user ->
                    AppStore.getInstance().userInfo.value?.let { userInfo ->
                        if (user.userId.equals(userInfo.imUserId)) {
                            AppStore.getInstance().groupInfoMap[groupId]?.let { groupInfo ->
                                groupInfo.memberStatus = 3
                                AppStore.getAppViewModel().groupSetMessage.postValue(
                                    GroupSetSystemMsgBean(systemMessageBean.noticeType, groupId!!, systemMessageBean.fromId)
                                )
                            }
                        }
                    }
                }
            }
            // Copies the new group name from extendValue onto the local conversation, saves it and
            // refreshes the list entry; nothing happens if the conversation is unknown.
            6 -> {
                val conversation = ConversationManager.getInstance().getConversation(groupId)
                if (conversation != null) {
                    conversation.setGroupName(systemMessageBean.extendValue.groupName)
                    ConversationManager.getInstance().insertOrReplaceConversation(conversation)
                    ConversationManager.getInstance().refreshConversationList(conversation, false)
                }
            }
            // The lookup is asynchronous. The new face URL is applied only in onSuccess with a
            // non-null conversation, and errors are ignored.
            7 -> {
                V2TIMManager.getConversationManager().getConversation(
                    groupId,
                    object : V2TIMValueCallback<Conversation> {
                        override fun onSuccess(conversation: Conversation?) {
                            if (conversation != null) {
                                conversation.imageGroupURL = systemMessageBean.extendValue.faceUrl
                                ConversationManager.getInstance().insertOrReplaceConversation(conversation)
                                ConversationManager.getInstance().refreshConversationList(conversation, false)
                            }
                        }
                        override fun onError(code: Int, desc: String?) {
                        }
                    }
                )
            }
            // Types 19 and 20 delete the conversation and its messages, and handleGroupNotice
            // cleans up after a successful delete. With userInfos null this applies
            // unconditionally; otherwise only if the current user is listed. For type 20,
            // selectedChatId is set on the main thread before the delete starts.
            19, 20 -> {
                val userInfos = systemMessageBean.userInfos
                if (userInfos == null) {
                    if (systemMessageBean.noticeType == 20) {
                        Handler(Looper.getMainLooper()).post {
                            AppStore.getAppViewModel().selectedChatId.value = groupId
                        }
                    }
                    V2TIMManager.getConversationManager().deleteConversationAndMessages(
                        systemMessageBean.groupId,
                        object : V2TIMCallback {
                            override fun onSuccess() {
                                handleGroupNotice(systemMessageBean, groupId)
                            }
                            override fun onError(code: Int, desc: String?) {
                            }
                        }
                    )
                } else {
                    for (user in userInfos) {
                        val userInfo = AppStore.getInstance().userInfo.value
                        if (userInfo != null && user.userId.equals(userInfo.imUserId)) {
                            if (systemMessageBean.noticeType == 20) {
                                Handler(Looper.getMainLooper()).post {
                                    AppStore.getAppViewModel().selectedChatId.value = groupId
                                }
                            }
                            V2TIMManager.getConversationManager().deleteConversationAndMessages(
                                systemMessageBean.groupId,
                                object : V2TIMCallback {
                                    override fun onSuccess() {
                                        handleGroupNotice(systemMessageBean, groupId)
                                    }
                                    override fun onError(code: Int, desc: String?) {
                                    }
                                }
                            )
                        }
                    }
                }
            }
            // Deletes only the listed messageIds and updates the conversation. It passes the first
            // listed user id, or an empty string when none is listed, and hands the result to
            // PostToFirstLiveDataCallback.
            21 -> {
                var userId = ""
                if (systemMessageBean.getUserInfos() != null && systemMessageBean.getUserInfos().size > 0) {
                    userId = systemMessageBean.getUserInfos()[0].userId
                }
                V2TIMManager.getConversationManager().deleteMessagesAndUpdateConversation(
                    systemMessageBean.groupId,
                    systemMessageBean.messageIds,
                    userId,
                    PostToFirstLiveDataCallback(systemMessageBean)
                )
            }
            // A user id is taken only when exactly one user is listed; for example, two listed
            // users leave userId empty. Messages are cleared when that id is the current user's or
            // is empty, so a notice with zero or several users clears for any signed-in user.
            22 -> {
                var userId = ""
                if (systemMessageBean.getUserInfos() != null && systemMessageBean.getUserInfos().size > 0 &&
                    systemMessageBean.getUserInfos().size == 1
                ) {
                    userId = systemMessageBean.getUserInfos()[0].userId
                }
                val userInfo = AppStore.getInstance().userInfo.value
                if (userInfo != null && (userId == userInfo.imUserId || TextUtils.isEmpty(userId))) {
                    V2TIMManager.getConversationManager().clearMessages(
                        systemMessageBean.groupId,
                        PostToSecondLiveDataCallback(systemMessageBean)
                    )
                }
            }
            else -> {
            }
        }
    }
    /**
     * Packs the row into a Bundle. chatType is 2 for a group and 1 otherwise, the draft is added
     * only if one exists, face URL and group type only for groups, and isNoDisturb only when
     * groupInfoMap has the id. Groups open GroupChatFragment in a container; everything else
     * starts TUIC2CChatActivity through TUICore by that name.
     */
    fun openConversation(conversationInfo: ConversationInfo) {
        val bundle = Bundle()
        bundle.putInt("chatType", if (conversationInfo.isGroup) 2 else 1)
        bundle.putString("chatId", conversationInfo.id)
        bundle.putString("chatName", conversationInfo.title)
        if (conversationInfo.draft != null) {
            bundle.putString("draftText", conversationInfo.draft.draftText)
            bundle.putLong("draftTime", conversationInfo.draft.draftTime)
        }
        bundle.putBoolean("isTopChat", conversationInfo.isTop)
        if (conversationInfo.isGroup) {
            bundle.putString("faceUrl", conversationInfo.iconPath)
            bundle.putString("groupType", conversationInfo.groupType)
        }
        val group = AppStore.getInstance().groupInfoMap[conversationInfo.id]
        if (group != null) {
            bundle.putBoolean("isNoDisturb", group.isNoDisturb)
        }
        bundle.putString("leadId", conversationInfo.conversation.leadId)
        bundle.putInt("chatCustomGroupType", conversationInfo.customGroupType)
        if (conversationInfo.isGroup) {
            startContainerFragment(GroupChatFragment::class.java.canonicalName, bundle)
        } else {
            TUICore.startActivity("TUIC2CChatActivity", bundle)
        }
    }
    /**
     * Runs after the deletion callback for noticeType 19 or 20. For type 19 on a conversation with
     * customGroupType 0, the friend keyed by fromId is flagged isDeleteByFriend and stored in the
     * DAO and both AppStore maps. The conversation is kept but emptied: no last message and all
     * counts 0. Every other case removes the row and the group's cached and stored data.
     */
    fun handleGroupNotice(systemMessageBean: SystemMessageBean, groupId: String) {
        if (systemMessageBean.noticeType == 19) {
            val conversation = ConversationManager.getInstance().getConversation(groupId)
            if (conversation != null && conversation.customGroupType == 0) {
                val friend = AppStore.getInstance().friendMap[systemMessageBean.fromId]
                if (friend != null) {
                    friend.isDeleteByFriend = true
                    FriendInfoManager.getInstance().insert(friend)
                    AppStore.getInstance().friendMap[systemMessageBean.fromId] = friend
                    AppStore.getInstance().friendsByUserId[friend.userId] = friend
                    AppStore.getAppViewModel().friendStatusLiveData.value = true
                    AppStore.getAppViewModel().conversationUpdateLiveData.value = true
                    conversation.lastMessage = null
                    conversation.unreadMessageCount = 0
                    conversation.expressionReplyCount = 0
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                }
            } else {
                AppStore.getAppViewModel().selectedChatId.value = groupId
                AppStore.getAppViewModel().removeChatLiveData.value = groupId
                GroupInfoManager.getInstance().deleteGroup(groupId)
                GroupUserManager.getInstance().deleteByGroupId(groupId)
                AppStore.getInstance().groupInfoMap.remove(groupId)
            }
        } else {
            AppStore.getAppViewModel().selectedChatId.value = groupId
            AppStore.getAppViewModel().removeChatLiveData.value = groupId
            GroupInfoManager.getInstance().deleteGroup(groupId)
            GroupUserManager.getInstance().deleteByGroupId(groupId)
            AppStore.getInstance().groupInfoMap.remove(groupId)
        }
    }
    /**
     * Releases the presenter created in initView.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.release()
    }
    /**
     * Undoes everything that outlives the view: queued handler work, the five observeForever
     * observers and both BaseManager listeners. After this, later events no longer reach the
     * layout of a destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        deleteObserver?.let {
            AppStore.getAppViewModel().removeChatLiveData.removeObserver(it)
        }
        closeSwipeObserver?.let {
            AppStore.getAppViewModel().closeSwipeLiveData.removeObserver(it)
        }
        notifyObserver?.let {
            AppStore.getAppViewModel().notifyLiveData.removeObserver(it)
        }
        syncObserver?.let {
            AppStore.getAppViewModel().syncMessage.removeObserver(it)
        }
        chatTopObserver?.let {
            chatTopViewModel.chatTopResult.removeObserver(it)
        }
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        BaseManager.getInstance().unRegisterOnlineMessageListener(this)
    }
    /**
     * Shows a bubble popup anchored at view. Positions 0 to 3 open group creation (FriendFragment
     * with type CREATE_GROUP), add friend, the QR scanner activity and subscription creation. The
     * arrow is 8 dp by 8 dp converted to pixels, and isDestroyOnDismiss discards the popup when it
     * closes. Without a context nothing is shown.
     */
    private fun showMoreMenu(view: View) {
        context?.let {
            val popupView: BubbleAttachPopupView = MessageMorePopup(it, object : MenuClickListener {
                override fun onItemClick(position: Int) {
                    when (position) {
                        0 -> {
                            val bundle = Bundle()
                            bundle.putInt("type", FriendFragmentType.CREATE_GROUP.type)
                            startContainerFragment(FriendFragment::class.java.canonicalName, bundle)
                        }
                        1 -> startFragment(AddFriendFragment::class.java.canonicalName)
                        2 -> startActivity(Intent(requireActivity(), ScanQRCodeActivity::class.java))
                        3 -> startFragment(CreateSubscriptionFragment::class.java.canonicalName)
                    }
                }
            })
            popupView.setArrowHeight(RoundedBackgroundUtils.dpToPx(it, 8f))
                .setArrowWidth(RoundedBackgroundUtils.dpToPx(it, 8f))
                .setBubbleShadowColor(0)
                .setBubbleBgColor(ContextCompat.getColor(it, R.color.message_pop_bg_color))

            XPopup.Builder(it)
                .atView(view)
                .hasShadowBg(false)
                .isDestroyOnDismiss(true)
                .asCustom(popupView)
                .show()
        }
    }
}
