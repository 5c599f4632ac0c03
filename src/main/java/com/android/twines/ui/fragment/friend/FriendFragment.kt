/*
 * Shows the user's contacts and, depending on the integer "type" argument, reuses the same screen
 * as a picker for creating or joining a group, adding subscribers, or bulk-deleting contacts.
 * initView reads the mode first, then builds two lists (the indexed friend list and a horizontal
 * strip of picked contacts) and a mode-specific title bar. createObserver wires LiveData sources,
 * many through observeForever, and onDestroy must remove each of those again. Friend data arrives
 * from network view models, IM SDK callbacks and sync events, is written into the AppStore caches,
 * and is re-rendered from there through updateFriendsList. The companion object holds most
 * handlers as static functions that receive the fragment as instance, so they reach fragment state
 * only through that parameter.
 */
package com.android.twines.ui.fragment.friend

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBar
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.util.DataItemDecoration
import com.android.twines.app.util.DataItemDecoration1
import com.android.twines.app.widget.dialog.MessageMorePopup
import com.android.twines.data.model.MessageCountBean
import com.android.twines.data.model.bean.bus.ChangeForwardBus
import com.android.twines.data.model.bean.friend.BlacklistBean
import com.android.twines.data.model.bean.friend.FriendInfoBean
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.req.CreateGroupReq
import com.android.twines.data.model.bean.resp.JoinGroupResp
import com.android.twines.data.model.bean.subscription.CreateGroupResp
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.data.model.enums.FriendFragmentType
import com.android.twines.data.model.enums.FriendSourceType
import com.android.twines.data.model.enums.FriendStatusType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.data.model.enums.SearchType
import com.android.twines.databinding.AdapterFriendsHeaderBinding
import com.android.twines.databinding.FragmentFriendsBinding
import com.android.twines.ui.activity.ScanQRCodeActivity
import com.android.twines.ui.activity.chat.SGGroupListActivity
import com.android.twines.ui.adapter.friend.FriendsAdapter
import com.android.twines.ui.adapter.friend.SelectContactsAdapter
import com.android.twines.ui.fragment.chat.ForwardSearchUserFragment
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.ui.fragment.subscription.CreateSubscriptionFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestGroupViewModel
import com.android.twines.viewmodel.request.RequestMessageViewModel
import com.android.twines.viewmodel.state.FriendViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chauthai.swipereveallayout.SwipeRevealLayout
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.db.GroupMessageDbController
import com.im.imsdk.entitys.MessageBean
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.CustomContentListener
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.message.OnlineMessageListener
import com.im.imsdk.message.SyncFriendSetBean
import com.im.imsdk.message.SyncMessageBean
import com.lxj.xpopup.core.BubbleAttachPopupView
import com.tencent.qcloud.tuicore.component.CustomLinearLayoutManager
import com.tencent.qcloud.tuicore.component.UnreadCountTextView
import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexBean
import app.dao.BlacklistManager
import app.dao.FriendInfoManager
import app.dao.GroupInfoManager
import app.dialog2.startChatActivity
import app.dialog2.showConfirmFromFragment
import app.dialog2.showCreateGroupAlert
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import listener.MenuClickListener
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.parseStateAndRequestAttachedParameters
import me.hgj.jetpackmvvm.ext.parseStateHasTime
import me.hgj.jetpackmvvm.state.ResultState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.DensityUtil2
import app.util.NotificationAlerter
import app.util.StringUtils as ResourceHelper
import app.util.SettingsStore
import app.util.ToastHelper

/**
 * Implements OnlineMessageListener so the IM SDK can push online states into the list; the
 * listener is registered only in FRIEND_LIST mode.
 */
