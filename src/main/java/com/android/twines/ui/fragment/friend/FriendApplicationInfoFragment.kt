/*
 * Shows a received friend request and lets the user accept it. initData reads the request from the
 * arguments into the view model and fills in the avatar, label and source text.
 * ClickHandler.sendAgreement starts the accept call, and createObserver handles its result. On
 * success the request is stored as agreed and the friend is cached and stored. An add-friend
 * message then goes to the single chat, a chat screen opens and the activity finishes. The fourth
 * callback passed to parseState instead sends a friend request through addFriendViewModel, whose
 * result takes the same success path.
 */
package com.android.twines.ui.fragment.friend

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dao.FriendInfoManager
import app.dao.FriendRequestManager
import app.dialog2.startChatActivity
import app.dialog2.showError
import app.groupchat.GroupMessageHelper
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.databinding.FragmentFriendApplicationInfoBinding
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.state.FriendApplicationInfoViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.entitys.GroupInfoBean
import com.im.imsdk.entitys.GroupsBean
import com.im.imsdk.greendao.GroupsDbController
import com.im.imsdk.manger.BaseManager
import com.tencent.qcloud.tuikit.tuicontact.util.ContactUtils
import me.hgj.jetpackmvvm.ext.parseState

/**
 *@Description: 好友申请
 */
class FriendApplicationInfoFragment : BaseFragment<FriendApplicationInfoViewModel, FragmentFriendApplicationInfoBinding>() {

    /**
     * Runs the accept call and exposes its outcome as result state in friendInfo.
     */
    private val friendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()

    /**
     * Only reached from the fourth parseState callback below; its sendMessageResult ends the same
     * way as a direct accept.
     */
    private val addFriendViewModel: RequestAddFriendViewModel by viewModels()

