/*
 * Shows the result of scanning a subscription QR code for a group and lets the user join that
 * group. initView reads the group from the "data" argument and fills the bound view model. The
 * join click sends the current user to joinGroup. createObserver handles the reply: it stores the
 * group locally, creates or revives its conversation, opens the channel screen and finishes the
 * activity. groupInfo is the state these steps share, so without the argument the click and the
 * success handler return early.
 */
package com.android.twines.ui.fragment.subscription

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dao.GroupInfoManager
import app.dialog2.startChannelActivity
import app.dialog2.showError
import app.strings.LocalizationManager
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.databinding.FragmentScanSubscriptionQrcodeResultBinding
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.ScanSubscriptionQrcodeResultViewModel
import com.im.imsdk.conversation.ConversationManager
import me.hgj.jetpackmvvm.ext.parseState

/**
 * -------------------------------
 * @描述: 扫码结果 - 订阅
 * -------------------------------
 */
class ScanSubscriptionQrcodeResultFragment: BaseFragment<ScanSubscriptionQrcodeResultViewModel, FragmentScanSubscriptionQrcodeResultBinding>() {

    /**
     * Set only in initView from the fragment arguments, and null when no "data" parcelable was
     * passed.
     */
    var groupInfo: SGroupInfoBean? = null

    /**
     * This is separate from mViewModel: this one sends the join request, while mViewModel holds
     * the fields bound in the layout.
     */
    private val viewModel: RequestGroupViewModel by viewModels()

    override fun createObserver() {
        viewModel.joinGroupLiveData.observe(this) { state ->
            parseState(state, {
                val info = groupInfo ?: return@parseState
                // The stored copy gets memberStatus 0 before insertGroup, so the saved row carries
                // that value.
                info.memberStatus = 0
                GroupInfoManager.getInstance().insertGroup(info)
                val conversation = ConversationManager.getInstance()
                    .getConversation(info.groupId)
                // With no local conversation, one is created, and opening the channel and
                // finishing happen inside its callback rather than straight away.
                if (conversation == null) {
                    ConversationManager.getInstance().createConversation(
                        info.groupId,
                        info.groupName,
                        info.groupAvatar,
                        info.groupType,
                        info.imUserId,
                        null
                    ) { _ ->
                        startChannelActivity(
                            info.groupId,
                            2,
                            7,
                            info.groupName,
                            "Public",
                            info.imUserId,
                            0,
                            info.isNoDisturb
                        )
                        finishActivity()
                    }
                } else {
                    // A status of 1 means the conversation was removed; revive it
                    if (conversation.status == 1) {
                        // A revived conversation is saved and then refreshed with true, while an
                        // existing live one is only refreshed with false.
                        conversation.status = 0
                        ConversationManager.getInstance().insertOrReplaceConversation(conversation)
                        ConversationManager.getInstance().refreshConversationList(conversation, true)
                    } else {
                        ConversationManager.getInstance().refreshConversationList(conversation, false)
                    }
                    startChannelActivity(
                        info.groupId,
                        2,
                        7,
                        info.groupName,
                        "Public",
                        info.imUserId,
                        0,
                        info.isNoDisturb
                    )
                    finishActivity()
                }
            }, {
                // On failure the error is shown and the screen stays open, so the user can tap
                // join again.
                showError(it, true)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // If arguments is null, groupInfo stays null.
        arguments?.let {
            groupInfo = it.getParcelable("data")
        }
        mDatabind.click = ClickHandler()
        mDatabind.viewModel = mViewModel
        val titleLayout = mDatabind.titleLayout.titleLayout
        titleLayout.setupBackTitleBar(requireActivity())

        // The bound fields take group values that differ from their names: title gets the avatar
        // and expireTime gets the group name.
        mViewModel.title.set(groupInfo?.groupAvatar)
        mViewModel.expireTime.set(groupInfo?.groupName)
        // When groupInfo or its count is null, the text is formatted with 0.
        mViewModel.planName.set(LocalizationManager.format("subscription_people", groupInfo?.currentUserNumber ?: 0))
    }


    inner class ClickHandler {
        fun onJoinClick() {
            // With no logged-in user the click does nothing; otherwise the member list holds only
            // that user.
            val userInfo = AppStore.getInstance().userInfo.value ?: return
            val memberList = mutableListOf<CreateGroupReq.MemberBean>()
            memberList.add(CreateGroupReq.MemberBean(
                userInfo.userId,
                userInfo.imUserId
            ))
            // A null groupInfo is checked only after the list is built, and in that case no
            // request is sent.
            val info = groupInfo ?: return
            viewModel.joinGroup(info.groupId, memberList)
        }
    }
}
