/*
 * Runs a group chat's settings screen. initView loads the group from the AppStore cache using the
 * "groupId" argument and sets two ViewModel flags from it. Each ChatMoreClick handler flips a flag
 * at once and then sends a request, and createObserver handles each request's result. On error the
 * flag is flipped back. On success the change is written to the local database, the in-memory
 * group cache and the event store's sync LiveData. Dissolving the group clears its cached info,
 * member rows and messages, then closes the activity.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentActivityChatMoreBinding
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.ActivityChatMoreViewModel
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import app.strings.LocalizationManager
import app.util.SyncMessageSender

class ActivityChatMoreFragment :
    BaseFragment<ActivityChatMoreViewModel, FragmentActivityChatMoreBinding>() {


    lateinit var sGroupInfoBean: SGroupInfoBean
    private val groupViewModel2 by lazy { RequestGroupViewModel() }
    private val chatMoreViewModel by lazy { RequestChatMoreViewModel() }
    private var groupId : String = ""

    override fun createObserver() {
        chatMoreViewModel.chatTopResult.observe(
            this
        ) {
            // togglePinned has already flipped muteNotifications, so the error branch flips it
            // back. On completion, a sync message is posted only if a local conversation exists
            // for the group: code 1 when the flag is now true, code 2 when it is false.
            parseState(it, { }, onError = { errorMsg ->
                showError(errorMsg)
                mViewModel.muteNotifications.set(!mViewModel.muteNotifications.get())

            }, onComplete = {
                val conversation = ConversationManager.getInstance().getConversation(groupId)
                if (conversation != null) {
                    AppStore.getEventStore().syncMessage.postValue(
                        ChatMessageBuilder.buildSyncMessageBean(
                            if (mViewModel.muteNotifications.get()) 1 else 2, groupId
                        )
                    )
                }
            })
        }

        groupViewModel2.noDisturbLiveData.observe(
            this
        ) {
            // Handles pinnedChat the same way. On success the new value is stored as isNoDisturb,
            // saved to the database and cached again. A sync message with code 8 (true) or 9
            // (false) and a {"groupId": ...} JSON body is then posted, and the member state is
            // sent.
            parseState(it, { }, onError = { errorMsg ->
                showError(errorMsg)
                mViewModel.pinnedChat.set(!mViewModel.pinnedChat.get())

            }, onComplete = {

                sGroupInfoBean.isNoDisturb = mViewModel.pinnedChat.get()

                GroupInfoManager.getInstance().insertGroup(sGroupInfoBean)
                //Cache group information
                AppStore.getInstance().groupInfoMap.put(sGroupInfoBean.groupId, sGroupInfoBean)

                val json = JSONObject()
                json.put("groupId", groupId)

                val bean5 = ChatMessageBuilder.buildSyncMessageBean(
                    if (mViewModel.pinnedChat.get()) 8 else 9, json.toString()
                )
                AppStore.getEventStore().syncMessage.postValue(bean5)

                SyncMessageSender.sendGroupMemberState(mViewModel.pinnedChat.get(), sGroupInfoBean.groupId)
            })
        }

        groupViewModel2.dissolveGroupLiveData.observe(
            this
        ) {
            // Local cleanup runs only after the request completes. The event values are set with
            // value rather than postValue, which works here because LiveData observers run on the
            // main thread.
            parseState(it, { }, onError = { errorMsg ->
                showError(errorMsg)
            }, onComplete = {
                //Delete the cached groupInfo
                AppStore.getInstance().groupInfoMap.remove(groupId)

                // delete group information
                GroupInfoManager.getInstance().deleteGroup(groupId)

                //delete group members
                GroupUserManager.getInstance().deleteByGroupId(groupId)

                // delete group messages
                GroupMessageDbController.getInstance().delete(groupId)

                AppStore.getInstance().groupChangedLiveData.value = true

                AppStore.getEventStore().groupDeleted.value = groupId

                AppStore.getEventStore().groupRemoved.value = groupId

                finishActivity()
            })
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ChatMoreClick()
        mDatabind.viewModel = mViewModel

        groupId  = arguments?.getString("groupId") ?: ""

        val groupInfoTemp = AppStore.getInstance().groupInfoMap[groupId]
        // Without a cached group the activity is closed and sGroupInfoBean is never set, so none
        // of the click handlers or observers can use it.
        if (groupInfoTemp == null){
            finishActivity()
            return
        }

        this.sGroupInfoBean = groupInfoTemp

        val conversation = ConversationManager.getInstance().getConversation(groupId)
        if (conversation != null) {
            // muteNotifications takes the conversation's pinned state. blockUser is true when the
            // logged-in user's imUserId equals the conversation's leadId. With no conversation,
            // both keep their current values.
            mViewModel.muteNotifications.set(conversation.isPinned)
            (AppStore.getInstance()
                .userInfo.value as UserInfo?)?.apply {
                mViewModel.blockUser.set(imUserId == conversation.leadId)
            }
        }


        // pinnedChat comes from the group's isNoDisturb flag, not from the conversation.
        mViewModel.pinnedChat.set(sGroupInfoBean.isNoDisturb)
    }


    /**
     * Bound to the layout as its click handler. It is an inner class so it can reach the
     * fragment's ViewModels and sGroupInfoBean.
     */
    inner class ChatMoreClick {

        fun toggleNoDisturb() {
            mViewModel.pinnedChat.set(!mViewModel.pinnedChat.get())

            groupViewModel2.updateNoDisturb(sGroupInfoBean.groupId, mViewModel.pinnedChat.get())
        }


        fun togglePinned() {
            mViewModel.muteNotifications.set(!mViewModel.muteNotifications.get())
            chatMoreViewModel.setChatTop(
                sGroupInfoBean.groupId, mViewModel.muteNotifications.get()
            )

        }


        /**
         * 删除会话
         */
        fun deleteConversation() {
            // The confirm callback only requests dissolveGroup; the dissolveGroupLiveData observer
            // does the cleanup and closes the activity.
            this@ActivityChatMoreFragment.showConfirmFromFragment(
                title = LocalizationManager.translate("delete_conversation"),
                content = LocalizationManager.translate("delete_conversion_tip"),
                confirmListener = {
                    groupViewModel2.dissolveGroup(groupId)
                }
            )
        }

        /**
         * 打开搜索记录
         */
        fun openSearchRecord() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", sGroupInfoBean)
            bundle.putString("groupId", groupId)
            // The search screen gets the group both as a Parcelable and by id, with a fixed
            // groupType of 5.
            bundle.putInt("groupType", 5)
            startContainerFragment(
                MessageSearchRecordFragment::class.java.canonicalName, bundle
            )
        }

    }
}