    override fun initData() {
        super.initData()

        val bundle = arguments
        bundle?.let {
            // The request comes from the "data" parcelable. If that is missing, the value stays
            // null, nothing is filled in and sendAgreement later does nothing.
            mViewModel.friendRequest.value = it.getParcelable("data")
            mViewModel.friendRequest.value?.let { data ->
                mDatabind.ivAvatar.setAvatar(data.avatar)
                mDatabind.idLabelView.updateLabel(data.gender, data.age, data.isVIP(), data.isIdentification(), true)
                // Builds a localized "source:place" label; for example, SQUARE gives
                // translate("source") + ":" + translate("home_page"). Any other source type leaves
                // the text empty.
                val resourceDesc = when (data.friendSource) {
                    FriendSourceType.SQUARE.type -> LocalizationManager.translate("source") + ":" + LocalizationManager.translate("home_page")
                    FriendSourceType.ACCOUNT_TO_SEARCH.type -> LocalizationManager.translate("source") + ":" + LocalizationManager.translate("search_uid")
                    FriendSourceType.GROUP_CHAT.type -> LocalizationManager.translate("source") + ":" + LocalizationManager.translate("group_chat")
                    FriendSourceType.DATE.type -> LocalizationManager.translate("source") + ":" + LocalizationManager.translate("meetup_order")
                    FriendSourceType.CHAT.type -> LocalizationManager.translate("source") + ":" + LocalizationManager.translate("chat")
                    else -> ""
                }
                mDatabind.tvResource.text = resourceDesc
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Gives the layout's data-binding expressions the view model and the click handler.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
    }

    override fun createObserver() {
        super.createObserver()
        friendApplicationViewModel.friendInfo.observe(this) { resultState ->
            parseState(resultState, { data ->
                dismissLoading()
                // Publishes the accepted user id on the app-wide events before anything is stored
                // locally.
                AppStore.getEvents().agreedFriendUserId.value = data.userId
                mViewModel.friendRequest.value?.let { request ->
                    request.setIsAgreed(true)
                    // Re-inserting the request, now flagged agreed, makes the stored request list
                    // show it as accepted.
                    FriendRequestManager.getInstance().insert(request)
                }
                applyFriendInfo(data)
                finishActivity()
            }, {
                dismissLoading()
                showError(it)
            }, null, {
                // Relies on friendRequest being set, which sendAgreement requires before any call
                // is made; a null value here would throw. The userId string is converted to Long
                // for the request.
                AppStore.getEvents().agreedFriendUserId.value = mViewModel.friendRequest.value!!.userId
                addFriendViewModel.sendFriendRequest((mViewModel.friendRequest.value!!.userId).toLong(), true, false)
            })
        }

        addFriendViewModel.sendMessageResult.observe(this) { resultState ->
            parseState(resultState, {
                // Same success handling as the accept result: flag and store the request, then
                // apply the returned friend info.
                dismissLoading()
                mViewModel.friendRequest.value?.let { request ->
                    request.setIsAgreed(true)
                    FriendRequestManager.getInstance().insert(request)
                }
                applyFriendInfo(it)
                finishActivity()
            }, {
                dismissLoading()
                showError(it)
            })
        }

    }

    inner class ClickHandler {

        /**
         * Does nothing when no request was loaded. Otherwise it shows loading, which the observers
         * dismiss on both success and error.
         */
        fun sendAgreement() {
            mViewModel.friendRequest.value?.let {
                showLoading()
                friendApplicationViewModel.agreeFriendRequest(it.friendRequestId.toLong(), it.userId.toLong(), 0, false)
            }
        }
    }

    /**
     * Stores the friend in the database, then in the in-memory maps keyed by imUserId and by
     * userId, then sets friendDataChanged so observers reload.
     */
    private fun applyFriendInfo(it: FriendInfoBean) {
        FriendInfoManager.getInstance().insert(it)
        AppStore.getInstance().friendMap.put(it.imUserId, it)
        AppStore.getInstance().friendsByUserId[it.userId] = it
        AppStore.getInstance().friendDataChanged.value = true
        // Looks up the single chat asynchronously and, when one is found, sends an ADD_FRIEND
        // custom message into it. Lookup errors are ignored.
        ContactUtils.getSingleChat(it.imUserId, object : ContactUtils.OnSingleChatListener {
            override fun onError() {}
            override fun onSingleChatListener(bean: GroupInfoBean?) {
                bean?.let { group ->
                    GroupMessageHelper.sendCustomMessage(group.groupId, FriendStatusType.ADD_FRIEND.type, group)
                }
            }
        })
        // Forces the conversation list to refresh if a listener is registered.
        BaseManager.getInstance().conversationListener?.onForceRefresh()
        openChatWithFriend(it)
        finishActivity()
    }

    private fun openChatWithFriend(b: FriendInfoBean) {
        // Finds the local chat group by imUserId. There are three cases: no conversation yet, an
        // existing conversation, or no local group at all.
        val group = GroupsDbController.getInstance().searchByUserId(b.imUserId)
        group?.let {
            val conversation = ConversationManager.getInstance().getConversation(it.groupId)
            // With no conversation, one is created from the group's fields and the chat opens only
            // inside the creation callback.
            if (null == conversation) {
                ConversationManager.getInstance().createConversation(
                    it.groupId,
                    it.groupName,
                    it.groupAvatar,
                    it.groupType,
                    it.userId,
                    null
                ) { conversationCreated ->
                    conversationCreated.openConversation(it, b)
                }
            } else {
                // A status of 1 triggers a local conversation update before the chat opens.
                if (conversation.status == 1) {
                    ConversationManager.getInstance().updateLocalConversation(conversation, null, 0, 0, 0)
                }
                startChatActivity(it.groupId, 2, it.groupType, it.groupName, "Public", b.isNoDisturb)
            }
        } ?: run {
            // With no local group, the chat is fetched through ContactUtils under a loading
            // indicator that both callbacks dismiss. A null result opens nothing.
            showLoading("")
            ContactUtils.getSingleChat(b.imUserId, object : ContactUtils.OnSingleChatListener {
                override fun onError() {
                    dismissLoading()
                }

                override fun onSingleChatListener(chatBean: GroupInfoBean?) {
                    dismissLoading()
                    chatBean?.let {
                        this@FriendApplicationInfoFragment.startChatActivity(it.groupId, 2, it.groupType, it.groupName, "Public", b.isNoDisturb)
                    }
                }
            })
        }
    }

    /**
     * Opens the chat from the group and friend fields, as the other branches do; the receiving
     * conversation is not used.
     */
    private fun Conversation.openConversation(it: GroupsBean, b: FriendInfoBean) {
        this@FriendApplicationInfoFragment.startChatActivity(it.groupId, 2, it.groupType, it.groupName, "Public", b.isNoDisturb)
    }
}
