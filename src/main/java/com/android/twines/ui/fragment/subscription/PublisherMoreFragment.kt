/*
 * Runs the settings screen of one subscription channel: it paints the channel's metadata and a
 * member grid, opens sub-screens from row taps, and sends avatar, leave and refresh requests
 * through RequestGroupViewModel. Data comes from three sources: the in-memory groupInfoMap and the
 * local DB for an instant first paint, server responses delivered to the observers set up in
 * createObserver, and IM system messages caught by systemMessageListener. Every path ends in
 * showGroupInfo or showMembers, which read the shared groupInfo and members fields. The groupId
 * comes from the fragment arguments in initView, so it must be set before onResume triggers the
 * first fetches.
 */
package com.android.twines.ui.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.config.ApiConfig
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.formatDate
import app.dialog2.reformatDate
import app.dialog2.showActionListPopup
import app.dialog2.showError
import app.dialog2.showSelectPictureDialog
import app.strings.LocalizationManager
import app.util.ImUserHelper
import app.util.MediaPicker
import app.util.PlaceholderOption
import app.util.ToastHelper
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.me.PreviewPictureInfo
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.databinding.FragmentPublisherMoreBinding
import com.android.twines.ui.activity.PreviewPictureActivity
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.adapter.subscription.SubscriptionUserAdapter
import com.android.twines.ui.fragment.chat.GroupAllUserFragment
import com.android.twines.ui.fragment.chat.UpdateGroupNameFragment
import com.android.twines.ui.fragment.friend.FriendFragment
import com.android.twines.ui.fragment.me.PreviewPictureFragment
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.PublisherMoreViewModel
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.gson.GsonUtil
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SystemMessageListener
import com.previewlibrary.GPreviewBuilder
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import imageloader.ImageLoader
import java.util.Date

/**
 * Settings screen of a subscription channel: shows its avatar, name,
 * description, type, scheduled disbanding and members, and keeps them in
 * sync with the IM system messages for this channel.
 */
class PublisherMoreFragment : BaseFragment<PublisherMoreViewModel, FragmentPublisherMoreBinding>() {

    /**
     * Scoped to this fragment; its LiveData results are handled only by the observers registered
     * in createObserver.
     */
    private val requestViewModel: RequestGroupViewModel by viewModels()
    /**
     * Current channel data shared by the observers, the click handlers and the system-message
     * listener; null until the arguments or a server fetch supply it, and most handlers return
     * early while it is null.
     */
    private var groupInfo: SGroupInfoBean? = null
    /**
     * Read by the group-type observer to decide between setting and clearing the scheduled
     * disbanding.
     */
    private var dissolutionDate: Date? = null
    private val memberAdapter: SubscriptionUserAdapter by lazy { SubscriptionUserAdapter() }
    /**
     * Full member list, unlike the adapter's list, which is capped and padded; it feeds the member
     * count and is handed to the add-members screen.
     */
    private val members = mutableListOf<SGroupUserInfoBean>()

    private var groupId = ""
    /**
     * Non-empty only after the user picked a new image, so the avatar observer ignores upload
     * results that this screen did not start.
     */
    private var newAvatarPath: String = ""

