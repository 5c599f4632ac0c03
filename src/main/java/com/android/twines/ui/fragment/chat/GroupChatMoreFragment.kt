/*
 * Runs the settings screen for one group chat. It reads the group id from its arguments and shows
 * the cached record from appViewModel.groupInfoMap, then refreshes that record and the member list
 * through RequestGroupViewModel on resume and on reconnect. Each place here that assigns groupInfo
 * then calls bindGroupInfoViews, which copies the record into the binding and into the mViewModel
 * flags (showMembers, muted, pinned, blocked, autoJoin) that ClickHandler reads. Pin and mute
 * change the UI before their requests, and the failure branches of their result observers flip
 * them back. The system message listener and the forever sync observer are registered in initView
 * and createObserver, filtered by groupId, and both removed in onDestroy.
 */
package com.android.twines.ui.fragment.chat

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.android.twines.R
import com.android.twines.app.AppStore.appViewModel
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.AppStore.eventViewModel
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentGroupChatMoreBinding
import com.android.twines.ui.activity.PreviewPictureActivity
import com.android.twines.ui.adapter.chat.GroupUserAdapter
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestChatMoreViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.GroupChatMoreViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import com.previewlibrary.GPreviewBuilder
import app.config.ApiConfig
import app.dao.GroupUserManager
import app.dialog2.showSelectPictureDialog
import imageloader.ImageLoader
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import org.json.JSONObject
import app.strings.LocalizationManager
import app.util.ImUserHelper
import app.util.PlaceholderOption

class GroupChatMoreFragment : BaseFragment<GroupChatMoreViewModel, FragmentGroupChatMoreBinding>() {
    /**
     * Source of the five LiveData results observed in createObserver; its fetch methods are called
     * from onResume, onNetworkStateChanged, the listeners and the mute flow.
     */
    internal val groupViewModel: RequestGroupViewModel by viewModels()

    /**
     * Set from the "groupId" argument in initView and empty until then; every request, notice
     * filter and outgoing bundle in this fragment uses it.
     */
    internal var groupId = ""

    internal var avatarPath = ""

