/*
 * Lets the user mute a group and pin its conversation through two observable flags:
 * commentNoticeEnabled for mute and likeNoticeEnabled for pin. Each click flips its flag before
 * sending the request, so the switch changes at once. If the request fails, the matching observer
 * in createObserver shows the error and flips the flag back. On completion the observers post sync
 * messages on eventViewModel. initView must assign the lateinit groupInfo before any click or
 * completion uses it.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import com.android.twines.app.AppStore.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.AppStore.eventViewModel
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.databinding.FragmentNoticeMoreBinding
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.NoticeMoreViewModel
import com.im.imsdk.conversation.ConversationManager
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import app.dao.GroupInfoManager
import app.dialog2.showError
import me.hgj.jetpackmvvm.ext.parseState
import org.json.JSONObject
import app.util.SyncMessageSender

class NoticeMoreFragment : BaseFragment<NoticeMoreViewModel, FragmentNoticeMoreBinding>() {

    /**
     * Both request view models are created lazily, on first use by createObserver or a click.
     */
    private val groupViewModelLazy = lazy { RequestGroupViewModel() }
    private val groupViewModel by groupViewModelLazy
    private val chatMoreViewModelLazy = lazy { RequestChatMoreViewModel() }
    private val chatMoreViewModel by chatMoreViewModelLazy
    private var groupId = ""
    private lateinit var groupInfo: SGroupInfoBean

    inner class NoticeClickHandler {
        fun toggleNoDisturb() {
            // The flag is flipped first so the request carries the new value.
            mViewModel.commentNoticeEnabled.set(!mViewModel.commentNoticeEnabled.get())
            groupViewModel.updateNoDisturb(groupInfo.groupId, mViewModel.commentNoticeEnabled.get())
        }

        fun togglePinned() {
            mViewModel.likeNoticeEnabled.set(!mViewModel.likeNoticeEnabled.get())
            chatMoreViewModel.setChatTop(groupInfo.groupId, mViewModel.likeNoticeEnabled.get())
        }
    }

    override fun createObserver() {
        chatMoreViewModel.chatTopResult.observe(this) {
            parseState(it, {

            }, {
                showError(it)
                // Undoes the flip made in togglePinned, so the switch matches the unchanged server
                // state.
                mViewModel.likeNoticeEnabled.set(!mViewModel.likeNoticeEnabled.get())
            }, onComplete = {
                if (null != ConversationManager.getInstance().getConversation(groupId)) {
                    val syncMessageType =
                        if (mViewModel.likeNoticeEnabled.get()) 1
                        else 2
                    val syncMessageBean = ChatMessageBuilder.buildSyncMessageBean(syncMessageType, groupId)
                    eventViewModel.syncMessage.postValue(syncMessageBean)
                }
            })
        }
        // On completion, the cached group bean is updated, saved and put back into groupInfoMap.
        // Then a sync message of type 8 when muted or 9 when unmuted is posted with the groupId as
        // JSON, and a mute sync is sent.
        groupViewModel.noDisturbLiveData.observe(this) {
            parseState(it, {

            }, {
                showError(it)
                mViewModel.commentNoticeEnabled.set(!mViewModel.commentNoticeEnabled.get())
            }, onComplete = {
                groupInfo.isNoDisturb = mViewModel.commentNoticeEnabled.get()
                //缓存群信息
                GroupInfoManager.getInstance().insertGroup(groupInfo)
                appViewModel.groupInfoMap[groupInfo.groupId] = groupInfo
                val jsonObject = JSONObject()
                jsonObject.put("groupId", groupId)
                val syncMessageType =
                    if (mViewModel.commentNoticeEnabled.get()) 8
                    else 9
                val syncMessageBean = ChatMessageBuilder.buildSyncMessageBean(syncMessageType, jsonObject.toString())
                eventViewModel.syncMessage.postValue(syncMessageBean)
                SyncMessageSender.sendConversationMute(groupInfo.groupId, mViewModel.commentNoticeEnabled.get())
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = NoticeClickHandler()
        mDatabind.viewModel = mViewModel
        groupId = arguments?.getString("groupId") ?: ""
        // With no cached group, the activity is finished and initView returns before either flag
        // is set.
        groupInfo = appViewModel.groupInfoMap[groupId] ?: run {
            finishActivity()
            return
        }
        // Pin state is read from the conversation and keeps its default when there is none.
        ConversationManager.getInstance().getConversation(groupId)?.let {
            mViewModel.likeNoticeEnabled.set(it.isPinned)
        }
        mViewModel.commentNoticeEnabled.set(groupInfo.isNoDisturb)
    }


}
