/*
 * Shows another user's profile page and lets the viewer add them, edit their alias or open a chat
 * with them. The page is filled from a friend record or a search result passed in the arguments.
 * Button clicks start requests on two request view models, and the observers registered in
 * createObserver handle the results. Those observers update friendInfo, rebind the view-model
 * fields through bindFriendInfo, and spread changes through publishFriendUpdate to the local
 * friend store, the AppStore maps and app-wide events. The friend-settings sync event is observed
 * without a lifecycle owner, so it must be removed in onDestroy. pendingAlias holds an edited
 * alias until the request result arrives.
 */
package com.android.twines.ui.fragment.friend

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.AppStore
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.friend.SearchUserInfo
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentOthersHomePageBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.OthersHomePageViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncFriendSetBean
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import app.dao.FriendInfoManager
import app.dialog2.startChatActivity
import app.dialog2.showConfirmFromFragment
import app.dialog2.showAddFriendDialog
import app.dialog2.showRemarkDialog
import app.dialog2.showToast
import app.dialog2.showError
import app.dialog2.parseTimestamp
import app.dialog2.formatMillis
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.SyncMessageSender
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import java.util.ArrayList

class OthersHomePageFragment : BaseFragment<OthersHomePageViewModel, FragmentOthersHomePageBinding>() {

    /**
     * Handles alias edits, friend adds, friend-info refreshes and the send-message result, each
     * observed in createObserver.
     */
    private val addFriendViewModel by viewModels<RequestAddFriendViewModel>()
    /**
     * Used only to fetch the remaining friend-request count before the add dialog is shown.
     */
    private val friendApplicationViewModel by viewModels<RequestFriendApplicationViewModel>()

    /**
     * Stays null until a friend record comes from the arguments or from a request result; every
     * handler that needs it returns early while it is null.
     */
    private var friendInfo: FriendInfoBean? = null
    /**
     * Set only when the page opens for a user who is not a friend; its fields seed the view model
     * directly.
     */
    private var searchUserInfo: SearchUserInfo? = null
    // 好友设置同步事件的观察者
    private var syncFriendSetObserver: Observer<SyncFriendSetBean>? = null

    /**
     * 待确认的备注，修改结果回调后再写入 friendInfo
     */
    private var pendingAlias: String = ""

    /**
     * 好友来源类型, 默认为搜索框搜索
     */
    private var friendSourceType = FriendSourceType.ACCOUNT_TO_SEARCH.type