    override fun createObserver() {
        super.createObserver()
        requestViewModel.groupUsersLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // Members found in the local table but absent from the server list are kept apart:
                // with local {A, B, C} and server {A, B}, the difference is {C}, and it depends on
                // how SGroupUserInfoBean defines equality.
                val findByGroupId: List<SGroupUserInfoBean> = GroupUserManager.getInstance().findByGroupId(groupId)
                val deletedList = findByGroupId.subtract(it.toSet())
                // The server list is stored with the flag false, and the vanished members are
                // stored with the flag true.
                GroupUserManager.getInstance().insertAll(groupId, false, it)
                GroupUserManager.getInstance().insertAll(groupId, true, deletedList.toList())
                showMembers(it)
            },{
                showError(it)
            })
        }
        requestViewModel.avatarLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // The server result `it` is the new avatar value; the text is cleared so that the
                // row shows only the image.
                if (newAvatarPath.isNotEmpty()) {
                    mDatabind.bvAvatar.setRightText("")
                    mDatabind.bvAvatar.setRightChannelImageHeader(it)
                    mDatabind.bvAvatar.setRightIconVisibility(View.VISIBLE)
                    groupInfo?.let { currentGroupInfo ->
                        currentGroupInfo.groupAvatar = it
                        // Written back to the shared map and the DB so that other screens reading
                        // this channel see the new avatar.
                        AppStore.getInstance().groupInfoMap[currentGroupInfo.groupId] = currentGroupInfo
                        GroupInfoManager.getInstance().insertGroup(currentGroupInfo)
                    }
                }
            },{
                showError(it)
            })
        }
        requestViewModel.groupInfosLiveData.observe(this) { resultState ->
            parseState(resultState, {
                // An empty result leaves the current groupInfo and the rows unchanged.
                if (it.size > 0) {
                    // Only the first entry is used because the request carries a single groupId.
                    groupInfo = it[0]
                    GroupInfoManager.getInstance().insertGroup(it[0])
                    showGroupInfo()
                }
            },{
                showError(it)
            })
        }
        // The success and loading callbacks are empty; the cleanup after leaving runs only in the
        // last callback.
        requestViewModel.exitGroupLiveData.observe(this) { resultState ->
            parseState(resultState, { b ->
            },{
                showError(it)
            }, {
            }, { b ->
                GroupInfoManager.getInstance().deleteGroup(groupId)
                AppStore.getInstance().groupInfoMap.remove(groupId)
                GroupUserManager.getInstance().deleteByGroupId(groupId)
                GroupMessageDbController.getInstance().delete(groupId)
                AppStore.getInstance().groupChangedLiveData.value = true
                AppStore.getEventViewModel().groupDeleted.value = groupId
                AppStore.getEventViewModel().groupRemoved.value = groupId
                finishActivity()
            })
        }
        requestViewModel.groupTypeLiveData.observe(this) { resultState ->
            parseState(resultState, { b ->
            },{
                showError(it)
            }, {}, {
                // If dissolutionDate holds a date, the channel is marked for disbanding on it and
                // the row shows it as yyyy-MM-dd; otherwise the schedule is cleared and the row
                // shows the "off" text.
                groupInfo?.let {
                    val date = dissolutionDate
                    if (date != null) {
                        it.hasDissolution = true
                        // Stored in the formatDate form and reformatted for display, so a null
                        // reformat result shows as an empty row.
                        it.dissolutionDate = date.formatDate()
                        mDatabind.scheduleDisbandGroup.setRightText(
                            it.dissolutionDate.reformatDate(outPattern = "yyyy-MM-dd") ?: "")
                        val formatted =
                            it.dissolutionDate.reformatDate(outPattern = "yyyy-MM-dd") ?: ""
                        ToastHelper.showToast(
                        LocalizationManager.format("group_auto_disband_set_success",formatted))
                    } else {
                        it.hasDissolution = false
                        it.dissolutionDate = ""
                        mDatabind.scheduleDisbandGroup.setRightText(LocalizationManager.translate("schedule_disband_group_off"))
                        ToastHelper.showToast(LocalizationManager.translate("cancelled_success"))
                    }
                    // Written back to the shared map and the DB so that the new schedule survives
                    // leaving this screen.
                    AppStore.getInstance().groupInfoMap[it.groupId] = it
                    GroupInfoManager.getInstance().insertGroup(it)
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set on the shared ImageLoader before any avatar loads, so channel images without a
        // picture fall back to the subscription avatar drawable.
        ImageLoader.getInstance()
            .setPlaceholder(PlaceholderOption(R.drawable.subscription_avatar))
        val titleBar = mDatabind.titleLayout.titleLayout
        titleBar.setupBackTitleBar(activity, LocalizationManager.translate("more"))
        mDatabind.viewModel = mViewModel
        // The layout binds its rows to the ClickHandler methods through this variable.
        mDatabind.click = ClickHandler()
        initMemberList()
        arguments?.let {
            groupId = it.getString("groupId").toString()
            // First paint uses the in-memory copy; the server fetch in onResume replaces it later.
            groupInfo =
                AppStore.getInstance().groupInfoMap[groupId]
            groupInfo?.let { info -> GsonUtil.toJsonString(info) }
            showGroupInfo()
        }
        // Paired with the unregister in onDestroy; the listener reads groupId, which is assigned
        // just above.
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    private fun openAddMembers() {
        val bundle = Bundle()
        val friendType = FriendFragmentType.JOIN_SUBSCRIPTION.type
        bundle.putInt("type", friendType)
        // The full member list, not the capped grid list, is passed so the picker can see everyone
        // already in the channel.
        bundle.putParcelableArrayList("groupUsers", ArrayList(members))
        bundle.putString("groupId", groupId)
        startContainerFragment(FriendFragment::class.java.canonicalName, bundle)
    }

    private fun initMemberList() {
        // Six columns, so the at most 18 cells from showMembers fill three rows.
        mDatabind.rvList.setupRecyclerView(
            GridLayoutManager(context, 6),
            memberAdapter
        )
        // Taps are ignored until channel info exists; the last two cells are the placeholders that
        // showMembers appends.
        memberAdapter.setOnItemClickListener { adapter, view, position ->
            if (groupInfo != null) {
                if (memberAdapter.itemCount <= 1) {
                    openAddMembers()
                } else {
                    // Example: with 3 members the list holds 5 cells; position 4 opens all
                    // members, position 3 opens add-members, and positions 0 to 2 open that
                    // member's homepage.
                    if (position == memberAdapter.data.size - 1) {
                        openAllMembers()
                    } else if (position == memberAdapter.data.size - 2) {
                        openAddMembers()
                    } else {
                        context?.apply {
                            ImUserHelper.openPersonalHomepageForGroupUser(
                                this, memberAdapter.data[position], FriendSourceType.NONE.type
                            )
                        }
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // On reconnect only the channel info is refetched; members refresh on the next onResume or
        // system message.
        if (netState.isSuccess) {
            requestViewModel.fetchGroupInfos(mutableListOf(groupId), false)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to this screen, so edits made on the pushed sub-screens show up
        // once their data reaches the server.
        requestViewModel.fetchGroupInfos(mutableListOf(groupId), false)
        // Cached members from the DB are shown at once; the fetch below replaces them through
        // groupUsersLiveData.
        showMembers(
            GroupUserManager.getInstance().findByGroupId(
                groupId
            )
        )
        requestViewModel.fetchGroupUsers(mutableListOf(groupId))
    }

    private fun openAllMembers() {
        val bundle = Bundle()
        // Differs from the type 1 that openMemberList passes for the same GroupAllUserFragment.
        val groupMemberShowType = 2
        bundle.putString("groupId", groupId)
        bundle.putInt("type", groupMemberShowType)
        bundle.putInt("viewType", 1)
        bundle.putString(
            "leaderImUserId",
            groupInfo?.imUserId
        )
        bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
        startContainerFragment(GroupAllUserFragment::class.java.canonicalName, bundle)
    }

    private fun showMembers(infoBeans: List<SGroupUserInfoBean>) {
        // members always keeps the complete list, whatever the grid shows.
        members.clear()
        members.addAll(infoBeans)
        mDatabind.tvNumber.setText(members.size.toString())
        var list = mutableListOf<SGroupUserInfoBean>()
        // Example: 20 members give a count of 20 but a grid of the first 16 plus 2 placeholders,
        // 18 cells.
        if (infoBeans.size > 16) {
            list.addAll(infoBeans.subList(0, 16))
        } else {
            list.addAll(infoBeans)
        }
        // Two trailing placeholder cells: "add members" and "all members".
        list.add(SGroupUserInfoBean())
        list.add(SGroupUserInfoBean())
        memberAdapter.setList(list)
    }

    /**
     * Paint the metadata rows from [groupInfo]; rows whose value is empty
     * keep their current content.
     */
    private fun showGroupInfo() {
        // Without channel info the rows keep whatever they already show.
        val info = groupInfo ?: return
        if (!info.groupAvatar.isNullOrEmpty()) {
            mDatabind.bvAvatar.setRightChannelImageHeader(info.getGroupAvatar())
            mDatabind.bvAvatar.setRightIconVisibility(View.VISIBLE)
        }
        if (!info.groupName.isNullOrEmpty()) {
            mDatabind.bvName.setRightText(info.groupName)
            mDatabind.bvName.setRightIconVisibility(View.VISIBLE)
        }
        // The description row always gets a value: the announcement, or the localized "not_set"
        // text.
        mDatabind.tvDescription.text =
            if (info.announcement.isNullOrEmpty()) LocalizationManager.translate("not_set") else info.getAnnouncement()

        // Only channelType 2 shows the "privacy" label; any other value shows the public label.
        val groupTypeText = if (info.channelType == 2) LocalizationManager.translate("privacy")
                            else LocalizationManager.translate("public_text")
        mDatabind.bvGroupType.setRightText(groupTypeText)

        if (info.hasDissolution) {
            mDatabind.scheduleDisbandGroup.setRightText(
                info.dissolutionDate.reformatDate(outPattern = "yyyy-MM-dd") ?: "")
        } else {
            mDatabind.scheduleDisbandGroup.setRightText(
                LocalizationManager.translate("schedule_disband_group_off"))
        }
        if (!info.imUserId.isNullOrEmpty()) {
            // Tells the adapter which member is the channel's owner.
            memberAdapter.selectedImUserId = info.getImUserId()
        }
        mDatabind.bvGroupId.setRightText(info.channelId)
        
        // Set when either the group status or the member status equals 3; changeAvatar and
        // openProfileEditor read this flag.
        mViewModel.menuVisible.set(info.getGroupStatus() == 3 || info.getMemberStatus() == 3)
    }

    /**
     * Click handlers bound as the layout's `click` variable. Each method has
     * a no-arg signature so the binding can hook it on a row's click listener.
     */
    inner class ClickHandler {
        
        /** Tap on the channel avatar — previews it, or picks a new one when none is set. */
        fun changeAvatar() {
            // A preview is shown when an avatar exists; otherwise the user is asked to pick a new
            // image.
            if (groupInfo == null) return
            val activity = activity ?: return
            val avatar = groupInfo?.groupAvatar
            if (!avatar.isNullOrEmpty()) {
                val bundle = Bundle()
                bundle.putInt("from", 1)
                bundle.putString("groupId", groupId)
                // When menuVisible is set the preview never offers its right button; otherwise the
                // button is shown only to the channel owner, and the key is left out when no user
                // is signed in.
                if (mViewModel.menuVisible.get()) {
                    bundle.putBoolean("hasRightBtn", false)
                } else {
                    groupInfo?.let { groupInfo ->
                        val userInfo = AppStore.getInstance().userInfo.value
                        userInfo?.let {
                            bundle.putBoolean("hasRightBtn",groupInfo.imUserId==userInfo.imUserId)
                        }
                    }
                }
                GPreviewBuilder.from(activity)
                    .to(
                        PreviewPictureActivity::class.java,
                        bundle
                    )
                    .setSingleData(PreviewPictureInfo(ApiConfig.avatarUrl + groupInfo!!.getGroupAvatar()))
                    .setUserFragment(PreviewPictureFragment::class.java)
                    .setSingleFling(false)
                    .setCurrentIndex(0)
                    .isDisableDrag(true)
                    .setType(GPreviewBuilder.IndicatorType.Dot)
                    .start()
                return
            }
            // Both options keep the chosen path in newAvatarPath before uploading, which lets the
            // avatar observer apply the result.
            showSelectPictureDialog(activity) {
                when (it) {
                    1 -> MediaPicker.takePhotoWithCrop(activity) { path ->
                        newAvatarPath = path
                        requestViewModel.uploadAvatar(groupId, path)
                    }
                    2 -> MediaPicker.pickCroppedImage(activity) { path ->
                        newAvatarPath = path
                        requestViewModel.uploadAvatar(groupId, path)
                    }
                }
            }
        }
        
        /** Tap on the channel name — opens the rename screen. */
        fun editGroupName() {
            val info = groupInfo ?: return
            val bundle = Bundle()
            // The rename screen always gets the channel and leader flags set, so it opens in
            // channel-owner mode.
            bundle.putString("groupId", info.groupId)
            bundle.putString("groupName", info.groupName)
            bundle.putBoolean("isVisMoreView", false)
            bundle.putBoolean("isChannel", true)
            bundle.putBoolean("isGroupLeader", true)
            startContainerFragment(UpdateGroupNameFragment::class.java.canonicalName, bundle)
        }
        
        /** Tap on the description row — opens the profile editor. */
        fun openProfileEditor() {
            val info = groupInfo ?: return
            val bundle = Bundle()
            bundle.putString("groupId", info.groupId)
            bundle.putBoolean("isLeader", true)
            bundle.putBoolean("isVisMoreView", mViewModel.menuVisible.get())
            bundle.putString(
                "groupAnnouncement",
                if (info.announcement.isNullOrEmpty()) "" else info.getAnnouncement()
            )
            startContainerFragment(
                UpdateSubscriptionProfileFragment::class.java.canonicalName,
                bundle
            )
        }
        
        /** Opens the channel's QR code screen. */
        fun openQrCode() {
            val bundle = Bundle()
            // groupInfo may still be null here; the activity receives both it and the bare
            // groupId.
            bundle.putParcelable("groupInfo", groupInfo)
            bundle.putString("groupId", groupId)
            // Unlike the other rows, this one starts a separate activity instead of a container
            // fragment.
            val intent = Intent(requireActivity(), SubscriptionQRCodeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }
        
        /** Opens the full member list of this channel. */
        fun openMemberList() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            bundle.putInt("type", 1)
            bundle.putInt("viewType", 1)
            bundle.putString("leaderImUserId", groupInfo?.imUserId)
            bundle.putInt("friendSourceType", FriendSourceType.NONE.type)
            startContainerFragment(
                GroupAllUserFragment::class.java.getCanonicalName(), bundle
            )
        }
        
        /** Opens the channel type setting. */
        fun openSubscriptionType() {
            val bundle = Bundle()
            bundle.putString("groupId", groupId)
            // The current type is passed so that the type screen opens showing it.
            bundle.putInt("channelType", groupInfo!!.channelType)
            startContainerFragment(
                SubscriptionTypeFragment::class.java.getCanonicalName(), bundle
            )
        }
        
        /** Asks for confirmation, then removes the current user from the channel. */
        fun confirmLeaveGroup() {
            val userInfo =
                AppStore.getInstance().userInfo.value
            // Without a signed-in user no popup is shown.
            userInfo?.let {
                val sUserId = it.userId
                val vUserId = it.imUserId
                val items = arrayOf(LocalizationManager.translate("confirm"))
                this@PublisherMoreFragment.showActionListPopup(
                    LocalizationManager.translate("confirm_delete_subscription"),
                    items, { _ ->
                    val memberBeans: MutableList<CreateGroupReq.MemberBean> = ArrayList()
                    memberBeans.add(CreateGroupReq.MemberBean(sUserId, vUserId))
                    requestViewModel.exitGroup(groupId, memberBeans, false)
                })
            }
        }
        
        fun doNothing() {
        }

        /** Opens the message search for this channel. */
        fun openMessageSearch() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo",  groupInfo)
            bundle.putString(
                "groupId", groupId
            )
            // The search screen receives both the channel info and the fixed group type 7.
            bundle.putInt("groupType", 7)
            startContainerFragment(MessageSearchRecordFragment::class.java.getCanonicalName(), bundle);
        }

    }

    /**
     * IM system messages for this channel: member changes reload the members
     * and the channel info, name and avatar changes update their rows, and a
     * notice of type 1 or 3 sent by the current user closes the screen.
     */
    private val systemMessageListener = SystemMessageListener { systemMessageBean, groupId ->
        if (this.groupId == groupId) {
            when (systemMessageBean.noticeType) {
                1, 3 -> {
                    // View updates are posted to the main looper so they run on the UI thread
                    // whichever thread delivers the message.
                    Handler(Looper.getMainLooper()).post {
                        val userInfo =
                            AppStore.getInstance().userInfo.value
                        // A notice of this kind sent by the current user closes the screen;
                        // otherwise the channel info is repainted from the memory map, and type 3
                        // also refetches members.
                        if (userInfo != null && systemMessageBean.fromId ==
                            userInfo.imUserId
                        ) {
                            finishActivity()
                        } else {
                            if (systemMessageBean.noticeType == 3) {
                                requestViewModel.fetchGroupUsers(mutableListOf(groupId!!))
                            }
                            groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                            showGroupInfo()
                        }
                    }
                }
                2, 4 -> {
                    // The member fetch starts at once, while the repaint from the memory map waits
                    // on the main thread; the member grid updates when the fetch answers.
                    requestViewModel.fetchGroupUsers(mutableListOf(groupId!!))
                    Handler(Looper.getMainLooper()).post {
                        groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                        showGroupInfo()
                    }
                }
                6 -> {
                    Handler(Looper.getMainLooper()).post {
                        // The new name comes from the message itself, not from groupInfo, so
                        // groupInfo keeps the old name until the next fetch.
                        mDatabind.bvName.setRightText(systemMessageBean.extendValue.groupName)
                        mDatabind.bvName.setRightIconVisibility( View.VISIBLE)
                    }
                }
                7 -> {
                    Handler(Looper.getMainLooper()).post {
                        // Only the view changes; groupInfo and the stored channel keep the old
                        // avatar until the next fetch.
                        mDatabind.bvAvatar.setRightChannelImageHeader(systemMessageBean.extendValue.groupAvatar)
                        mDatabind.bvAvatar.setRightIconVisibility(View.VISIBLE)
                    }
                }
            }
        }
    }
}
