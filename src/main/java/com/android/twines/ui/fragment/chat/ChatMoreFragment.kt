/*
 * Shows the settings page for a one-to-one chat: mute, block, pin, delete, history search and the
 * date record for one friend. It reads the friend from the app store and the conversation from the
 * conversation manager, then keeps the view model's observable flags in step with local clicks,
 * request results, sync events and system messages. Each click calls one of the request view
 * models, and the outcome comes back through the LiveData observers set up in createObserver.
 * Removal of the friendship, deletion by the friend, or removal of the current user from the group
 * closes the page.
 */
package com.android.twines.ui.fragment.chat

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentChatMoreBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestUserViewModel
import com.android.twines.viewmodel.state.ChatMoreViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.im.imsdk.bean.message.SystemMessageBean
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject

/**
 * Also acts as a listener for custom IM content, through onListener, to learn when the friend
 * deletes the current user.
 */
class ChatMoreFragment :
    BaseFragment<ChatMoreViewModel, FragmentChatMoreBinding>(),
    CustomContentListener {
    /**
     * Friend's IM id from the arguments. It is the key into the friend map and the filter for sync
     * and content events.
     */
    var imUserId = ""
    /**
     * Conversation id from the arguments. It is used for pinning, deleting the conversation and
     * matching mute sync and group notices.
     */
    var groupId = ""
    /**
     * Numeric user id of the friend, or -1 until initView finds the friend in the store.
     * deleteFriend sends this field, so deleting before it is set would send -1.
     */
    var userId: Long = -1

    val requestChatMoreViewModel: RequestChatMoreViewModel by viewModels()
    val requestFriendsViewModel: RequestFriendsViewModel by viewModels()
    private val requestUserViewModel: RequestUserViewModel by viewModels()
    /**
     * The sync observers are registered with observeForever, which is not tied to any lifecycle.
     * They are held in fields so onDestroy can remove these exact instances.
     */
    private var syncMessageObserver: Observer<SyncMessageBean>? = null
    private var syncFriendSetObserver: Observer<SyncFriendSetBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("more"))
        arguments?.let {
            // Calling toString on a missing argument gives the text "null", not null, so the
            // lookup below simply finds no friend.
            imUserId = it.getString("imUserId").toString()
            groupId = it.getString("groupId").toString()
            val bean = AppStore.getInstance().friendMap[imUserId]
            bean?.let { data ->
                mViewModel.friendInfo.value = data
                mDatabind.idLabelView.setInfo(data)
                // Every request that works on the friend's user id depends on this friend entry
                // being present; when it is missing, most buttons do nothing.
                userId = data.userId.toLong()
                mViewModel.muted.set(data.isNoDisturb)
                // The blacklist is keyed by the numeric userId, while the friend map is keyed by
                // imUserId.
                mViewModel.blocked.set(
                    AppStore.getInstance().blacklist.containsKey(data.userId),
                )
                mDatabind.imgHeader.setImageHeaderUrl(data.avatar)
                // Non-friends get a "delete conversation" label, which matches the non-friend
                // branch of onDeleteClick.
                if (!data.isFriend) {
                    mDatabind.btnDelete.text =
                        LocalizationManager.translate(
                            "delete_conversation",
                        )
                }
            }
            // The pinned flag comes from the conversation found by groupId. If no conversation is
            // found, the flag keeps its default.
            val conversation: Conversation? = ConversationManager.getInstance().getConversation(groupId)
            conversation?.apply {
                mViewModel.pinned.set(isPinned)
            }
        }
        bindClickListeners()
        // Registered here and unregistered in onDestroy. The listener property is created at
        // construction, before initView runs.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the fragment as owner rather than the view's lifecycle. On success it only
        // reloads the friend from the store; the loaded user info itself is not used here.
        requestUserViewModel.userInfoResult.observe(this) { resultState ->
            parseState(resultState, { refreshFriendInfo() })
        }
        // Each request result below uses the same shape: a success action object, an error handler
        // followed by a refresh, a no-op, and a final refresh. refreshFriendInfo resets only the
        // friend data, avatar and mood picture, not the muted, blocked or pinned flags.
        requestChatMoreViewModel.noDisturbResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                NoDisturbSyncAction(this),
                { BlockErrorHandler(this)(it); refreshFriendInfo() },
                {},
                { refreshFriendInfo() },
            )
        }
        requestChatMoreViewModel.chatTopResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                NoDisturbConversationSyncAction(this),
                { BlackListErrorHandler(this)(it); refreshFriendInfo() },
                {},
                { refreshFriendInfo() },
            )
        }
        requestChatMoreViewModel.unBlackListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                UnblockFriendAction(this),
                { NoDisturbErrorHandler(this)(it); refreshFriendInfo() },
                {},
                { refreshFriendInfo() },
            )
        }
        requestChatMoreViewModel.blackListResult.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                BlockFriendAction(this),
                { ShowExceptionAction(this)(it); refreshFriendInfo() },
                {},
                { refreshFriendInfo() },
            )
        }
        requestFriendsViewModel.deleteResultLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                DeleteFriendAction(this),
                { ShowExceptionAction(this)(it); refreshFriendInfo() },
                {},
                { refreshFriendInfo() },
            )
        }
        AppStore.eventViewModel().pageNameEvent.observe(this) {
            if (it == ChatMoreFragment::class.java.simpleName) {
                // The event is cleared before finishing, so a LiveData that redelivers its last
                // value will not close this page again the next time it is observed.
                AppStore.eventViewModel().pageNameEvent.value = ""
                finishActivity()
            }
        }
        syncFriendSetObserver =
            Observer { onSyncFriendSet(this, it) }
        // Sync events are handled even while the page is paused or stopped, until onDestroy
        // removes these observers.
        syncFriendSetObserver?.let { AppStore.eventViewModel().syncFriendSet.observeForever(it) }
        syncMessageObserver =
            Observer { onSyncMessage(this, it) }
        syncMessageObserver?.let { AppStore.eventViewModel().syncMessage.observeForever(it) }
        // Friend updates and additions only reload the friend data shown. The toggle flags stay as
        // they are.
        AppStore.eventViewModel().friendUpdated.observe(this) { refreshFriendInfo() }
        AppStore.eventViewModel().friendAdded.observe(
            this,
        ) { refreshFriendInfo() }
    }

    /**
     * 懒加载
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        mViewModel.friendInfo.value?.let {
            // Runs only when initView found the friend. Otherwise friendInfo is still null and no
            // request is made.
            requestUserViewModel.loadUserInfo(it.userId.toLong())
        }
    }

    /**
     * Removes the forever observers and the system listener. Without this they would keep a
     * reference to the fragment after it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        syncMessageObserver?.let {
            AppStore.eventViewModel().syncMessage.removeObserver(it)
        }
        syncFriendSetObserver?.let {
            AppStore.eventViewModel().syncFriendSet.removeObserver(it)
        }
        BaseManager.getInstance().unRegisterSystemMessageListener(
            systemMessageListener,
        )
    }

    override fun onListener(
        messageBean: MessageBean,
        businessId: String?,
        type: Int,
    ) {
        // Closes the page only for a friend-list change that deletes the user, and only when it
        // was sent by this chat's friend. Any other business id or type is ignored.
        if (businessId == "steady_message_friend_list_changed") {
            if (type == FriendStatusType.DELETE_BY_FRIEND.type) {
                // 被对方删除好友
                if (messageBean.fromId == imUserId) {
                    finishActivity()
                }
            }
        }
    }

    private val systemMessageListener =
        SystemMessageListener { bean, s ->
            onGroupMemberChanged(this, bean, s)
        }

    /**
     * Reloading on every resume picks up changes made on other pages, such as a new alias or
     * avatar.
     */
    override fun onResume() {
        super.onResume()
        refreshFriendInfo()
    }

    fun refreshFriendInfo() {
        val bean = AppStore.getInstance().friendMap[imUserId]
        bean?.let { data ->
            mViewModel.friendInfo.value = data
            mDatabind.imgHeader.setImageHeaderUrl(data.avatar)
            // Mood statuses are keyed by the string form of moodStatusId. If no status matches,
            // the mood picture is left unchanged.
            val mystatus = AppStore.getInstance().moodStatusMap[bean.moodStatusId.toString()]
            mystatus?.let { bean ->
                mViewModel.moodPicture.set(bean.picture)
            }
        }
    }

    private fun onSyncFriendSet(owner: ChatMoreFragment, it: SyncFriendSetBean) {
        // Sync events for any other friend are ignored.
        if (it.imUserId != owner.imUserId) {
            return
        }
        when (it.type) {
            // removed from the blacklist
            0 -> {
                // The flag change is posted to the main looper, so it is applied on the main
                // thread after the current callback returns.
                Handler(
                    Looper.getMainLooper(),
                ).post {
                    owner.mViewModel.blocked.set(false)
                }
            }

            // added to the blacklist
            1 -> {
                Handler(
                    Looper.getMainLooper(),
                ).post {
                    owner.mViewModel.blocked.set(true)
                }
            }

            // friendship removed
            2 -> {
                // Returns to the main screen and selects tab 1 before closing this page.
                owner.startActivity(Intent(owner.context, MainActivity::class.java))
                AppStore.eventViewModel().selectedTab.value = 1
                owner.finishActivity()
            }

            // remark changed
            3 -> {
                val info = owner.mViewModel.friendInfo.value
                info?.let { friendInfo ->
                    friendInfo.userAlias = it.remark
                    owner.mViewModel.friendInfo.postValue(friendInfo)
                }
            }
        }
    }

    /**
     * Mute state can change from another device. Type 8 turns mute on and type 9 turns it off, but
     * only when the JSON names this conversation's groupId and carries an imUserId key. JSONObject
     * throws if syncContent is not valid JSON.
     */
    private fun onSyncMessage(owner: ChatMoreFragment, it: SyncMessageBean) {
        when (it.syncType) {
            8 -> {
                // 开启
                val json = JSONObject(it.syncContent)
                if (json.has("groupId") && json.getString("groupId") == owner.groupId) {
                    if (json.has("imUserId")) {
                        owner.mViewModel.muted.set(true)
                    }
                }
            }

            9 -> {
                // 关闭
                val json = JSONObject(it.syncContent)
                if (json.has("groupId") && json.getString("groupId") == owner.groupId) {
                    if (json.has("imUserId")) {
                        owner.mViewModel.muted.set(false)
                    }
                }
            }
        }
    }

    private fun onGroupMemberChanged(
        owner: ChatMoreFragment,
        bean: SystemMessageBean,
        s: String?,
    ) {
        // Notice type 19 for this conversation closes the page when no user list is given, or when
        // the current user's imUserId appears among the listed users. A notice for another group
        // or another type is ignored.
        if (owner.groupId == s &&
            bean.noticeType == 19
        ) {
            if (bean.userInfos == null) {
                owner.finishActivity()
                return
            }
            // close when the current user is among the listed users
            for (user in bean.userInfos) {
                val userInfo = AppStore.getInstance().userInfo.value
                userInfo?.let {
                    if (user.userId.equals(it.imUserId)) {
                        owner.finishActivity()
                    }
                }
            }
        }
    }

    /**
     * Each handler receives the fragment as owner and reads all its state through it.
     */
    private fun bindClickListeners() {
        val owner = this

        mDatabind.doNotDisturb.setOnClickListener {
            onDoNotDisturbClick(owner, it)
        }

        mDatabind.addToBlacklist.setOnClickListener {
            onBlacklistClick(owner, it)
        }

        mDatabind.setTop.setOnClickListener {
            onPinClick(owner, it)
        }

        mDatabind.btnDelete.setOnClickListener {
            onDeleteClick(owner, it)
        }

        mDatabind.dateRecord.setOnClickListener {
            onDateRecordClick(owner, it)
        }

        mDatabind.searchChatHistory.setOnClickListener {
            onSearchHistoryClick(owner, it)
        }

        mDatabind.clHeader.setOnClickListener {
            onHeaderClick(owner, it)
        }

        mDatabind.clearChatHistory.setOnClickListener {
            onClearHistoryClick(owner, it)
        }
    }

    private fun onDateRecordClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        owner.mViewModel.friendInfo.value?.let {
            // Only a relative path with the numeric userId is passed. The H5 activity turns it
            // into a page.
            val dateRecordUrl = "dateMeetRecord?userId=${it.userId}"
            WebH5Activity.startH5Activity(owner.requireContext(), dateRecordUrl)
        }
    }

    private fun onSearchHistoryClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        owner.mViewModel.friendInfo.value?.let { info ->
            val bundle = Bundle()
            bundle.putParcelable("friendInfo", info)
            // The search uses the friend's own imGroupId, not this page's groupId argument. Group
            // type 0 is passed with it.
            bundle.putString("groupId", info.imGroupId)
            bundle.putInt("groupType", 0)
            owner.startContainerFragment(
                MessageSearchRecordFragment::class.java.canonicalName,
                bundle,
            )
        }
    }

    private fun onHeaderClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        val info = owner.mViewModel.friendInfo.value
        info?.let {
            PersonalHomepageFragment.launch(
                owner.requireContext(),
                it.userId.toLong(),
                FriendSourceType.CHAT.type,
            )
        }
    }

    private fun onClearHistoryClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        // The dialog offers two choices, and both are handled by ClearHistoryAction. The final
        // argument sets a colour for the dialog.
        val dialog =
            TwinesBottomSheetDialog(
                owner.requireContext(),
                LocalizationManager.translate(
                    "confirm_delete_all_message",
                ),
                mutableListOf(LocalizationManager.translate("delete_for_me"), LocalizationManager.translate("delete_for_everyone")),
                ClearHistoryAction(owner),
                owner.requireContext().getColor(R.color.text_color_fc3f4a),
            )
        dialog.show(owner.childFragmentManager, dialog.tag)
    }

    private fun onDoNotDisturbClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        // The flag is flipped before the request, and the new value is sent. If the friend is
        // unknown, the flag still flips but no request is sent.
        owner.mViewModel.muted.set(!owner.mViewModel.muted.get())
        owner.mViewModel.friendInfo.value?.let {
            owner.requestChatMoreViewModel.setNoDisturb(
                it.userId.toLong(),
                owner.mViewModel.muted.get(),
                true,
            )
        }
    }

    private fun onBlacklistClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        // Returns early when the fragment is not attached to an activity, because requireContext
        // below would throw.
        if (owner.activity == null) {
            return
        }
        val friendInfo = owner.mViewModel.friendInfo.value
        friendInfo?.let { info ->
            if (!owner.mViewModel.blocked.get()) {
                val dialog =
                    TwinesBottomSheetDialog(
                        owner.requireContext(),
                        LocalizationManager.translate("add_blacklist_tips"),
                        mutableListOf(LocalizationManager.translate("yes")),
                        { owner.requestChatMoreViewModel.addToBlackList(info.userId.toLong()) },
                        owner.requireContext().getColor(R.color.text_color_fc3f4a),
                    )
                dialog.show(owner.childFragmentManager, dialog.tag)
            } else {
                owner.mViewModel.blocked.set(!owner.mViewModel.blocked.get())
                owner.requestChatMoreViewModel.removeFromBlackList(
                    info.userId.toLong(),
                )
            }
        }
    }

    private fun onPinClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        if (owner.activity == null) {
            return
        }
        // The local flag is flipped first. The requested state is the opposite of the stored
        // conversation's isPinned, with the conversation looked up by the friend's imUserId, and
        // the request is sent for this page's groupId.
        owner.mViewModel.pinned.set(!owner.mViewModel.pinned.get())
        owner.mViewModel.friendInfo.value?.let {
            val conversation = ConversationManager.getInstance().getConversationByLeadId(it.imUserId)
            owner.requestChatMoreViewModel.setChatTop(
                owner.groupId,
                !conversation.isPinned,
            )
        }
    }

    private fun onDeleteClick(
        owner: ChatMoreFragment,
        it: View,
    ) {
        // 删除好友
        val info = AppStore.getInstance().friendMap[owner.imUserId]
        info?.let { friendInfo ->
            if (AppStore.eventViewModel().callStatus.value != CallStatusType.NOTHING.type &&
                TelephoneManger.instance.fromId == friendInfo.imUserId
            ) {
                // 不能删除正在通话的好友
                owner.showConfirmFromFragment(
                    LocalizationManager.translate("alert"),
                    LocalizationManager.translate("is_calling"),
                    cancelText = "",
                    confirmListener = {},
                )
                return
            }
            // Friends are deleted by numeric userId after a bottom-sheet confirmation. Non-friends
            // get a confirmation dialog that deletes only the conversation, by groupId.
            if (friendInfo.isFriend) {
                val dialog =
                    TwinesBottomSheetDialog(
                        owner.requireContext(),
                        LocalizationManager.translate(
                            "delete_contact_confirmation",
                        ),
                        mutableListOf(LocalizationManager.translate("delete_contact")),
                        { owner.requestFriendsViewModel.deleteFriend(owner.userId) },
                        owner.requireContext().getColor(R.color.text_color_fc3f4a),
                    )
                dialog.show(owner.childFragmentManager, dialog.tag)
            } else {
                owner.showConfirmFromFragment(
                    LocalizationManager.translate("delete_conversation"),
                    LocalizationManager.translate("delete_conversion_tip"),
                    LocalizationManager.translate("yes"),
                    confirmListener = { owner.requestChatMoreViewModel.deleteConversation(owner.groupId) },
                )
            }
        }
    }
}