    override fun createObserver() {
        super.createObserver()
        // Member results go to GroupMembersUpdateAction; a failure only shows its message.
        groupViewModel.groupUsersLiveData.observe(this, Observer { result ->
            parseState(result, {
                GroupMembersUpdateAction(this)(it)
            }, {
                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })

        groupViewModel.avatarLiveData.observe(this, Observer { result ->
            parseState(result, {
                // Patches only the avatar field of the cached record and the avatar row, without a
                // full rebind.
                groupInfo?.groupAvatar = it

                val bvAvatar = mDatabind.bvAvatar
                bvAvatar.setRightGroupImageHeader(it)
                mDatabind.bvAvatar.setRightIconVisibility(View.VISIBLE)
            }, {
                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })

        groupViewModel.groupInfosLiveData.observe(this, Observer { result ->
            parseState(result, {
                GroupInfoLoadAction(this)(it)
            }, {
                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            })
        })
        // The success callback is empty; only the last callback acts, handing its value to
        // DeleteGroupAction.
        groupViewModel.exitGroupLiveData.observe(this, Observer { result ->
            parseState(result, {}, {
                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            }, {}, {
                DeleteGroupAction(this)(it)
            })
        })
        // MuteSyncHandler takes success; the last callback refetches the group record after the
        // request.
        groupViewModel.noDisturbLiveData.observe(this, Observer { result ->
            parseState(result, MuteSyncHandler(this), {
                // Undoes the flip from onMuteToggle: a failed request to turn muting on leaves
                // muted true here, which becomes false again.
                mViewModel.muted.set(!mViewModel.muted.get())

                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            }, {}, {
                groupViewModel.fetchGroupInfos(mutableListOf(groupId), false)
            })
        })

        // Sync types 8 and 9 switch this group's do-not-disturb on and off
        syncObserver = Observer { bean ->
            if (bean.syncType == 8) {
                val jsonObject = JSONObject(bean.syncContent)
                // JSONObject throws on content that is not valid JSON; a message carrying an
                // imUserId key is ignored, so only group-wide changes for this groupId flip muted.
                if (jsonObject.has("groupId") && jsonObject.getString("groupId") == groupId && !jsonObject.has("imUserId")) {
                    mViewModel.muted.set(true)
                }
            } else if (bean.syncType == 9) {
                val jsonObject = JSONObject(bean.syncContent)
                if (jsonObject.has("groupId") && jsonObject.getString("groupId") == groupId && !jsonObject.has("imUserId")) {
                    mViewModel.muted.set(false)
                }
            }
        }

        // observeForever is not bound to any lifecycle, so this observer stays active until
        // onDestroy removes it.
        syncObserver?.let { eventViewModel.syncMessage.observeForever(it) }

        eventViewModel.groupSetMessage.observe(this, Observer { bean ->
            val noticeType = bean.noticeType
            // Notice types 2 and 4 reload the record from appViewModel.groupInfoMap instead of
            // fetching, and rebind in a task posted to the main looper.
            if (noticeType == 2 || noticeType == 4) {
                Handler(Looper.getMainLooper()).post {
                    groupInfo = appViewModel.groupInfoMap[groupId]
                    bindGroupInfoViews()
                }
            }
        })

        // PinSyncHandler takes success; a failure undoes the flip from onPinToggle, and the last
        // callback rebinds, which resets pinned from the conversation's stored state.
        groupChatMoreViewModel.chatTopResult.observe(viewLifecycleOwner, Observer { result ->
            parseState(result, PinSyncHandler(this), {
                mViewModel.pinned.set(!mViewModel.pinned.get())

                Toast.makeText(requireContext(), it.errorMsg, Toast.LENGTH_SHORT).show()
            }, {}, {
                bindGroupInfoViews()
            })
        })
    }

    /**
     * Full member list from the last updateMembers call, unlike the trimmed grid in the adapter;
     * it is what the invite screen receives.
     */
    private var groupUsers: MutableList<SGroupUserInfoBean> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {
        // The placeholder is set on the ImageLoader.getInstance() instance before any avatar row
        // is bound below.
        ImageLoader.getInstance()
            .setPlaceholder(PlaceholderOption(R.drawable.group_default_avatar))

        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("more"))
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()

        initRecyclerView()

        val bundle = arguments
        if (bundle != null) {
            // If the argument is missing, getString returns null and Kotlin's toString turns it
            // into the text "null", so groupId itself is never null.
            groupId = bundle.getString("groupId").toString()
            groupInfo = appViewModel.groupInfoMap[groupId]

            bindGroupInfoViews()
        }

        // Balanced by the unregister in onDestroy.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    private fun openInviteFriends() {
        val bundle = Bundle()
        bundle.putInt("type", FriendFragmentType.JOIN_GROUP.type)
        // Copies the full member list into an ArrayList, the type putParcelableArrayList takes.
        bundle.putParcelableArrayList("groupUsers", ArrayList(groupUsers))
        bundle.putString("groupId", groupId)
        startContainerFragment(FriendFragment::class.java.canonicalName, bundle)
    }

    private val systemMessageListener =
        SystemMessageListener { bean, gId ->
            if (groupId == gId) {
                // Types 1 and 3 close the screen when the notice came from the current user;
                // otherwise type 3 also refetches members, and both rebind from the cached record.
                // Types 2 and 4 only refetch members, 6 and 7 patch the name or avatar row
                // straight from the notice, and 19 and 20 close the screen when the notice has no
                // user list or lists the current user.
                when (bean.noticeType) {
                    1, 3 -> Handler(Looper.getMainLooper()).post {
                        val currentUser = appViewModel.userInfo.value
                        if (currentUser != null && bean.fromId.equals(currentUser.imUserId)) {
                            finishActivity()
                            return@post
                        }
                        if (bean.noticeType == 3) {
                            groupViewModel.fetchGroupUsers(mutableListOf(gId!!))
                        }
                        groupInfo = appViewModel.groupInfoMap[gId]
                        bindGroupInfoViews()
                    }

                    2, 4 -> {
                        groupViewModel.fetchGroupUsers(mutableListOf(gId!!))
                    }

                    6 -> Handler(Looper.getMainLooper()).post {
                        mDatabind.bvName
                            .setRightText(bean.extendValue.groupName)
                        mDatabind.bvName.setRightIconVisibility(View.VISIBLE)
                    }

                    7 -> Handler(Looper.getMainLooper()).post {
                        mDatabind.bvAvatar
                            .setRightGroupImageHeader(bean.extendValue.groupAvatar)
                        mDatabind.bvAvatar.setRightIconVisibility(View.VISIBLE)
                    }

                    19, 20 -> {
                        val userInfos = bean.userInfos
                        if (userInfos == null) {
                            finishActivity()
                            return@SystemMessageListener
                        }
                        for (userInfo in userInfos) {
                            val currentUser = appViewModel.userInfo.value
                            if (currentUser != null && userInfo.userId.equals(currentUser.imUserId)) {
                                finishActivity()
                            }
                        }
                    }
                }
            }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Removes both the system listener and the forever observer, which would otherwise keep
        // calling into this fragment after it is destroyed.
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        syncObserver?.let { eventViewModel.syncMessage.removeObserver(it) }
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Refetches only when the new network state reports success.
        if (netState.isSuccess) {
            groupViewModel.fetchGroupInfos(mutableListOf(groupId), false)
        }
    }

    override fun onResume() {
        super.onResume()

        // Order: group record request first, then the locally stored members are shown at once,
        // then a network member fetch whose result goes to GroupMembersUpdateAction.
        groupViewModel.fetchGroupInfos(mutableListOf(groupId), false)

        val groupUsers = GroupUserManager.getInstance().findByGroupId(groupId)
        updateMembers(groupUsers)

        groupViewModel.fetchGroupUsers(mutableListOf(groupId))
    }

    private fun initRecyclerView() {
        // Six columns, so the at most 18 cells that updateMembers builds fill three rows.
        mDatabind.rvList.setupRecyclerView(GridLayoutManager(context, 6), groupUserAdapter)
        // Clicks do nothing until groupInfo is loaded, because cells 0 and 1 depend on its member
        // count and owner.
        groupUserAdapter.setOnItemClickListener setOnItemClickListener@{ _, _, position ->
            if (groupInfo == null) {
                return@setOnItemClickListener
            }

            when (position) {
                // First cell opens the member list at 20 members, otherwise the invite screen
                0 -> {
                    if (groupInfo!!.currentUserNumber == 20) {
                        openGroupAllUsers()
                    } else {
                        openInviteFriends()
                    }
                }

                // For the group owner this cell opens the full member list; for anyone else it
                // holds the first member, whose homepage opens.
                1 -> {
                    val userInfo = appViewModel.userInfo.value
                    if (userInfo != null) {
                        if (userInfo.imUserId == groupInfo!!.imUserId) {
                            openGroupAllUsers()
                        } else {
                            if (context != null) {
                                ImUserHelper.openPersonalHomepageForGroupUser(requireContext(), groupUserAdapter.data[position], FriendSourceType.GROUP_CHAT.type)
                            }
                        }
                    }
                }

                else -> {
                    if (context != null) {
                        ImUserHelper.openPersonalHomepageForGroupUser(requireContext(), groupUserAdapter.data[position], FriendSourceType.GROUP_CHAT.type)
                    }
                }
            }
        }
    }

    private fun openGroupAllUsers() {
        val bundle = Bundle()
        bundle.putString("groupId", groupId)
        // Opens GroupAllUserFragment with type 2, while onAllMembersClick opens it with type 1.
        bundle.putInt("type", 2)
        bundle.putString("leaderImUserId", groupInfo?.imUserId)
        bundle.putInt("friendSourceType", FriendSourceType.GROUP_CHAT.type)
        startContainerFragment(GroupAllUserFragment::class.java.canonicalName, bundle)
    }

    /**
     * Cached group record, null until found in appViewModel.groupInfoMap; bindGroupInfoViews, the
     * grid clicks and several click handlers skip their work while it is null.
     */
    internal var groupInfo: SGroupInfoBean? = null

    /**
     * Kept so onDestroy can remove the same instance that was registered with observeForever.
     */
    private var syncObserver: Observer<SyncMessageBean>? = null

    private val groupUserAdapter: GroupUserAdapter by lazy {
        GroupUserAdapter()
    }

    /**
     * Builds the grid: one leading placeholder cell, then for the owner a second placeholder when
     * currentUserNumber is under 20 plus at most 16 members, otherwise at most 17 members. An
     * owner with 30 members and currentUserNumber 12 gets 1 + 1 + 16 = 18 cells; a non-owner with
     * 10 members gets 1 + 10 = 11.
     */
    internal fun updateMembers(list: List<SGroupUserInfoBean>) {
        groupUsers.clear()
        groupUsers.addAll(list)

        // The counter shows the full list size, not the trimmed grid.
        mDatabind.tvNumber.text = groupUsers.size.toString()

        groupInfo?.let {
            groupUserAdapter.setMode(it.currentUserNumber)
        }

        val members: MutableList<SGroupUserInfoBean> = mutableListOf()
        members.add(SGroupUserInfoBean())

        if (mViewModel.showMembers.get()) {
            if (groupInfo != null && groupInfo!!.currentUserNumber < 20) {
                members.add(SGroupUserInfoBean())
            }
            if (list.size > 16) {
                members.addAll(list.subList(0, 16))
            } else {
                members.addAll(list)
            }
        } else {
            if (list.size > 17) {
                members.addAll(list.subList(0, 17))
            } else {
                members.addAll(list)
            }
        }

        groupUserAdapter.setList(members)
    }

    private val groupChatMoreViewModel: RequestChatMoreViewModel by viewModels()

    /**
     * Assigned to the binding's click variable in initView; its methods read the flags that
     * bindGroupInfoViews keeps in mViewModel.
     */
    inner class ClickHandler {
        fun onAvatarClick() {
            if (groupInfo == null) {
                return
            }

            activity?.let {
                // With an avatar, a single-image preview opens; without one, the picture source
                // dialog is shown with AvatarSourceChooser.
                if (groupInfo != null && !groupInfo?.groupAvatar.isNullOrEmpty()) {
                    val bundle = Bundle()
                    bundle.putInt("from", 1)
                    bundle.putString("groupId", groupId)

                    // hasRightBtn is false for a blocked group, otherwise true only for the owner,
                    // and stays unset when no user is loaded.
                    if (mViewModel.blocked.get()) {
                        bundle.putBoolean("hasRightBtn", false)
                    } else {
                        groupInfo?.let { info ->
                            appViewModel.userInfo.value?.let { user ->
                                bundle.putBoolean("hasRightBtn", info.imUserId.equals(user.imUserId))
                            }
                        }
                    }

                    // The preview URL is ApiConfig.avatarUrl followed by the stored avatar path.
                    GPreviewBuilder.from(it).to(PreviewPictureActivity::class.java, bundle).setSingleData(
                        PreviewPictureInfo(ApiConfig.avatarUrl + groupInfo!!.groupAvatar)
                    ).setUserFragment(PreviewPictureFragment::class.java).setSingleFling(false).setCurrentIndex(0).isDisableDrag(true).setType(
                        GPreviewBuilder.IndicatorType.Dot
                    ).start()
                } else {
                    showSelectPictureDialog(it, AvatarSourceChooser(it, this@GroupChatMoreFragment))
                }
            }
        }

        fun onGroupNameClick() {
            groupInfo?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                bundle.putString("groupName", it.groupName)
                // The blocked flag is sent as isVisMoreView and the owner flag as isGroupLeader.
                bundle.putBoolean("isVisMoreView", mViewModel.blocked.get())
                bundle.putBoolean("isGroupLeader", mViewModel.showMembers.get())
                startContainerFragment(UpdateGroupNameFragment::class.java.canonicalName, bundle)
            }
        }

        fun onPinToggle() {
            // Flips the UI first; the request then asks for the opposite of the conversation's
            // stored pinned state, and the chatTopResult failure branch flips the UI back.
            mViewModel.pinned.set(!mViewModel.pinned.get())
            val conversation = ConversationManager.getInstance().getConversation(groupId)
            val isTop: Boolean = !conversation.isPinned
            groupChatMoreViewModel.setChatTop(groupId, isTop)
        }

        fun onSearchRecordClick() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", groupInfo)
            bundle.putString("groupId", groupId)
            bundle.putInt("groupType", 1)
            startContainerFragment(MessageSearchRecordFragment::class.java.canonicalName, bundle)
        }

        fun onExitOrDisbandClick() {
            val userInfo = appViewModel.userInfo.value
            if (userInfo != null) {
                // The owner is offered disband, anyone else exit; both dialogs use the same red
                // action color, and nothing opens while no user is loaded.
                if (mViewModel.showMembers.get()) {
                    val userId = userInfo.userId
                    val imUserId = userInfo.imUserId
                    val dialog = TwinesBottomSheetDialog(requireContext(), LocalizationManager.translate("confirm_disband_group_and_clear_message"), mutableListOf(LocalizationManager.translate("disband_the_group_chat")), AddMemberByIdAction(userId, imUserId, this@GroupChatMoreFragment), requireContext().getColor(R.color.text_color_fc3f4a))
                    dialog.show(childFragmentManager, dialog.tag)
                } else {
                    val dialog = TwinesBottomSheetDialog(requireContext(), LocalizationManager.translate("exit_group_alert"), mutableListOf(LocalizationManager.translate("exit_group")), AddMemberFromUserInfoAction(userInfo, this@GroupChatMoreFragment), requireContext().getColor(R.color.text_color_fc3f4a))
                    dialog.show(childFragmentManager, dialog.tag)
                }
            }
        }

        fun onDeleteMessagesClick() {
            // The owner gets both delete-for-me and delete-for-everyone, other members only
            // delete-for-me.
            if (groupInfo?.imUserId == appViewModel.userInfo.value?.imUserId) {
                val dialog = TwinesBottomSheetDialog(requireContext(), LocalizationManager.translate("confirm_delete_all_message"), mutableListOf(LocalizationManager.translate("delete_for_me"), LocalizationManager.translate("delete_for_everyone")), ClearGroupHistoryAction(this@GroupChatMoreFragment), requireContext().getColor(R.color.text_color_fc3f4a))
                dialog.show(
                    childFragmentManager, dialog.tag
                )
            } else {
                val dialog = TwinesBottomSheetDialog(
                    requireContext(),
                    LocalizationManager.translate("confirm_delete_all_message"),
                    mutableListOf(LocalizationManager.translate("delete_for_me")),
                    ClearGroupHistoryKeepAction(this@GroupChatMoreFragment), requireContext().getColor(R.color.text_color_fc3f4a)
                )
                dialog.show(
                    childFragmentManager,
                    dialog.tag
                )
            }
        }

        fun onMuteToggle() {
            // The new value is sent right after the flip, and a failed request restores the old
            // one in the noDisturb observer.
            mViewModel.muted.set(!mViewModel.muted.get())
            groupViewModel.updateNoDisturb(groupId, mViewModel.muted.get())
        }

        fun onAllMembersClick() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putInt("type", 1)
            bundle.putString("leaderImUserId", groupInfo?.imUserId)
            bundle.putInt("friendSourceType", FriendSourceType.GROUP_CHAT.type)
            startContainerFragment(GroupAllUserFragment::class.java.canonicalName, bundle)
        }

        fun onAnnouncementClick() {
            groupInfo?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId)
                // isLeader stays unset when no user is loaded.
                appViewModel.userInfo.value?.let { user ->
                    if (it.imUserId == user.imUserId) {
                        bundle.putBoolean("isLeader", true)
                    } else {
                        bundle.putBoolean("isLeader", false)
                    }
                }
                bundle.putBoolean("isVisMoreView", mViewModel.blocked.get())
                // A null or empty announcement is sent as an empty string.
                bundle.putString("groupAnnouncement", if (it.announcement?.isNotEmpty() == true) it.announcement else "")
                startContainerFragment(UpdateGroupAnnouncementFragment::class.java.canonicalName, bundle)
            }
        }
    }

    /**
     * Copies groupInfo into the views and the mViewModel flags; does nothing while groupInfo is
     * null.
     */
    internal fun bindGroupInfoViews() {
        val info = groupInfo ?: return
        val d = mDatabind

        // Avatar and name rows change only for non-empty values, so an empty value leaves what
        // they already show.
        if (info.groupAvatar.isNullOrEmpty().not()) {
            d.bvAvatar.setRightText("")
            d.bvAvatar.setRightGroupImageHeader(info.groupAvatar)
            d.bvAvatar.setRightIconVisibility(View.VISIBLE)
        }
        if (info.groupName.isNullOrEmpty().not()) {
            d.bvName.setRightText(info.groupName)
            d.bvName.setRightIconVisibility(View.VISIBLE)
        }

        d.tvAnnouncement.text = if (info.announcement.isNullOrEmpty()) LocalizationManager.translate("not_set") else info.announcement

        // showMembers is true when the current user's imUserId equals the group's, meaning the
        // owner; it is left as it was when no user is loaded, and autoJoin below reads it, so this
        // must run first.
        appViewModel.userInfo.value?.let { user ->
            mViewModel.showMembers.set(info.imUserId == user.imUserId)
            if (mViewModel.showMembers.get())
                d.button.text = LocalizationManager.translate("disband_the_group_chat")
            else
                d.button.text = LocalizationManager.translate("exit_group")
        }

        // The owner id reaches the adapter only when it is non-empty.
        info.imUserId?.takeIf { it.isNotEmpty() }?.let { owner ->
            groupUserAdapter.setOwnerImUserId(owner)
        }

        // autoJoin is on only when groupStatus is 1 and the current user owns the group.
        mViewModel.autoJoin.set(info.groupStatus == 1 && mViewModel.showMembers.get())
        mViewModel.muted.set(info.isNoDisturb)

        val conv = ConversationManager.getInstance().getConversation(info.groupId)
        // pinned comes from the local conversation and keeps its old value when no conversation
        // exists.
        conv?.let { mViewModel.pinned.set(it.isPinned) }

        // blocked is set when either the group's or the member's status is 3; ClickHandler sends
        // it as isVisMoreView and uses it to clear hasRightBtn.
        mViewModel.blocked.set(info.groupStatus == 3 || info.memberStatus == 3)
    }
}