    /**
     * Registers all result observers. Every observer except the sync-event one uses the fragment
     * as its lifecycle owner, so they stop on their own when the fragment is destroyed.
     */
    override fun createObserver() {
        super.createObserver()
        // ===== 备注修改结果 =====
        addFriendViewModel.aliasResult.observe(this) { resultState ->
            parseState(resultState, {}, {
                // On error pendingAlias is never applied, so the alias shown stays as it was.
                showError(it)
            }, {}, {
                // The alias is written only in this callback, after the request reports back, so a
                // failed edit never changes friendInfo; if friendInfo has become null, nothing
                // happens.
                val info = friendInfo ?: return@parseState
                // The friend-sync message is sent, keyed by the user id as a string, before local
                // state changes.
                SyncMessageSender.sendUserFriendSync(info.userId.toString())
                info.userAlias = pendingAlias
                mViewModel.location.set(info.userAlias)
                // isUpdateRemark true and isSendMessage false: the record is stored and its
                // conversation refreshed, but no friend-status message is sent.
                publishFriendUpdate(info, true, false)
            })
        }
        // ===== 加好友结果 =====
        addFriendViewModel.addResult.observe(this) { resultState ->
            parseState(resultState, { it: FriendInfoBean ->
                onFriendAdded(it, true)
            }, {
                // Loading was started in the add dialog's confirm callback, so the error path has
                // to dismiss it here.
                dismissLoading()
                showError(it)
            }, null, {
                // This branch does not finish the add; it calls sendFriendRequest again for the
                // same user id.
                addFriendViewModel.sendFriendRequest(mViewModel.userId.get(), true, false)
            }, { it: FriendInfoBean ->
                showToast(LocalizationManager.translate("the_other_already_is_friend"))
                // The user was already a friend: the record is still stored and bound, but
                // isSendMessage false means no add-friend message goes to the chat.
                onFriendAdded(it, false)
            })
        }
        // ===== 发送消息的结果 =====
        addFriendViewModel.sendMessageResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = { it: FriendInfoBean? ->
                dismissLoading()
                val friend = it!!
                ContactUtils.getSingleChatNoCreateConversation(friend.imUserId,object : ContactUtils.OnSingleChatListener {
                    // Failure is ignored; loading was already dismissed before the lookup.
                    override fun onError() {
                    }
                    // A null bean sends nothing.
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        bean?.let {
                            // The application message is skipped when the returned record has
                            // isBlackListByFriend set.
                            if (!friend.isBlackListByFriend) {
                                GroupMessageHelper.sendCustomMessage(
                                    it.groupId,
                                    groupInfo = null,
                                    type = FriendStatusType.APPLICATION_ADD_FRIEND.type
                                )
                            }
                        }
                    }
                })
            }, onError = {
                dismissLoading()
                showError(it)
            })
        }
        // ===== 刷新好友信息 =====
        addFriendViewModel.noMessageResult.observe(this) { resultState ->
            parseState(resultState, onSuccess = { it: FriendInfoBean? ->
                friendInfo = it!!
                bindFriendInfo()
                FriendInfoManager.getInstance().insert(it)
                AppStore.getInstance().friendMap.put(it.imUserId, it!!)
                AppStore.getInstance().friendsByUserId.put(it.userId, it!!)
                AppStore.getEvents().friendUpdated.setValue(true)
                val bundle = arguments
                if (bundle != null) {
                    // Only arguments that hold groupId cause a chat-list name refresh; toString on
                    // a missing string yields the text null rather than failing.
                    if (bundle.containsKey("groupId")) {
                        AppStore.getEvents().refreshChatListUserName.postValue(
                            RefreshChatListUserNameBean(bundle.getString("groupId").toString(),
                                bundle.getString("imUserId").toString())
                        )
                    }
                }
                AppStore.getEvents().friendAdded.postValue(true)
            }, onError = {
                showError(it)
            })
        }
        // Kept in a field so the same instance can be removed in onDestroy; observeForever has no
        // owner, so without removal events would keep arriving after destruction.
        syncFriendSetObserver = Observer<SyncFriendSetBean> { bean -> onSyncFriendSet(bean) }
        AppStore.getEvents().syncFriendSet.observeForever(syncFriendSetObserver!!)
        // ===== 查询剩余申请好友的次数 =====
        friendApplicationViewModel.agreeFriendRequestCount.observe(this) { resultState ->
            parseState(resultState, onSuccess = {
                if (it?.remainRequestCnt == 0) {
                    // Exactly zero remaining requests shows a failure dialog and no add is
                    // possible.
                    showConfirmFromFragment(
                        title = LocalizationManager.translate("apply_failed"),
                        content = LocalizationManager.translate("add_friend_no_times"),
                        cancelText = "",
                        confirmListener = {})
                } else {
                    // The dialog receives the whole count result, and its callback returns the
                    // remark the user typed.
                    showAddFriendDialog(
                        mViewModel.userName.get(),
                        mViewModel.avatarUrl.get(),
                        it!!
                    ) { remark ->
                        showLoading("")
                        // friendSourceType stays the search source unless initView found
                        // friendSourceType in the arguments.
                        addFriendViewModel.addFriend(
                            userId = mViewModel.userId.get(),
                            remark = remark,
                            addSource = friendSourceType
                        )
                    }
                }
            }, onError = {})
        }

    }

    /**
     * Acts only on events for the friend shown here; events for other users, or events arriving
     * before friendInfo is set, are dropped. Type 3 copies the synced remark into the view field
     * and into friendInfo. Type 2 opens MainActivity, selects tab 1 and finishes this activity.
     * Other types are ignored.
     */
    private fun onSyncFriendSet(bean: SyncFriendSetBean) {
        val info = friendInfo ?: return
        if (bean.imUserId != info.imUserId) {
            return
        }
        when (bean.type) {
            3 -> {
                // 同步备注
                mViewModel.location.set(bean.remark)
                info.userAlias = bean.remark
            }
            2 -> {
                // 返回主界面
                val jumpIntent = Intent(context, MainActivity::class.java)
                startActivity(jumpIntent)
                AppStore.getEvents().selectedTab.setValue(1)
                finishActivity()
            }
        }
    }

    /**
     * ClickGuard drops rapid repeat taps so only one count request goes out; the add dialog opens
     * only when the count result arrives.
     */
    private fun onAddFriendClick(view: View) {
        if (ClickGuard.isFastClick()) return
        friendApplicationViewModel.getFriendRequestCount()
    }

    /**
     * Does nothing until friendInfo is set; the dialog starts with the current alias.
     */
    private fun onEditRemarkClick(view: View) {
        val info = friendInfo ?: return
        showRemarkDialog(info.userAlias) { remark ->
            // 先保存待确认的备注，等修改结果回调后再写入 friendInfo
            pendingAlias = remark
            showLoading("")
            addFriendViewModel.modifyAlias(
                info.userId.toString(),
                remark
            )
        }
    }

    private fun onSendMessageClick(view: View) {
        // Needs arguments to be present; a missing isFromToChat key reads as false.
        val isFromToChat = arguments?.getBoolean("isFromToChat")!!
        if (isFromToChat) {
            // When the page was opened from a chat, the page-name event is set and the activity
            // closes instead of opening a second chat.
            AppStore.getEvents().pageNameEvent.setValue(ChatMoreFragment::class.java.simpleName)
            activity?.finish()
        } else {
            val info = friendInfo ?: return
            // A group stored for this imUserId is used directly; without one, the single chat is
            // fetched through ContactUtils behind a loading indicator.
            val groupsBean = GroupsDbController.getInstance().searchByUserId(info.imUserId)
            if (groupsBean != null) {
                val conversation =
                    ConversationManager.getInstance().getConversation(groupsBean.groupId)
                // With no conversation in memory, one is built from the stored group fields and
                // the chat opens in the creation callback, so it never opens before the
                // conversation exists.
                if (conversation == null) {
                    ConversationManager.getInstance().createConversation(
                        groupsBean.getGroupId(),
                        groupsBean.getGroupName(),
                        groupsBean.getGroupAvatar(),
                        groupsBean.getGroupType(),
                        groupsBean.getUserId(),
                        null) {
                        startChatActivity(groupsBean.groupId, 2, groupsBean.groupType, groupsBean.groupName, "Public", info.isNoDisturb)
                    }
                } else {
                    // A conversation with status 1 is first updated locally with zero values, then
                    // the chat opens as in the other branch.
                    if (conversation.status == 1) {
                        ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                    }

                    startChatActivity(groupsBean.groupId, 2, groupsBean.groupType, groupsBean.groupName, "Public", info.isNoDisturb)
                }
            } else {
                // Loading stays visible until either listener callback dismisses it.
                showLoading("")
                ContactUtils.getSingleChat(info.imUserId,object : ContactUtils.OnSingleChatListener {
                    override fun onError() {
                        dismissLoading()
                    }
                    override fun onSingleChatListener(bean: GroupInfoBean?) {
                        dismissLoading()
                        bean?.let {
                            // Qualified with the fragment because inside the listener object, this
                            // refers to the listener.
                            this@OthersHomePageFragment.startChatActivity(it.groupId, 2, it.groupType, it.groupName, "Public", info.isNoDisturb)
                        }
                    }
                })
            }
        }
    }

    /**
     * Reads the arguments in order: source type, friend flag, then the friend record or search
     * result, then the online flag, then own-profile data. With no arguments, only the button
     * setup runs.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val titleBar = mDatabind.titleLayout.titleLayout
        titleBar.setupBackTitleBar(activity)
        val bundle = arguments
        if (null != bundle) {
            if (bundle.containsKey("friendSourceType")) {
                friendSourceType = bundle.getInt("friendSourceType")
            }
            mViewModel.isFollowed.set(bundle.getBoolean("isFriend"))
            if (mViewModel.isFollowed.get()) {
                // isFriend true means the bundled friendInfo is bound; otherwise searchUserInfo
                // fills the same fields.
                friendInfo = bundle.getParcelable("friendInfo")
                bindFriendInfo()
            } else {
                searchUserInfo = bundle.getParcelable("searchUserInfo")
                if (searchUserInfo != null) {
                    mViewModel.userName.set(searchUserInfo!!.avatar)
                    mViewModel.avatarUrl.set(searchUserInfo!!.nickName)
                    mViewModel.school.set(searchUserInfo!!.uid)
                    mViewModel.userId.set(searchUserInfo!!.userId)
                }
            }
            mViewModel.isOnline.set(bundle.getBoolean("isDataFromServer"))

            // When the record did not come from the server, the bundled data is bound first and
            // sendFriendRequest is then called for its userId.
            if (friendInfo != null && !mViewModel.isOnline.get()) {
                addFriendViewModel.sendFriendRequest(
                    friendInfo!!.userId,
                    false
                )
            }

            // isMyself is stored in the isFriend field, which is separate from isFollowed set
            // above.
            val isMyself = bundle.getBoolean("isMyself")
            // 个人主页显示
            mViewModel.isFriend.set(isMyself)
            if (isMyself) {
                // For the viewer's own page, signature, birthday and country come from the
                // logged-in user info; a null user info leaves them at their defaults.
                val userInfo = AppStore.getInstance().userInfo.value
                if (userInfo != null) {
                    val signatureInfo = userInfo.signatureInfo
                    mViewModel.birthday.set(signatureInfo ?: "")
                    if (!TextUtils.isEmpty(userInfo.birthday)) {
                        // A birthday containing this literal clears the field instead of being
                        // formatted; a birthday that cannot be parsed leaves the field unchanged.
                        if (userInfo.birthday.contains("1900-01-01")) {
                            mViewModel.height.set("")
                        } else {
                            val date = userInfo.birthday.parseTimestamp()
                            date?.let {
                                mViewModel.height.set(formatMillis(it))
                            }
                        }
                    }
                    val country = DeviceInfo.findCountryByCode(userInfo.countryCode)
                    country?.let {
                        mViewModel.weight.set(country.name)
                    }
                }
            }
        }
        // Icon setup and click wiring run whether or not arguments exist.
        mDatabind.btnIcon.setTintColor(ContextCompat.getColor(requireContext(), R.color.color_FFFFFF))
        mDatabind.btnIcon.setImage("friend_btn_add.png")
        bindClickListeners()
    }

    /**
     * Finishes an add for both a new and an existing friendship. Writing isFriend and friendInfo
     * back into the arguments makes a recreated fragment reopen as a friend page.
     */
    fun onFriendAdded(it: FriendInfoBean, isSendMessage: Boolean) {
        SyncMessageSender.sendUserBlockState(1, it.userId)
        dismissLoading()
        friendInfo = it!!
        bindFriendInfo()
        mViewModel.isFollowed.set(true)
        val bundle = arguments
        if (bundle != null) {
            bundle.putBoolean("isFriend", true)
            bundle.putParcelable("friendInfo", friendInfo)
        }
        // Passes the new friend's userId to observers of agreedFriendUserId.
        AppStore.getEvents().agreedFriendUserId.setValue(it.userId)
        publishFriendUpdate(it, false, isSendMessage)
    }

    /**
     * 绑定按钮的点击事件
     */
    private fun bindClickListeners() {
        // 添加好友
        mDatabind.btnAddFriend.setOnClickListener { view -> onAddFriendClick(view) }

        // 编辑、修改备注
        mDatabind.imgEtitRemark.setOnClickListener { view -> onEditRemarkClick(view) }

        // 跳转到聊天窗口
        mDatabind.btnSendMessage.setOnClickListener { view -> onSendMessageClick(view) }
    }

    /**
     * Removes the forever observer registered in createObserver; the null check covers a fragment
     * destroyed before createObserver ran.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (null != syncFriendSetObserver) {
            AppStore.getEvents().syncFriendSet.removeObserver(syncFriendSetObserver!!)
        }
    }

    /**
     * 将 friendInfo 中的好友信息绑定到 ViewModel 字段，刷新 UI
     */
    private fun bindFriendInfo() {
        // Empty alias, signature, birthday or country code leave earlier field values in place
        // instead of clearing them.
        val info = friendInfo ?: return
        if (!TextUtils.isEmpty(info.userAlias)) {
            mViewModel.location.set(info.userAlias)
        }
        mViewModel.userName.set(info.avatar)
        mViewModel.avatarUrl.set(info.nickName)
        mViewModel.userId.set(info.userId)
        mViewModel.school.set(info.uid)
        if (!TextUtils.isEmpty(info.signatureInfo)) {
            mViewModel.birthday.set(info.signatureInfo.replaceBlank())
        }
        TextUtils.isEmpty(info.gender)
        if (!TextUtils.isEmpty(info.birthday)) {
            if (info.birthday.contains("1900-01-01")) {
                mViewModel.height.set("")
            } else {
                val date = info.birthday.parseTimestamp()
                date?.let {
                    mViewModel.height.set(formatMillis(it))
                }
            }
        }
        // The mood status is looked up by moodStatusId as a string key, and only while
        // isDeleteByFriend is false; a missing entry changes nothing.
        if (!info.isDeleteByFriend) {
            var signatureInfo =  AppStore.getInstance().moodStatusMap[info.moodStatusId.toString()]
            if (signatureInfo != null) {
                mViewModel.bio.set(signatureInfo.picture)
                mDatabind.imgStatus.setImageMoodStatusUrl(signatureInfo.picture)
            }
        }
        if ( !TextUtils.isEmpty(info.countryCode)) {
            val country = DeviceInfo.findCountryByCode(info.countryCode)
            country?.let {
                mViewModel.weight.set(country.name)
            }
        }
        // isBlocked is true exactly when the AppStore blacklist has this userId as a key.
        mViewModel.isBlocked.set(AppStore.getInstance().blacklist.containsKey(info.userId))
    }

    /**
     * 发布好友信息更新，通知相关界面刷新数据
     */
    fun publishFriendUpdate(it: FriendInfoBean, isUpdateRemark: Boolean, isSendMessage: Boolean) {
        FriendInfoManager.getInstance().insert(it)
        // Both maps are updated together so lookups by imUserId and by userId return the same
        // record.
        AppStore.getInstance().friendMap.put(it.imUserId, it)
        AppStore.getInstance().friendsByUserId.put(it.userId, it)
        AppStore.getEvents().friendUpdated.setValue(true)
        val bundle = arguments
        if (bundle != null) {
            if (bundle.containsKey("groupId")) {
                AppStore.getEvents().refreshChatListUserName.postValue(
                    RefreshChatListUserNameBean(
                        bundle.getString("groupId").toString(),
                        bundle.getString("imUserId").toString()
                    )
                )
            }
        }
        // The chat lookup reports back through the listener; errors and a null bean end the update
        // silently.
        ContactUtils.getSingleChat(it.imUserId, object : ContactUtils.OnSingleChatListener {
            override fun onError() {
            }
            override fun onSingleChatListener(bean: GroupInfoBean?) {
                if (bean != null) {
                    if (!isUpdateRemark) {
                        // 发送好友状态消息
                        if (isSendMessage) {
                            GroupMessageHelper.sendCustomMessage(
                                bean.getGroupId(),
                                groupInfo = bean,
                                type = FriendStatusType.ADD_FRIEND.type,
                                isSendToGroup = true
                            )
                        }
                    } else {
                        // 不发通知，备注变化，执行刷新回调
                        val conversation: Conversation? =
                            ConversationManager.getInstance().getMapConversation()[bean.getGroupId()]
                        // Only a conversation already in the in-memory map is refreshed; it is
                        // wrapped in a one-element list because onConversationChanged takes a
                        // list.
                        if (conversation != null) {
                            val conversations: MutableList<Conversation?> = ArrayList()
                            conversations.add(conversation)
                            val conversationListener =
                                BaseManager.getInstance().getConversationListener()
                            // With no listener registered, nothing is refreshed.
                            conversationListener?.onConversationChanged(conversations)
                        }
                    }
                }
            }
        })
    }

}
