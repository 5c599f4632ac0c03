/*
 * Shows the settings screen for one subscription: avatar, name, description, ID, subscriber count
 * and a no-disturb toggle, with actions to search messages, edit the profile, show a QR code and
 * unsubscribe. The group id comes from the fragment arguments, and the group is first read from
 * the AppStore cache. It is fetched again on resume and when the network comes back. The
 * RequestGroupViewModel LiveData results update the shared groupInfo field and redraw the screen
 * through updateViews. A system-message listener and a sync-message observer also change that
 * state; they are registered during setup and removed in onDestroy.
 */
package com.android.twines.ui.fragment.subscription

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.dao.GroupInfoManager
import app.dao.GroupUserManager
import app.dialog2.showError
import app.dialog2.showLoadingForFragment
import app.dialog2.showUnboundConfirmFromActivity
import app.util.PlaceholderOption
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.databinding.FragmentSubscriberMoreBinding
import com.android.twines.ui.activity.SubscriptionQRCodeActivity
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.state.SubscriberMoreViewModel
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.SyncMessageBean
import com.im.imsdk.message.SystemMessageListener
import event.NoDisturbEvent
import imageloader.ImageLoader
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.network.manager.NetState
import org.json.JSONObject

class SubscriberMoreFragment :
    BaseFragment<SubscriberMoreViewModel, FragmentSubscriberMoreBinding>() {

    /**
     * Bound to the layout as its click handler, so the view's buttons call these methods and read
     * the fragment's current groupId and groupInfo.
     */
    inner class ClickProxy {
        fun openSearchRecords() {
            val bundle = Bundle()
            bundle.putParcelable("groupInfo", groupInfo)
            bundle.putString("groupId", groupId)
            bundle.putInt("groupType", 7)
            startContainerFragment(
                MessageSearchRecordFragment::class.java.canonicalName,
                bundle
            )
        }

        fun openEditProfile() {
            // Copied into a local so the nullable property can be smart-cast; while no group info
            // is loaded, tapping does nothing.
            val groupInfo = groupInfo
            if (groupInfo != null) {
                val bundle = Bundle()
                bundle.putString("groupId", groupInfo.groupId)
                bundle.putBoolean("isLeader", false)
                // Passes the current showConfirmButton state, which updateViews sets when
                // groupStatus or memberStatus equals 3.
                bundle.putBoolean("isVisMoreView", mViewModel.showConfirmButton.get())
                bundle.putString("groupAnnouncement", groupInfo.announcement)
                startContainerFragment(
                    UpdateSubscriptionProfileFragment::class.java.canonicalName,
                    bundle
                )
            }
        }

        fun openQrCode() {
            val bundle = Bundle()
            // groupInfo may still be null here, so the QR activity can receive a null parcelable
            // next to the id.
            bundle.putParcelable("groupInfo", groupInfo)
            bundle.putString("groupId", groupId)

            val intent = Intent(requireActivity(), SubscriptionQRCodeActivity::class.java)
            intent.putExtras(bundle)
            startActivity(intent)
        }


        fun toggleNoDisturb() {
            // The toggle is flipped before the request is sent, and the noDisturbLiveData error
            // branch flips it back. For example, off becomes on at once and returns to off if the
            // server call fails.
            mViewModel.showCancelButton.set(!mViewModel.showCancelButton.get())

            this@SubscriberMoreFragment.showLoadingForFragment()
            groupViewModel.updateNoDisturb(groupId, mViewModel.showCancelButton.get())
        }

        fun showUnsubscribeDialog() {
            // Without a logged-in user the confirmation dialog is never shown.
            val user = AppStore.getInstance().userInfo.value ?: return

            (activity as AppCompatActivity).showUnboundConfirmFromActivity(
                app.strings.LocalizationManager.translate("dialog_send_again_alert"),
                app.strings.LocalizationManager.translate("unsubscribe_dialog")
            ) {

                // 退出群组
                val memberBeanList = ArrayList<CreateGroupReq.MemberBean>()
                // Only the current user is put in the member list, so the exit request removes
                // just this account.
                memberBeanList.add(CreateGroupReq.MemberBean(user.userId, user.imUserId))
                groupViewModel.exitGroup(groupId, memberBeanList)
            }
        }
    }

    private val groupViewModel: RequestGroupViewModel by viewModels()

    private var groupInfo: SGroupInfoBean? = null

    /**
     * Stays empty until arguments are read, and every fetch and comparison below uses this value.
     */
    private var groupId = ""

    /**
     * Kept in a field because it is registered with observeForever, and onDestroy needs the same
     * instance to remove it.
     */
    private var syncObserver: Observer<SyncMessageBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        // Sets the avatar placeholder on the shared ImageLoader before updateViews loads the
        // avatar.
        ImageLoader.getInstance().setPlaceholder(
            PlaceholderOption(com.android.twines.R.drawable.subscription_avatar)
        )

        mDatabind.click = ClickProxy()
        mDatabind.viewModel = mViewModel

        mDatabind.titleLayout.titleLayout.setupBackTitleBar(
            requireActivity(),
            app.strings.LocalizationManager.translate("more")
        )

        arguments?.let {
            // The string template turns a missing "groupId" argument into the text "null" rather
            // than an empty string.
            groupId = "${it.getString("groupId")}"
            groupInfo = AppStore.getInstance().groupInfoMap[groupId]

            // Draws from the cache straight away; the fetch in onResume later replaces these
            // values with server data.
            updateViews()
        }

        // 监听系统消息
        BaseManager.getInstance().registerSystemMessageListener(systemMessageListener)
    }

    override fun createObserver() {
        // On success, the group, its members and its messages are removed from local storage and
        // the in-memory map. Listeners are then told through the event LiveData, and the activity
        // is closed.
        groupViewModel.exitGroupLiveData.observe(this) {
            parseState(it, {}, { errorMsg ->
                showError(errorMsg)
            }, {}, {
                GroupInfoManager.getInstance().deleteGroup(groupId)
                AppStore.getInstance().groupInfoMap.remove(groupId)
                // 清空用户列表
                GroupUserManager.getInstance().deleteByGroupId(groupId)
                // 清空消息记录
                GroupMessageDbController.getInstance().delete(groupId)
                AppStore.getInstance().groupChangedLiveData.value = true
                AppStore.getEventViewModel().groupDeleted.value = groupId
                AppStore.getEventViewModel().groupRemoved.value = groupId

                finishActivity()
            })
        }

        groupViewModel.noDisturbLiveData.observe(this) {
            parseState(it, {}, { errorMsg ->
                showError(errorMsg)
                // Undoes the flip made in toggleNoDisturb, so the switch matches the server state
                // again.
                mViewModel.showCancelButton.set(!mViewModel.showCancelButton.get())
            }, {}, { _ ->
                groupInfo?.let {
                    // Copies the confirmed toggle state into groupInfo, then sends the sync
                    // message and updates the memory cache, the database and the event bus.
                    // postValue is used so observers get the value asynchronously.
                    it.isNoDisturb = mViewModel.showCancelButton.get()
                    SyncMessageSender.sendGroupMemberState(it.isNoDisturb, it.groupId)
                    AppStore.getInstance().groupInfoMap.put(it.groupId, it)
                    GroupInfoManager.getInstance().insertGroup(it)
                    AppStore.getEventViewModel().noDisturbChanged.postValue(NoDisturbEvent(it.groupId, it.isNoDisturb))
                }
            })
        }

        groupViewModel.groupInfosLiveData.observe(this) { resultState ->
            parseState(resultState, { groupInfoBeans ->
                if (groupInfoBeans.isNotEmpty()) {
                    // Only the first result is used; an empty list leaves the current group info
                    // and views unchanged.
                    groupInfo = groupInfoBeans[0]
                    GroupInfoManager.getInstance().insertGroup(groupInfoBeans[0])
                    updateViews()
                }
            }, { errorMsg ->
                showError(errorMsg)
            })
        }

        // Sync type 8 turns the toggle on and type 9 turns it off, but only for this group.
        // Payloads carrying an imUserId are skipped because they concern member-level reminders.
        // Other types are ignored.
        syncObserver = Observer { syncMessage ->
            when (syncMessage.syncType) {
                //免扰
                8 -> {
                    val syncContent = JSONObject(syncMessage.syncContent)
                    if (syncContent.has("groupId") && syncContent.getString("groupId") == groupId
                        && !syncContent.has("imUserId") // 只处理群提醒
                    ) {
                        mViewModel.showCancelButton.set(true)
                    }
                }
                //取消免扰
                9 -> {
                    val syncContent = JSONObject(syncMessage.syncContent)
                    if (syncContent.has("groupId") && syncContent.getString("groupId") == groupId
                        && !syncContent.has("imUserId") // 只处理群提醒
                    ) {
                        mViewModel.showCancelButton.set(false)
                    }
                }
            }
        }
        // This observer is not tied to the fragment's lifecycle, so it keeps firing until
        // onDestroy removes it.
        AppStore.getEventViewModel().syncMessage.observeForever(syncObserver!!)

    }

    /**
     * Does nothing while groupInfo is null. An empty avatar or name keeps the previous value,
     * while the description, ID, count and both flags are always overwritten.
     */
    private fun updateViews() {
        groupInfo?.let {
            if (!it.groupAvatar.isNullOrEmpty()) {
                mDatabind.ivAvatar.setSubscriptionImageHeaderUrl(it.groupAvatar)
            }
            if (!it.groupName.isNullOrEmpty()) {
                mDatabind.tvSubscriptionName.text = it.groupName
            }
            mDatabind.tvDescription.text = it.announcement
            // The visible ID is the channelId, not the groupId that keys the cache and requests.
            mDatabind.tvSubscriptionId.text = "ID: " + it.channelId
            mDatabind.tvSubscriberCount.text = app.strings.LocalizationManager.format("subscription_people", it.currentUserNumber)
            mViewModel.showCancelButton.set(it.isNoDisturb)
            mViewModel.showConfirmButton.set(
                it.groupStatus == 3 ||
                        it.memberStatus == 3
            )

            // The QR code entry is hidden for channelType 2 and shown for every other value.
            if (it.channelType == 2) {
                mDatabind.bvQrcode.visibility = View.GONE
            } else {
                mDatabind.bvQrcode.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Callbacks are handled only for the displayed group. UI changes are posted to the main looper
     * because the listener is not tied to that thread.
     */
    private val systemMessageListener =
        SystemMessageListener { systemMessageInfo, gid ->
            if (groupId == gid) {
                when (systemMessageInfo.noticeType) {
                    1, 3 -> {
                        Handler(Looper.getMainLooper()).post {
                            val user: UserInfo? = AppStore.getInstance().userInfo.value
                            // If the current user sent the notice, the screen closes instead of
                            // refreshing.
                            if (user != null && systemMessageInfo.fromId == user.imUserId) {
                                finishActivity()
                                return@post
                            }
                            // Type 3 also reloads the member list before the cached group info is
                            // redrawn.
                            if (systemMessageInfo.noticeType == 3) {
                                groupViewModel.fetchGroupUsers(mutableListOf(gid))
                            }
                            // 获取群信息
                            groupInfo = AppStore.getInstance().groupInfoMap[gid]
                            updateViews()
                        }
                    }

                    // Reloads members, then redraws from the cached map. This reads whatever the
                    // cache holds when the post runs, so it may happen before the fetch finishes.
                    2 -> {
                        // 获取群用户列表
                        groupViewModel.fetchGroupUsers(mutableListOf(gid))

                        // 获取群信息
                        Handler(Looper.getMainLooper()).post {
                            groupInfo = AppStore.getInstance().groupInfoMap[gid]
                            updateViews()
                        }
                    }

                    4 -> {
                        val user: UserInfo? = AppStore.getInstance().userInfo.value
                        // Each listed user is compared with the current user's imUserId as a
                        // string. A match closes the screen and skips the refresh for the
                        // remaining users.
                        for (userInfo in systemMessageInfo.userInfos) {
                            if (userInfo.userId == user?.imUserId.toString()) {
                                finishActivity()
                                return@SystemMessageListener
                            }
                        }
                        // 获取群用户列表
                        groupViewModel.fetchGroupUsers(mutableListOf(gid))

                        // 获取群信息
                        Handler(Looper.getMainLooper()).post {
                            groupInfo = AppStore.getInstance().groupInfoMap[gid]
                            updateViews()
                        }
                    }

                    // 更改名称
                    6 -> {
                        // Type 6 updates only the name text; groupInfo keeps its old name until
                        // the next fetch.
                        Handler(Looper.getMainLooper()).post {
                            mDatabind.tvSubscriptionName.text =
                                systemMessageInfo.extendValue.groupName
                        }
                    }

                    7 -> {
                        // Type 7 reloads only the avatar image from the notice's extendValue.
                        Handler(Looper.getMainLooper()).post {
                            mDatabind.ivAvatar.setSubscriptionImageHeaderUrl(systemMessageInfo.extendValue.groupAvatar)
                        }
                    }

                    19, 20 -> {
                        // A notice with no user list closes the screen. Otherwise it closes only
                        // when the current user appears in the list.
                        if (systemMessageInfo.userInfos == null) {
                            finishActivity()
                        } else {
                            for (userInfo in systemMessageInfo.userInfos) {
                                val user: UserInfo? = AppStore.getInstance().userInfo.value
                                if (user != null && userInfo.userId == user.imUserId) {
                                    finishActivity()
                                }
                            }
                        }
                    }
                }
            }
        }


    override fun onResume() {
        super.onResume()
        // Refetches on every resume so changes made in child screens, such as the profile editor,
        // appear on return.
        groupViewModel.fetchGroupInfos(mutableListOf(groupId), false)
    }

    override fun onNetworkStateChanged(netState: NetState) {
        super.onNetworkStateChanged(netState)
        // Refetches only when the new network state reports success.
        if (netState.isSuccess) {
            groupViewModel.fetchGroupInfos(mutableListOf(groupId), false)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the system-message listener and the forever sync observer must be removed here, or
        // they would keep referencing this destroyed fragment.
        BaseManager.getInstance().unRegisterSystemMessageListener(systemMessageListener)
        syncObserver?.let {
            AppStore.getEventViewModel().syncMessage.removeObserver(it)
        }
    }
}