class FriendFragment : BaseFragment<FriendViewModel, FragmentFriendsBinding>(),
    OnlineMessageListener {
    /**
     * Holds the contacts picked in the selection modes; its data size drives the title button
     * label, the strip visibility and the 50-item cap.
     */
    internal lateinit var selectContactsAdapter: SelectContactsAdapter
    /**
     * Main list adapter; besides rows it tracks which friends are selected and which are already
     * group members, and both click paths query it.
     */
    internal lateinit var friendsAdapter: FriendsAdapter
    /**
     * Used as the decoration in every mode except FRIEND_LIST, which gets DataItemDecoration1
     * instead.
     */
    private lateinit var itemDecoration: DataItemDecoration
    /**
     * One lazy instance is given to both rvFriends and contactIndexBar, so the index bar scrolls
     * the same list it indexes.
     */
    private val layoutManager by lazy {
        CustomLinearLayoutManager(this@FriendFragment.context)
    }
    internal var selectedCount = 0
    /**
     * Defaults to FRIEND_LIST until initView reads the "type" argument; if arguments exist without
     * that key, Bundle.getInt yields 0. Nearly every branch below keys off this value, so it must
     * be set before the adapters and title bar are built.
     */
    internal var fragmentType = FriendFragmentType.FRIEND_LIST.type
    /**
     * Existing members passed in the "groupUsers" argument; they are handed to friendsAdapter so
     * members already in the group cannot be toggled.
     */
    private val groupUsers: MutableList<SGroupUserInfoBean> = mutableListOf()

    /**
     * Filled from the "groupId" argument in group and subscription modes; joinGroup targets it,
     * and onFriendEventReceived uses it as the message payload for unlisted event types.
     */
    internal var groupId = ""

    internal var groupName = ""

    /**
     * Badge in the list header; it exists only in FRIEND_LIST mode, so it stays null in the other
     * modes and updateRequestCount checks for that.
     */
    private var messageCountView: UnreadCountTextView? = null
    /**
     * Created directly rather than through viewModels(), so it is not held in the fragment's
     * ViewModelStore; its observeForever registration is removed in onDestroy.
     */
    private val messageViewModel = RequestMessageViewModel()

    /**
     * Observers registered with observeForever are kept in fields because removeObserver needs the
     * exact same instance in onDestroy.
     */
    private var friendInfoObserver: Observer<ResultState<FriendInfoBean>>? = null
    private var friendsChangedObserver: Observer<Boolean>? = null
    private var messageCountStateObserver: Observer<ResultState<MessageCountBean>>? = null
    private var unreadCountObserver: Observer<MessageCountBean>? = null
    private var syncMessageObserver: Observer<SyncMessageBean>? = null

    internal val friendViewModel: RequestFriendsViewModel by viewModels()
    private val addFriendViewModel: RequestAddFriendViewModel by viewModels()
    private val groupViewModel: RequestGroupViewModel by viewModels()
    /**
     * Forwards every custom content from the IM SDK to onFriendEventReceived; registered in
     * initView and unregistered in onDestroy.
     */
    private val customContentListener = CustomContentListener { bean, s, i ->
        onFriendEventReceived(this, bean, s, i)
    }
    var refreshObserver: Observer<Boolean>? = null
    /**
     * onFriendEventReceived posts here, so the adapter and view changes below always run on the
     * main thread whatever thread sent the message.
     */
    private val messageHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // arg1 carries a FriendStatusType value; obj is the sender's fromId for the blacklist
            // and delete cases, the MessageBean for ADD_FRIEND and groupId otherwise.
            when (msg.arg1) {
                // Flips the flag on the cached friend; saveFriend then writes it to the database
                // and raises friendListChanged, which re-renders the list. Unknown ids are
                // ignored.
                FriendStatusType.BLACK_BY_FRIEND.type -> {
                    val friendInfoBean =
                        AppStore.getInstance().friendMap[msg.obj.toString()]
                    if (friendInfoBean != null) {
                        friendInfoBean.isBlackListByFriend = true
                        saveFriend(friendInfoBean)
                    }
                }
                // Only the adapter's rows and the index bar change here; friendMap and the
                // database are left as they are.
                FriendStatusType.DELETE_BY_FRIEND.type -> {
                    friendsAdapter.data.removeIf { friend -> friend.imUserId == msg.obj.toString() }
                    // The index bar is re-fed with the same data so its letters match the
                    // remaining rows.
                    mDatabind.contactIndexBar.setSourceDatas(friendsAdapter.data)
                        ?.invalidate()
                    friendsAdapter.notifyDataSetChanged()
                }
                FriendStatusType.CANCEL_BLACK_BY_FRIEND.type -> {
                    val friendInfoBean2 =
                        AppStore.getInstance().friendMap[msg.obj.toString()]
                    if (friendInfoBean2 != null) {
                        friendInfoBean2.isBlackListByFriend = false
                        saveFriend(friendInfoBean2)
                    }
                }
                // The alert sound plays only when NotificationAlerter allows friend-request
                // notifications; the friendRequestArrived flag is raised either way for other
                // observers.
                FriendStatusType.APPLICATION_ADD_FRIEND.type -> {
                    val alerter = NotificationAlerter
                    if (alerter.shouldNotify(PushEnumType.FriendRequestMessage.type)) {
                        alerter.playAlert(true, false, "ringtone_msg_received.mp3")
                    }
                    AppStore.getEvents().friendRequestArrived.value = true
                }
                // Both cases re-request friends from SettingsStore.lastTimeStamp, whereas initData
                // and the retry button pass 0L.
                FriendStatusType.ADD_FRIEND.type, FriendStatusType.FRIEND_INFO_CHANGE.type -> {
                    friendViewModel.loadFriends(SettingsStore.lastTimeStamp)
                }
            }
        }
    }
    /**
     * Kept in fields so onDestroy can remove these observeForever registrations from the view
     * models.
     */
    private var friendListObs: Observer<ResultState<List<FriendInfoBean>>>? = null
    private var groupListObs: Observer<ResultState<List<SGroupInfoBean>>>? = null


    /**
     * Handlers take the fragment as an explicit instance argument instead of capturing it, and the
     * lambdas in the fragment call them with this.
     */
    companion object {
        /**
         * A successful count is re-posted on the shared messageCount event, which
         * updateRequestCount observes to update the badge.
         */
        fun handleMessageCountState(instance: FriendFragment, it: ResultState<MessageCountBean>) {
            instance.parseState(it, { count -> AppStore.getEvents().messageCount.postValue(count) })
        }

        /**
         * At 0 the badge is INVISIBLE, keeping its layout space; 7 requests show "7" and 150 show
         * "99+".
         */
        fun updateRequestCount(instance: FriendFragment, it: MessageCountBean) {
            val countView = instance.messageCountView
            if (countView != null) {
                countView.visibility = if (it.friendRequestCount > 0) View.VISIBLE else View.INVISIBLE
                countView.text = if (it.friendRequestCount > 99) "99+" else it.friendRequestCount.toString()
            }
        }

        /**
         * The binding check is needed because observeForever keeps delivering after the view is
         * gone. Resetting friendListChanged to false fires this observer again with false, which
         * does nothing.
         */
        fun onFriendsChanged(instance: FriendFragment, changed: Boolean) {
            var tmpAllList: MutableList<FriendInfoBean>
            if (instance._binding == null) {
                return
            }
            if (changed) {
                tmpAllList = AppStore.getInstance().friendMap.values.toMutableList()
                instance.updateFriendsList(tmpAllList)
                AppStore.getEvents().friendListChanged.value = false
            }
        }

        /**
         * Reloads friends from lastTimeStamp and, except in CREATE_GROUP mode, refreshes the
         * user's own groups.
         */
        fun onRefreshRequested(instance: FriendFragment, refresh: Boolean) {
            if (refresh) {
                instance.friendViewModel.loadFriends(SettingsStore.lastTimeStamp)
                if (instance.fragmentType != FriendFragmentType.CREATE_GROUP.type) {
                    instance.groupViewModel.fetchOwnGroups(false)
                }
            }
        }

        /**
         * Dispatches on syncType: 4 carries a bare user id string, 6 and 10 carry JSON. toLong
         * throws NumberFormatException if syncContent is not numeric.
         */
        fun handleSyncMessage(instance: FriendFragment, it: SyncMessageBean) {
            if (it.syncType == 4) {
                instance.addFriendViewModel.sendFriendRequest(it.syncContent.toLong(), false, false)
            } else if (it.syncType == 6) {
                // A malformed syncContent or a missing key throws JSONException from these calls;
                // only JSON type 1 leads to a request.
                val jsonObject = JSONObject(it.syncContent)
                val type = jsonObject.getInt("type")
                if (type == 1) {
                    instance.addFriendViewModel.sendFriendRequest(jsonObject.getLong("userId"), false, false)
                }
            } else if (it.syncType == 10) {
                val jsonObject = JSONObject(it.syncContent)
                val userId = jsonObject.getLong("userId")
                val imId = jsonObject.getString("imUserId")
                val blackType = jsonObject.getInt("type")
                // Type 1 copies the cached friend's alias, nickname, avatar and deletion flag into
                // a new BlacklistBean, stores it in memory and the database, and posts
                // SyncFriendSetBean with 1. Nothing happens if imId is not in friendMap.
                if (blackType == 1) {
                    val friendInfo = AppStore.getInstance().friendMap[imId]
                    if (friendInfo != null) {
                        val tmpBlack = BlacklistBean()
                        tmpBlack.userId = userId
                        tmpBlack.userAlias = friendInfo.userAlias
                        tmpBlack.nickName = friendInfo.nickName
                        tmpBlack.avatar = friendInfo.avatar
                        tmpBlack.setIsDeleteByFriend(friendInfo.isDeleteByFriend)
                        AppStore.getInstance().blacklist[userId] = tmpBlack
                        BlacklistManager.getInstance().insert(tmpBlack)
                        AppStore.getEvents().syncFriendSet.postValue(SyncFriendSetBean(imId, 1))
                    }
                } else if (blackType == 3) {
                    AppStore.getInstance().blacklist.remove(userId)
                    BlacklistManager.getInstance().deleteByUserId(userId)
                    AppStore.getEvents().syncFriendSet.postValue(SyncFriendSetBean(imId, 0))
                } else if (blackType == 2) {
                    val friendInfoBean = AppStore.getInstance().friendMap[imId]
                    if (friendInfoBean != null) {
                        FriendInfoManager.getInstance().deleteByUserId(friendInfoBean.userId.toLong())
                        AppStore.getInstance().friendMap.remove(friendInfoBean.imUserId)
                        AppStore.getInstance().friendsByUserId.remove(friendInfoBean.userId)
                        // setValue is allowed here because LiveData observers, including the one
                        // calling this handler, run on the main thread.
                        AppStore.getEvents().friendListChanged.value = true
                        val conversation =
                            ConversationManager.getInstance().getConversationByLeadId(friendInfoBean.imUserId)
                        if (conversation != null) {
                            AppStore.getEvents().selectedChatId.value = conversation.groupID
                            GroupMessageDbController.getInstance().delete(conversation.groupID)
                        }
                        AppStore.getEvents().syncFriendSet.postValue(SyncFriendSetBean(friendInfoBean.imUserId, 2))
                    }
                }
            }
        }

        /**
         * An empty groupId means creation failed: a one-button alert is shown and the activity
         * finishes once it is confirmed.
         */
        fun onCreateGroupResult(instance: FriendFragment, it: CreateGroupResp) {
            if (it.groupId.isEmpty()) {
                instance.showConfirmFromFragment(
                    LocalizationManager.translate("alert"), LocalizationManager.translate("group_create_failed"),
                    cancelText = ""
                ) { instance.finishActivity() }
                return
            }
            // Builds the local group record from the response; the name comes from groupTitle,
            // which onConfirmCreateGroup set before sending the request, and avatar and
            // announcement start empty.
            val sGroupInfoBean = SGroupInfoBean()
            sGroupInfoBean.groupId = it.groupId
            sGroupInfoBean.groupType = it.groupType
            sGroupInfoBean.maxUserNumber = it.maxUserNumber
            sGroupInfoBean.currentUserNumber = it.currentUserNumber
            sGroupInfoBean.groupName = instance.mViewModel.groupTitle.get()
            sGroupInfoBean.groupAvatar = ""
            sGroupInfoBean.announcement = ""
            val userInfo = AppStore.getInstance().userInfo.value
            if (userInfo != null) {
                sGroupInfoBean.imUserId = userInfo.imUserId
            }
            // The group is stored in the database and groupInfoMap before any chat opens; a
            // conversation is created only if mapConversation has no entry for the id.
            GroupInfoManager.getInstance().insertGroup(sGroupInfoBean)
            AppStore.getInstance().groupInfoMap[it.groupId] = sGroupInfoBean
            val hasConversation =
                ConversationManager.getInstance().mapConversation.containsKey(it.groupId)
            if (!hasConversation) {
                ConversationManager.getInstance().createConversation(
                    sGroupInfoBean.groupId,
                    sGroupInfoBean.groupName,
                    sGroupInfoBean.groupAvatar,
                    sGroupInfoBean.groupType,
                    AppStore.getInstance().userInfo.value!!.imUserId,
                    null,
                    null
                )
            }
            // When the server returns any blackUserIds or singleUserIds, an alert lists them and
            // the chat opens only from its callback; otherwise the chat opens at once. Both paths
            // finish the host activity after starting the chat.
            if (it.blackUserIds.size > 0 || it.singleUserIds.size > 0) {
                instance.showCreateGroupAlert(false, it.blackUserIds, it.singleUserIds) {
                    instance.startChatActivity(sGroupInfoBean.groupId, 2, sGroupInfoBean.groupType, sGroupInfoBean.groupName, "Public")
                    instance.finishActivity()
                }
            } else {
                instance.startChatActivity(sGroupInfoBean.groupId, 2, sGroupInfoBean.groupType, sGroupInfoBean.groupName, "Public")
                instance.finishActivity()
            }
        }

        /**
         * Success goes through saveFriend (database, both caches, list refresh); failure shows the
         * server message as a toast.
         */
        fun handleAddFriendState(instance: FriendFragment, it: ResultState<FriendInfoBean>) {
            instance.parseState(it, { friendInfo ->
                instance.saveFriend(friendInfo)
            }, { error ->
                ToastHelper.showToast(error.errorMsg)
            })
        }

        /**
         * Success only fills groupInfoMap keyed by groupId; no view changes here.
         */
        fun handleGroupListState(instance: FriendFragment, it: ResultState<List<SGroupInfoBean>>) {
            instance.parseState(it, { groups ->
                for (group in groups) {
                    AppStore.getInstance().groupInfoMap[group.groupId] = group
                }
            }, { error ->
                ToastHelper.showToast(error.errorMsg)
            })
        }

        /**
         * Returns early once the view is destroyed, since this observer outlives it. The request
         * time is read from the state cast to ResultState.Success and passed with the list to
         * FriendFragmentOnFriendList.
         */
        fun handleFriendListState(instance: FriendFragment, it: ResultState<List<FriendInfoBean>>) {
            if (instance._binding == null) {
                return
            }
            instance.parseStateHasTime(it, { friendList ->
                FriendFragmentOnFriendList(instance)(friendList, (it as ResultState.Success).requestTime)
            }, FriendFragmentOnFriendListError(instance))
        }

        /**
         * In FRIEND_LIST mode a tap either deletes a contact or opens their profile; in every
         * other mode it toggles the contact in the selection.
         */
        fun onFriendItemChildClick(instance: FriendFragment, pAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
            if (instance.fragmentType == FriendFragmentType.FRIEND_LIST.type) {
                if (view.id == R.id.btn_delete) {
                    (view.parent as SwipeRevealLayout).close(true)


                    // Deletion is blocked while a call is active with this contact: a null or
                    // non-NOTHING call status plus a matching imGroupId shows an alert and stops.
                    val status = AppStore.getEvents().callStatus.value
                    if (status == null || status != CallStatusType.NOTHING.type) {
                        if (TelephoneManger.instance.groupId == instance.friendsAdapter.data[position].imGroupId) {
                            instance.showConfirmFromFragment(
                                LocalizationManager.translate("alert"), LocalizationManager.translate("is_calling"),
                                cancelText = ""
                            ) {}

                            return
                        }
                    }

                    // The position is captured now and handed to RefreshFriendAction, which runs
                    // only when the user confirms.
                    instance.showConfirmFromFragment(
                        LocalizationManager.translate("delete_contact"), LocalizationManager.translate("delete_contact_alert")
                    , confirmListener = RefreshFriendAction(instance, position))
                } else {
                    // A tap on the row itself opens the contact's profile with the CHAT source
                    // type.
                    PersonalHomepageFragment.launch(instance.requireContext(), instance.friendsAdapter.data[position].userId.toLong(), FriendSourceType.CHAT.type)
                }
            } else {
                // In these modes, contacts that friendsAdapter reports as existing group members
                // cannot be toggled, so the tap does nothing.
                if (instance.fragmentType == FriendFragmentType.JOIN_GROUP.type
                    || instance.fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type
                    || instance.fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type
                    || instance.fragmentType == FriendFragmentType.MANAGE.type) {
                    val isContains = instance.friendsAdapter.isGroupMember(instance.friendsAdapter.data[position])

                    if (isContains) {
                        Logger.error("Tag", "含有")
                        return
                    }
                }
                // Toggling: a selected contact is deselected and removed from the strip by userId;
                // an unselected one is added if the caps allow.
                val friendInfoBean = instance.friendsAdapter.data[position]
                val selectDataList = instance.selectContactsAdapter.data
                if (instance.friendsAdapter.isSelected(friendInfoBean)) {
                    instance.friendsAdapter.deselectFriend(friendInfoBean)
                    val selected = selectDataList.firstOrNull { it.userId == friendInfoBean.userId }
                    if (selected != null) {
                        instance.selectContactsAdapter.remove(selected)
                    }
                } else {
                    // CREATE_GROUP stops at 19 picks only when the "E79" string resource resolves
                    // to non-empty text; otherwise the general cap of 50 applies. With 19 picked
                    // and that text found, the 20th tap shows the toast and returns before the row
                    // redraws.
                    if (instance.fragmentType == FriendFragmentType.CREATE_GROUP.type) {
                        if (selectDataList.size == 19) {
                            instance.context?.let {
                                val string = ResourceHelper.getStringResource(it, "E79")
                                if (!TextUtils.isEmpty(string)) {
                                    ToastHelper.showToast(string)
                                    return
                                }
                            }
                        }
                    }

                    // The cap is checked with ==, which holds because additions come only through
                    // this method and onMessageEvent, and both check it before adding.
                    if (selectDataList.size == 50) {
                        ToastHelper.showToast(LocalizationManager.translate("contacts_max_select"))
                    } else {
                        instance.selectContactsAdapter.addData(friendInfoBean)
                        instance.friendsAdapter.selectFriend(friendInfoBean)
                    }
                }
                // Redraws just the toggled row, then updates the title button from the new
                // selection size.
                instance.friendsAdapter.notifyItemChanged(position)
                if (instance.selectContactsAdapter.data.size > 0) {
                    // The label shows the count, e.g. the confirm text plus "(3)" with three
                    // picks; MANAGE mode uses the delete text instead.
                    instance.mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate(if (instance.fragmentType == FriendFragmentType.MANAGE.type) "delete" else "confirm") + "(" + instance.selectContactsAdapter.data.size + ")"
                    instance.mDatabind.titleLayout.rightBtn.alpha = 1.0f
                    instance.mDatabind.rlList.visibility = View.VISIBLE
                } else {
                    // With nothing picked the button is faded (0.2 in MANAGE, 0.5 otherwise) and
                    // the strip is hidden; onMessageEvent repeats the same rules.
                    if (instance.fragmentType == FriendFragmentType.MANAGE.type) {
                        instance.mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("delete")
                        instance.mDatabind.titleLayout.rightBtn.alpha = 0.2f
                    } else {
                        instance.mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("confirm")
                        instance.mDatabind.titleLayout.rightBtn.alpha = 0.5f
                    }
                    instance.mDatabind.rlList.visibility = View.GONE
                }
            }
        }

        fun onRetryClick(instance: FriendFragment, it: View) {
            // The retry button reloads with timestamp 0L, unlike the event-driven reloads, which
            // pass lastTimeStamp.
            instance.friendViewModel.loadFriends(0L)
        }

        fun onSelectBackClick(instance: FriendFragment, it: View) {
            instance.finishActivity()
        }

        /**
         * No-op handlers fill the right-icon click slot in title bars that show no right icon.
         */
        fun onEmptyClick(it: View) {
        }

        fun onSubscriberBackClick(instance: FriendFragment, it: View) {
            instance.finishActivity()
        }

        fun onSubscriberEmptyClick(it: View) {
        }

        fun onMoreBackClick(instance: FriendFragment, it: View) {
            instance.finishActivity()
        }

        fun onManageBackClick(instance: FriendFragment, it: View) {
            instance.finishActivity()
        }

        fun onManageEmptyClick(it: View) {
        }

        fun showMoreMenu(instance: FriendFragment, it: View) {
            instance.showMorePopup(it)
        }

        fun openFriendApplication(instance: FriendFragment, it: View) {
            // Opens FriendApplicationFragment, reached from the header row that carries the
            // request badge.
            instance.startFragment(FriendApplicationFragment::class.java.canonicalName)
        }

        fun openGroupList(instance: FriendFragment, it: View) {
            instance.startActivity(Intent(instance.activity, SGGroupListActivity::class.java))
        }

        /**
         * Manage mode is a new container hosting another FriendFragment with type MANAGE; this
         * instance stays as it is.
         */
        fun openManageMode(instance: FriendFragment, it: View) {
            val bundle = Bundle()
            bundle.putInt("type", FriendFragmentType.MANAGE.type)
            instance.startContainerWithBundle(FriendFragment::class.java, bundle)
        }

        /**
         * Only contents tagged "steady_message_friend_list_changed" are handled; they are packed
         * into a Message and sent to messageHandler, which does the work on the main thread.
         */
        fun onFriendEventReceived(instance: FriendFragment, bean: MessageBean, s: String?, i: Int) {
            if (s == "steady_message_friend_list_changed") {
                val msg = Message()
                msg.arg1 = i
                if (i == FriendStatusType.ADD_FRIEND.type) {
                    msg.obj = bean
                } else if (i == FriendStatusType.BLACK_BY_FRIEND.type
                    || i == FriendStatusType.DELETE_BY_FRIEND.type
                    || i == FriendStatusType.CANCEL_BLACK_BY_FRIEND.type
                ) {
                    msg.obj = bean.fromId
                } else {
                    msg.obj = instance.groupId
                }
                instance.messageHandler.sendMessage(msg)
            }
        }

        /**
         * Does nothing when no contact is picked. Every pick becomes a MemberBean, but only the
         * first two nicknames go into the title, because i is incremented before the check (2 and
         * 3 pass, 4 stops). For example, user "A" picking B, C and D gets "A、B、C"; with no
         * userInfo the title starts empty and becomes "、B、C".
         */
        fun onConfirmCreateGroup(instance: FriendFragment, it: View) {
            if (instance.selectContactsAdapter.data.size == 0) {
                return
            }
            val memberBeans: MutableList<CreateGroupReq.MemberBean> = ArrayList()
            var title = AppStore.getInstance().userInfo.value?.nickName ?: ""
            var i = 1
            for (friendInfoBean in instance.selectContactsAdapter.data) {
                i++
                if (i <= 3) {
                    title = title + "、" + friendInfoBean.nickName
                }
                memberBeans.add(CreateGroupReq.MemberBean(friendInfoBean.userId.toLong(), friendInfoBean.imUserId))
            }
            // CREATE_GROUP stores the title in groupTitle, where onCreateGroupResult reads it
            // back, and then creates the group; JOIN_GROUP adds the members to groupId; other
            // modes send nothing.
            if (instance.fragmentType == FriendFragmentType.CREATE_GROUP.type) {
                instance.mViewModel.groupTitle.set(title)
                instance.groupViewModel.createGroup(1, title, memberBeans)
            } else if (instance.fragmentType == FriendFragmentType.JOIN_GROUP.type) {
                instance.groupViewModel.joinGroup(instance.groupId, memberBeans)
            }
        }

        /**
         * Adds the picked contacts to groupId; with nothing picked, joinGroup is still called with
         * an empty member list.
         */
        fun onConfirmSubscribers(instance: FriendFragment, it: View) {
            val memberBeans: MutableList<CreateGroupReq.MemberBean> = ArrayList()
            for (friendInfoBean in instance.selectContactsAdapter.data) {
                memberBeans.add(CreateGroupReq.MemberBean(friendInfoBean.userId.toLong(), friendInfoBean.imUserId))
            }
            instance.groupViewModel.joinGroup(instance.groupId, memberBeans)
        }

        /**
         * Bulk delete in MANAGE mode. It is blocked while a call is active with any picked
         * contact; otherwise RefreshAllFriendsAction runs only after the user confirms.
         */
        fun onDeleteSelectedClick(instance: FriendFragment, it: View) {
            if (instance.selectContactsAdapter.data.size == 0) {
                return
            }

            val status = AppStore.getEvents().callStatus.value
            if (status == null || status != CallStatusType.NOTHING.type) {
                val isContains = instance.selectContactsAdapter.data.any { it.imGroupId == TelephoneManger.instance.groupId }

                if (isContains) {
                    instance.showConfirmFromFragment(
                        LocalizationManager.translate("alert"), LocalizationManager.translate("is_calling"),
                        cancelText = ""
                    ) {}

                    return
                }
            }

            instance.showConfirmFromFragment(
                LocalizationManager.translate("delete_contact"), LocalizationManager.translate("delete_contact_alert")
            ) { RefreshAllFriendsAction(instance)() }
        }

        /**
         * Opens single-select friend search; onMessageEvent accepts ChangeForwardBus events whose
         * fromFragmentName matches the name sent here.
         */
        fun openSearchUser(instance: FriendFragment, it: View) {
            val bundle = Bundle()
            bundle.putString("fromFragmentName", FriendFragment::class.java.canonicalName)
            bundle.putBoolean("isMultiple", false)
            bundle.putInt("searchType", SearchType.FRIEND.type)
            bundle.putBoolean("isForward", false)
            instance.startContainerFragment(ForwardSearchUserFragment::class.java.canonicalName, bundle)
        }
    }


    /**
     * The mode must be read before setupRecyclerViews and setupTitleBar, because both branch on
     * fragmentType and the adapter and decoration are constructed with it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        EventBus.getDefault().register(this)
        arguments?.apply {
            fragmentType = getInt("type")
        }
        // Its pending callbacks are dropped in onDestroyView; messageHandler is a separate
        // instance.
        handler = Handler(Looper.getMainLooper())
        mDatabind.viewModel = mViewModel

        mDatabind.errorLayout.errorText.setOnClickListener {
            onRetryClick(this, it)
        }
        setupRecyclerViews()
        setupTitleBar()
        // The content listener is registered in every mode, the online listener only in
        // FRIEND_LIST; onDestroy mirrors the same condition when unregistering.
        BaseManager.getInstance().registerCustomContentListener(customContentListener)
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) BaseManager.getInstance()
            .registerOnlineMessageListener(this)

        mDatabind.editText.setOnClickListener {
            openSearchUser(this, it)
        }
    }

    /**
     * Renders the cached friendMap first so the list is not blank, then requests friends with
     * timestamp 0L.
     */
    override fun initData() {
        super.initData()
        loadFriends()
        friendViewModel.loadFriends(0L)

        // Outside CREATE_GROUP, available groups from the database seed groupInfoMap; only
        // FRIEND_LIST also fetches the user's own groups from the server.
        if (fragmentType != FriendFragmentType.CREATE_GROUP.type) {
            val groupInfoBeans = GroupInfoManager.getInstance().getAvailableGroups()
            for (groupInfo in groupInfoBeans) {
                AppStore.getInstance().groupInfoMap[groupInfo.groupId] = groupInfo
            }
            if (fragmentType == FriendFragmentType.FRIEND_LIST.type) groupViewModel.fetchOwnGroups(false)
        }
    }


    private fun loadFriends() {
        val allList = AppStore.getInstance().friendMap.values.toMutableList()
        updateFriendsList(allList)
    }

    /**
     * Mixes observeForever registrations, which onDestroy removes, with observers bound to the
     * fragment or view lifecycle, which are removed automatically.
     */
    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun createObserver() {
        friendListObs = Observer { handleFriendListState(this, it) }
        friendViewModel.friendsLiveData.observeForever(friendListObs!!)
        groupListObs = Observer { handleGroupListState(this, it) }
        groupViewModel.groupListLiveData.observeForever(groupListObs!!)

        // Any status list change redraws all rows, since status is shown per row.
        AppStore.getEvents().myStatusList.observe(
            viewLifecycleOwner,
            Observer {
                friendsAdapter.notifyDataSetChanged()
            }
        )

        friendsChangedObserver = Observer { onFriendsChanged(this, it) }
        AppStore.getEvents().friendListChanged.observeForever(friendsChangedObserver!!)

        // Bound to the fragment lifecycle rather than the view; dismissLoading runs on completion
        // whether creation succeeded or failed.
        groupViewModel.createGroupLiveData.observe(
            this,
            Observer { resultState: ResultState<CreateGroupResp> ->
                parseState(resultState, { success ->
                    onCreateGroupResult(this, success)
                }, { e ->
                    ToastHelper.showToast(e.errorMsg)
                }, onComplete = {
                    dismissLoading()
                })
            }
        )

        // A successful join or subscriber add closes the screen; errors with an empty message are
        // silent.
        groupViewModel.joinGroupLiveData.observe(
            this,
            Observer { resultState: ResultState<JoinGroupResp> ->
                parseState(resultState, { success ->
                    ToastHelper.showToast(LocalizationManager.translate("apply_successful"))
                    finishActivity()
                }, { e ->
                    if (!TextUtils.isEmpty(e.errorMsg)) {
                        ToastHelper.showToast(e.errorMsg)
                    }
                })
            }
        )

        refreshObserver = Observer { onRefreshRequested(this, it) }
        AppStore.getInstance().friendDataChanged.observeForever(refreshObserver!!)

        messageCountStateObserver = Observer { handleMessageCountState(this, it) }
        messageViewModel.messageCountLiveData.observeForever(messageCountStateObserver!!)

        unreadCountObserver = Observer { updateRequestCount(this, it) }
        AppStore.getEvents().messageCount.observeForever(unreadCountObserver!!)

        syncMessageObserver = Observer { handleSyncMessage(this, it) }
        AppStore.getEvents().syncMessage.observeForever(syncMessageObserver!!)

        // Delete results carry the request's attached parameters, which
        // FriendFragmentDeleteCallback receives on success.
        friendViewModel.deleteResultLiveData.observe(viewLifecycleOwner) {
            parseStateAndRequestAttachedParameters(it, FriendFragmentDeleteCallback(this), FriendFragmentOnManageError(this))
        }
        friendInfoObserver = Observer { handleAddFriendState(this, it) }
        addFriendViewModel.addResult.observeForever(friendInfoObserver!!)

        // Success stores the friend in the AppStore cache; the attached-parameter callback then
        // re-renders the list from it.
        friendViewModel.friendInfoLiveData.observe(
            viewLifecycleOwner,
            Observer { state ->
                parseStateAndRequestAttachedParameters(
                    state,
                    FriendFragmentOnFriendInfo(this),
                    { e ->
                        ToastHelper.showToast(e.errorMsg)
                    },
                    requestAttachAction = {
                        loadFriends()
                    }
                )
            }
        )
    }


    /**
     * Removes each observeForever registration made in createObserver and both SDK listeners;
     * without this, the shared LiveData and SDK singletons would keep calling into this destroyed
     * fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        friendListObs?.let { friendViewModel.friendsLiveData.removeObserver(it) }
        friendsChangedObserver?.let { AppStore.getEvents().friendListChanged.removeObserver(it) }
        groupListObs?.let { groupViewModel.groupListLiveData.removeObserver(it) }
        refreshObserver?.let { AppStore.getInstance().friendDataChanged.removeObserver(it) }
        messageCountStateObserver?.let { messageViewModel.messageCountLiveData.removeObserver(it) }
        unreadCountObserver?.let { AppStore.getEvents().messageCount.removeObserver(it) }
        syncMessageObserver?.let { AppStore.getEvents().syncMessage.removeObserver(it) }
        friendInfoObserver?.let { addFriendViewModel.addResult.removeObserver(it) }
        BaseManager.getInstance().unRegisterCustomContentListener(customContentListener)
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) BaseManager.getInstance()
            .unRegisterOnlineMessageListener(this)
    }


    /**
     * Created in initView; onDestroyView clears any callbacks still queued on it.
     */
    private var handler: Handler? = null
    override fun onDestroyView() {
        super.onDestroyView()
        handler?.removeCallbacksAndMessages(null)
        // Pairs with the register call in initView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Bound to the layout as click; back and cancel both close the host activity.
     */
    inner class ClickHandler {
        fun onBackClick() {
            finishActivity()
        }

        fun onCancelClick() {
            finishActivity()
        }

        fun onBlankClick() {
        }
    }


    /**
     * Receives a contact chosen in the search screen. Events from other screens and FRIEND_LIST
     * mode are ignored, as are ids missing from friendMap, existing members in join and
     * subscription modes, and contacts already selected, so the strip never gets duplicates.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    fun onMessageEvent(event: ChangeForwardBus) {
        if (event.fromFragmentName.isNotEmpty() && event.fromFragmentName != FriendFragment::class.java.canonicalName) {
            return
        }
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            return
        }
        val tmpUserBean = AppStore.getInstance().friendMap[event.forwardUserBean.imUserId] ?: return
        if (fragmentType == FriendFragmentType.JOIN_GROUP.type
            || fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type
            || fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type
        ) {
            val isContains = friendsAdapter.isGroupMember(tmpUserBean)
            if (isContains) {
                return
            }
        }
        if (friendsAdapter.isSelected(tmpUserBean)) {
            return
        }
        // Same cap of 50 as the tap path; when it is reached the toast shows and nothing is added.
        if (selectContactsAdapter.data.size == 50) {
            ToastHelper.showToast(LocalizationManager.translate("contacts_max_select"))
        } else {
            selectContactsAdapter.addData(tmpUserBean)
            friendsAdapter.selectFriend(tmpUserBean)
        }
        // Finds the row by userId and redraws only the first match.
        for (i in friendsAdapter.data.indices) {
            val friendInfoBean = friendsAdapter.data[i]
            if (friendInfoBean.userId == tmpUserBean.userId) {
                friendsAdapter.notifyItemChanged(i)
                break
            }
        }
        if (selectContactsAdapter.data.size > 0) {
            mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate(if (fragmentType == FriendFragmentType.MANAGE.type) "delete" else "confirm") + "(" + selectContactsAdapter.data.size + ")"
            mDatabind.titleLayout.rightBtn.alpha = 1.0f
            mDatabind.rlList.visibility = View.VISIBLE
        } else {
            if (fragmentType == FriendFragmentType.MANAGE.type) {
                mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("delete")
                mDatabind.titleLayout.rightBtn.alpha = 0.2f
            } else {
                mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("confirm")
                mDatabind.titleLayout.rightBtn.alpha = 0.5f
            }
            mDatabind.rlList.visibility = View.GONE
        }
    }


    /**
     * Builds the horizontal strip of picks and the friend list, whose row, content and
     * delete-button child clicks all go to onFriendItemChildClick.
     */
    private fun setupRecyclerViews() {
        selectContactsAdapter = SelectContactsAdapter()
        val linearLayoutManager = LinearLayoutManager(activity)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        mDatabind.rlList.setupRecyclerView(linearLayoutManager, selectContactsAdapter)
        selectContactsAdapter.setList(ArrayList())
        itemDecoration = DataItemDecoration(context, fragmentType)
        friendsAdapter = FriendsAdapter(fragmentType)
        friendsAdapter.addChildClickViewIds(R.id.ll_content, R.id.rl_content, R.id.btn_delete)
        friendsAdapter.setOnItemChildClickListener { adapter, view, position ->
            onFriendItemChildClick(this, adapter, view, position)
        }
        mDatabind.rvFriends.setupRecyclerView(layoutManager, friendsAdapter)
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) mDatabind.rvFriends.addItemDecoration(
            DataItemDecoration1(context, FriendFragmentType.FRIEND_LIST.type)
        )
        else mDatabind.rvFriends.addItemDecoration(itemDecoration)
        (mDatabind.rvFriends.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.contactIndexBar.setNeedRealIndex(true)
        mDatabind.contactIndexBar.setLayoutManager(layoutManager)
        // Keeps the index bar's highlighted letter in step with the first fully visible row while
        // scrolling.
        mDatabind.rvFriends.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val pos = (recyclerView.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                if (friendsAdapter.data.size > 0 && pos > -1) {
                    val indexBean = friendsAdapter.data[pos] as BaseIndexBean
                    mDatabind.contactIndexBar.setSelectText(indexBean.getBaseIndexTag())
                }
            }
        })

        // Only FRIEND_LIST gets the header with the request badge and the group list entry;
        // setSGHeaderViewCount(1) tells the index bar about that one extra row.
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            var headerBinding: AdapterFriendsHeaderBinding =
                AdapterFriendsHeaderBinding.inflate(layoutInflater)
            headerBinding.rlRequest.setOnClickListener {
                //好友申请
                openFriendApplication(this, it)
            }
            messageCountView = headerBinding.tvMessageCount

            headerBinding.rlGroup.setOnClickListener {
                openGroupList(this, it)
            }
            friendsAdapter.addHeaderView(headerBinding.root)
            mDatabind.contactIndexBar.setSGHeaderViewCount(1)
        }
    }

    /**
     * Configures title, buttons and search box per mode. In FRIEND_LIST the search box is hidden
     * and a third icon opens the more menu; the selection modes start the right button faded until
     * something is picked.
     */
    @SuppressLint("SetTextI18n")
    private fun setupTitleBar() {
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            mDatabind.titleLayout.titleLayout.setupTitleBar(
                LocalizationManager.translate("contacts"),
                "nav_back.png",
                "friend_manager.png",
                View.OnClickListener { v ->
                    onMoreBackClick(
                        this,
                        v
                    )
                },
                View.OnClickListener { v ->
                    openManageMode(
                        this,
                        v
                    )
                },
                ContextCompat.getColor(
                    mDatabind.titleLayout.titleLayout.getContext(),
                    R.color.text_color_33271E
                ),
                R.color.transparent,
                "friend_more.png",
                View.OnClickListener { v -> showMoreMenu(this, v) }
            )
            mDatabind.llEditText.visibility = View.GONE
        } else if (fragmentType == FriendFragmentType.CREATE_GROUP.type || (fragmentType == FriendFragmentType.JOIN_GROUP.type)) {
            if (arguments != null) {
                val users: MutableList<SGroupUserInfoBean>? =
                    arguments?.getParcelableArrayList("groupUsers")
                if (users != null) {
                    groupUsers.addAll(users)
                    friendsAdapter.addGroupUsers(groupUsers)
                }
                // getString returns null when the key is absent, and toString() on that null
                // yields the text "null", so groupId becomes "null" rather than empty.
                groupId = arguments?.getString("groupId").toString()
            }
            mDatabind.titleLayout.titleLayout.setupTitleBar(
                LocalizationManager.translate("select_contact"),
                "nav_back.png",
                "",
                View.OnClickListener { v ->
                    onSelectBackClick(
                        this,
                        v
                    )
                },
                View.OnClickListener { v ->
                    onEmptyClick(
                        v
                    )
                }
            )
            mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("confirm")
            mDatabind.titleLayout.rightBtn.setTextColor(resources.getColor(R.color.text_color_816b5b))
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
            mDatabind.titleLayout.rightBtn.alpha = 0.5f
            mDatabind.llEditText.visibility = View.VISIBLE
            // The selection modes reset the index bar's margins to zero on all sides.
            val params = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0, 0, 0,
                0
            )
            mDatabind.rlIndexBar.layoutParams = params

            mDatabind.titleLayout.rightBtn.setOnClickListener { v ->
                onConfirmCreateGroup(
                    this,
                    v
                )
            }
        } else if (fragmentType == FriendFragmentType.CREATE_SUBSCRIPTION.type || fragmentType == FriendFragmentType.JOIN_SUBSCRIPTION.type) {
            // Subscription modes also read groupName, and their confirm button calls
            // onConfirmSubscribers instead of onConfirmCreateGroup.
            if (arguments != null) {
                val users = arguments?.getParcelableArrayList<SGroupUserInfoBean>("groupUsers")
                if (users != null) {
                    groupUsers.addAll(users)
                    friendsAdapter.addGroupUsers(groupUsers)
                }
                groupId = arguments?.getString("groupId").toString()
                groupName = arguments?.getString("groupName").toString()
            }
            mDatabind.titleLayout.titleLayout.setupTitleBar(
                LocalizationManager.translate("select_subscribers"),
                "nav_back.png",
                "",
                View.OnClickListener { v ->
                    onSubscriberBackClick(
                        this,
                        v
                    )
                },
                View.OnClickListener { v ->
                    onSubscriberEmptyClick(
                        v
                    )
                }
            )
            mDatabind.llEditText.visibility = View.VISIBLE
            val params = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0, 0, 0,
                0
            )
            mDatabind.rlIndexBar.layoutParams = params

            mDatabind.titleLayout.rightBtn.setOnClickListener { v ->
                onConfirmSubscribers(
                    this,
                    v
                )
            }
        } else if (fragmentType == FriendFragmentType.MANAGE.type) {
            mDatabind.titleLayout.titleLayout.setupTitleBar(
                LocalizationManager.translate("manage_contacts"),
                "nav_back.png",
                "",
                View.OnClickListener { v ->
                    onManageBackClick(
                        this,
                        v
                    )
                },
                View.OnClickListener { v ->
                    onManageEmptyClick(
                        v
                    )
                },
                ContextCompat.getColor(
                    mDatabind.titleLayout.titleLayout.getContext(),
                    R.color.text_color_33271E
                ),
                R.color.transparent
            )
            mDatabind.llEditText.visibility = View.VISIBLE
            val params = mDatabind.rlIndexBar.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                0, 0, 0,
                0
            )
            mDatabind.rlIndexBar.layoutParams = params
            mDatabind.titleLayout.rightBtn.text = LocalizationManager.translate("delete")
            mDatabind.titleLayout.rightBtn.setTextColor(resources.getColor(R.color.text_color_fc3f4a))
            mDatabind.titleLayout.rightBtn.visibility = View.VISIBLE
            mDatabind.titleLayout.rightBtn.alpha = 0.2f

            mDatabind.titleLayout.rightBtn.setOnClickListener { v ->
                onDeleteSelectedClick(
                    this,
                    v
                )
            }
        }
    }

    /**
     * Keeps only entries with isFriend set, switches between the empty view and the list, and
     * feeds the same filtered list to the index bar and the adapter.
     */
    @SuppressLint("SetTextI18n")
    internal fun updateFriendsList(allFriendList: List<FriendInfoBean>) {
        val tmpList = mutableListOf<FriendInfoBean>()
        for (item in allFriendList) {
            if (item.isFriend) {
                tmpList.add(item)
            }
        }

        if (tmpList.isEmpty()) {
            mDatabind.rlIndexBar.visibility = View.GONE
            mDatabind.emptyLayout.llEmpty.visibility = View.VISIBLE
            mDatabind.errorLayout.llError.visibility = View.GONE
        } else {
            mDatabind.emptyLayout.llEmpty.visibility = View.GONE
            mDatabind.errorLayout.llError.visibility = View.GONE
            mDatabind.rlIndexBar.visibility = View.VISIBLE
        }
        mDatabind.contactIndexBar.setSourceDatas(tmpList)?.invalidate()
        friendsAdapter.setList(ArrayList())
        friendsAdapter.setList(tmpList)

        // In FRIEND_LIST the online map is rebuilt from every entry in allFriendList, not only the
        // filtered friends, with value 0; the keys are then sent as one online query. For example,
        // 3 cached users give a query for those 3 imUserIds.
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            onlineUsers.clear()
            for (item in allFriendList) {
                onlineUsers[item.imUserId] = 0
            }
            if (onlineUsers.isNotEmpty()) {
                MessageCenter.getInstance().sendOnlineMessage(onlineUsers.keys.toList())
            }
        }
    }

    /**
     * Each return to the screen reloads friends from lastTimeStamp; FRIEND_LIST also refreshes
     * groups and the message count, which reaches the badge through handleMessageCountState and
     * updateRequestCount.
     */
    override fun onResume() {
        super.onResume()
        friendViewModel.loadFriends(SettingsStore.lastTimeStamp)
        if (fragmentType == FriendFragmentType.FRIEND_LIST.type) {
            groupViewModel.fetchOwnGroups(false)
            messageViewModel.fetchMessageCount()
        }
    }

    /**
     * Writes the friend to the database and to both caches (keyed by imUserId and by userId), then
     * raises friendListChanged so onFriendsChanged re-renders. It uses setValue, so callers must
     * be on the main thread.
     */
    private fun saveFriend(friendInfo: FriendInfoBean) {
        FriendInfoManager.getInstance().insert(friendInfo)
        AppStore.getInstance().friendMap[friendInfo.imUserId] = friendInfo
        AppStore.getInstance().friendsByUserId[friendInfo.userId] = friendInfo
        AppStore.getEvents().friendListChanged.value = true
    }



    /**
     * Keyed by imUserId; only the keys are used, as the set of users whose online state was last
     * queried.
     */
    private var onlineUsers: MutableMap<String, Int> = LinkedHashMap()

    /**
     * A push is applied only when all its ids are in the last query. With a query for {a,b,c}, a
     * push for {a,b} is applied, while a push for {a,d} is dropped entirely.
     */
    override fun onOnlineMessageReceived(onlineList: MutableMap<String, Int>) {
        if (onlineUsers.keys.containsAll(onlineList.keys)) {
            friendsAdapter.setUserOnlineMap(onlineList)
        }
    }



    /**
     * Bubble menu anchored to the tapped view: 0 opens the create-group picker, 1
     * AddFriendFragment, 2 the QR scanner and 3 CreateSubscriptionFragment. It does nothing if the
     * fragment has no context.
     */
    private fun showMorePopup(v: View) {
        val context: Context? = this.context
        if (context != null) {
            val filterPop: BubbleAttachPopupView =
                MessageMorePopup(context, object : MenuClickListener {
                    override fun onItemClick(position: Int) {
                        when (position) {
                            0 -> {
                                val bundle = Bundle()
                                bundle.putInt("type", FriendFragmentType.CREATE_GROUP.type)
                                startContainerFragment(FriendFragment::class.java.canonicalName, bundle)
                            }
                            1 -> {
                                startFragment(AddFriendFragment::class.java.canonicalName)
                            }
                            2 -> {
                                //扫描二维码
                                startActivity(
                                    Intent(
                                        requireActivity(),
                                        ScanQRCodeActivity::class.java
                                    )
                                )
                            }

                            3 -> {
                                startFragment(
                                    CreateSubscriptionFragment::class.java.canonicalName
                                )
                            }
                        }
                    }
                })
            filterPop.setArrowHeight(XPopupUtils.dp2px(context, 6f))
                .setArrowWidth(XPopupUtils.dp2px(context, 10f))
                .setBubbleRadius(DensityUtil2.dpToPx(context, 6))
                .setBubbleShadowColor(0)
                .setBubbleBgColor(ContextCompat.getColor(context, R.color.message_pop_bg_color))
            // isDestroyOnDismiss(true) means a new popup is built on every tap instead of reusing
            // this one.
            XPopup.Builder(context)
                .atView(v)
                .hasShadowBg(false)
                .offsetY(20)
                .isDestroyOnDismiss(true)
                .asCustom(filterPop)
                .show()
        }
    }
}
