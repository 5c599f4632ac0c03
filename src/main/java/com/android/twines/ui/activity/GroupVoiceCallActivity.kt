/*
 * Runs one group voice call screen for outgoing, joining and incoming calls, and for reopening the
 * call the manager already holds when no group id is passed. initView writes the intent's call
 * type into the shared AppStore call status and resolves the channel on GroupVoiceCallManger. It
 * loads group members into groupUserMap, picks the visible panel, starts or joins the call, and
 * builds a waiting grid and a calling grid. createObserver then redraws those grids from AppStore
 * LiveData, and two EventBus handlers update the title or close the screen. Answering moves the
 * status to CALLING, and each hang-up path posts NOTHING before finishing.
 */
package com.android.twines.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.service.ForegroundService
import com.android.twines.data.model.bean.group.SGroupUserInfoBean
import com.android.twines.data.model.bean.voicecall.SVoiceCallUserStatusBean
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.ActivityGroupVoiceTelephoneBinding
import com.android.twines.ui.adapter.voicecall.GroupVoiceCallUserAdapter
import com.android.twines.ui.adapter.voicecall.GroupVoiceCallUserWaitingAdapter
import com.android.twines.ui.adapter.voicecall.VoiceCallDiffCallBack
import com.android.twines.viewmodel.request.RequestTelephoneViewModel
import com.android.twines.viewmodel.state.GroupVoiceCallInviteViewModel
import com.android.twines.viewmodel.state.VoiceTelephoneViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.im.imsdk.message.MessageCenter
import com.im.imsdk.v1.V2TIMCallback
import com.yz.fastimage.FastImageView
import app.dao.FriendInfoManager
import app.dao.GroupUserManager
import event.CallStatusEvent
import event.TelephoneCallFloatWindowTextEvent
import app.dialog2.showAlertWithContent
import app.strings.LocalizationManager
import app.util.ActivityHelper
import app.util.CallTimer
import app.util.ClickGuard
import app.util.DeviceInfo
import app.util.NotificationAlerter
import app.util.SyncMessageSender
import app.util.ToastHelper
import me.hgj.jetpackmvvm.ext.parseState
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.TimerTask

class GroupVoiceCallActivity : BaseActivity<VoiceTelephoneViewModel, ActivityGroupVoiceTelephoneBinding>() {

    /**
     * Inviter display name from the intent. A friend's non-empty alias replaces it, and it is
     * mirrored into the manager's sessionId.
     */
    private var fromNickName: String? = null
    /**
     * Inviter's IM user id from the intent. It is copied into the manager's groupId field and
     * hides the inviter from an invitee's member list.
     */
    private var fromImUserId: String? = null
    /**
     * True when the intent's groupId is empty or the text "null", which is what toString() gives
     * for a missing extra. The screen then attaches to the manager's current channel.
     */
    private var noGroupId: Boolean = false
    /**
     * Written by both permission callbacks with the result of the latest request.
     */
    private var permissionGranted: Boolean = false
    /**
     * When true, initView skips its own permission request and onResume answers instead. It is
     * cleared on first use so the answer happens once.
     */
    private var autoAnswer: Boolean = false

    private lateinit var groupVoiceCallUserAdapter: GroupVoiceCallUserAdapter
    private lateinit var groupVoiceCallUserWaitingAdapter : GroupVoiceCallUserWaitingAdapter
    private var timer: Timer? = null
    private var timerTask: TimerTask? = null

    private val requestViewModel: RequestTelephoneViewModel by viewModels()

    /**
     * Group members keyed by IM user id, filled once in initView. Each participant's avatar and
     * numeric userId come from here, and that userId is matched against the manager's joined and
     * speaking uid sets.
     */
    private val groupUserMap: HashMap<String, SGroupUserInfoBean> = hashMapOf()
    /**
     * IM ids of members whose status is not 3. The list is rebuilt on each member update and
     * passed to the invite screen as selectedUserIds.
     */
    private val selectedUserIds = ArrayList<String>()

    /**
     * Starts empty. initView sets it to the intent value or, when that is missing, the manager's
     * channelName.
     */
    private var groupId: String = ""

    /**
     * Request code for the overlay settings screen. On return, onActivityResult finishes the
     * activity if overlay permission is now granted.
     */
    private val overlayRequestCode = 100
    /**
     * Request code for the invite screen. onActivityResult takes no action for it.
     */
    private val inviteRequestCode = 101  //邀请页面返回

    /**
     * Runs on the main thread. CALLING swaps the incoming panel cl2 for the in-call panel cl1 and
     * shows the title, NOTHING closes the screen, and other statuses are ignored. The isFinishing
     * check skips view work once finish() has begun.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CallStatusEvent) {
        if (isFinishing)
            return
        val data = event.status
        if (data == CallStatusType.CALLING.type){
            mDatabind.cl1.visibility = View.VISIBLE
            mDatabind.cl2.visibility = View.GONE
            mDatabind.tvTitle.visibility = View.VISIBLE
        } else if (data == CallStatusType.NOTHING.type) {
            finish()
        }
    }
    /**
     * Copies the event text into the title unless the shared status is NOTHING. A null status
     * still updates the title.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TelephoneCallFloatWindowTextEvent) {
        if (isFinishing)
            return
        val data = AppStore.getEvents().callStatus.value
        if (data == null || data != CallStatusType.NOTHING.type){
            mDatabind.tvTitle.text = event.text
        }
    }

    /**
     * Registers observers bound to this activity's lifecycle. The member-list and voice-status
     * observers both build SVoiceCallUserStatusBean lists with avatar and joined/speaking flags
     * looked up through groupUserMap.
     */
    override fun createObserver() {
        super.createObserver()
        requestViewModel.callUserResult.observe(this@GroupVoiceCallActivity) { result ->
            parseState(result, {

            },
                {

                }
            )
        }
        //会议通话成员数据
        AppStore.getEvents().callingGroupUserLiveData.observe(this@GroupVoiceCallActivity) {
            // The list is rebuilt from scratch on each update. isCallIn decides whether it is
            // built as an invitee's view or a caller's view.
            val list = mutableListOf<SVoiceCallUserStatusBean>()
            val data = AppStore.getEvents().callStatus.value
            val isCallIn = (data != null && data == CallStatusType.CALL_IN.type)
            selectedUserIds.clear()
            for (item in it) {
                //未到剔除
                if (item.status != 3) {
                    selectedUserIds.add(item.userId)
                    // The joined and speaking flags are checked with the member's numeric userId
                    // from groupUserMap, parsed with toInt(), not with the IM id.
                    val callUserBean = SVoiceCallUserStatusBean(
                        item.userId, item.status, item.latestConnectionTime,
                        GroupVoiceCallManger.getInstance().joinedUids.contains(groupUserMap[item.userId]?.userId?.toInt()),
                        GroupVoiceCallManger.getInstance().speakingUids.contains(groupUserMap[item.userId]?.userId?.toInt())
                    )
                    callUserBean.avatar = groupUserMap[item.userId]?.avatar
                    //如果是被邀请
                    if (isCallIn) {
                        //邀请人不需要显示
                        if (item.userId != fromImUserId) {
                            //邀请的人不显示自己
                            if (item.userId != AppStore.getInstance().userInfo.value?.imUserId) {
                                // For an invitee, both the inviter and the local user are left
                                // out. For example, members [inviter, me, A, B] show only A and B.
                                list.add(callUserBean)
                            }
                        }
                    } else {
                        //自己放在首位
                        if (item.userId == AppStore.getInstance().userInfo.value?.imUserId) {
                            // For a caller or joiner, the local user is inserted at index 0 ahead
                            // of all others. Everyone else keeps arrival order.
                            list.add(0, callUserBean)
                        } else {
                            list.add(callUserBean)
                        }
                    }
                }
            }
            // Once the calling grid is visible the list is diffed into it. Before that, the
            // waiting grid takes the list and may be resized.
            if (mDatabind.recyclerViewCalling.visibility == View.VISIBLE) {
                groupVoiceCallUserAdapter.setDiffNewData(list)
            } else {
                //根据数量动态调整列表列数,数量不足4(否则分两行)
                val size: Int = if (list.size > 3) {
                    4
                } else {
                    list.size
                }
                val spanCount: Int = 1.coerceAtLeast(size)
                // A changed spanCount alters every item's layout, so the data is replaced and
                // fully redrawn instead of diffed.
                if ((mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).spanCount != spanCount) {
                    (mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).spanCount = spanCount;
                    //列数变化时重新绘制
                    groupVoiceCallUserWaitingAdapter.setNewInstance(list)
                    groupVoiceCallUserWaitingAdapter.notifyDataSetChanged()
                } else {
                    groupVoiceCallUserWaitingAdapter.setDiffNewData(list)
                }
                // An empty list clears the count label rather than showing a zero count.
                if (list.size == 0) {
                    mDatabind.tvWaitingCount.text = ""
                } else {
                    mDatabind.tvWaitingCount.text =
                        LocalizationManager.format("chat_group_call_invite_num", list.size)
                }

            }
        }
        //会议通话状态
        AppStore.getEvents().callStatus.observe(this@GroupVoiceCallActivity) { data ->
            if (data != null && data == CallStatusType.CALLING.type){
                // Handles only the switch to CALLING while the waiting grid is visible. It hides
                // the waiting panel, drops its items, and shows the calling grid and the add
                // button.
                if (mDatabind.recyclerViewWaiting.visibility == View.VISIBLE) {
                    mDatabind.rootWaiting.visibility = View.GONE
                    groupVoiceCallUserWaitingAdapter.data.clear()
                    mDatabind.recyclerViewCalling.visibility = View.VISIBLE
                    mDatabind.btnAdd.visibility = View.VISIBLE
                }
            }
        }
        // Per-user voice status for a channel. Updates for any channel other than the manager's
        // channelName are dropped.
        AppStore.getEvents().voiceStatusEvent.observe(this@GroupVoiceCallActivity) { data ->
            //组信息不匹配
            if (GroupVoiceCallManger.getInstance().channelName != data.groupId) {
                return@observe
            }
            val list = mutableListOf<SVoiceCallUserStatusBean>()
            // While the calling grid is hidden, the waiting grid is fully reset. It takes every
            // entry except the one matching the manager's groupId field, which initView sets to
            // the inviter's IM id when the intent carries one. Status 3 entries are kept here.
            if (mDatabind.recyclerViewCalling.visibility == View.GONE) {
                for (item in data.data) {
                    //过滤邀请人
                    if (item.userId != GroupVoiceCallManger.getInstance().groupId) {
                        list.add(SVoiceCallUserStatusBean(item.userId, item.status, item.latestConnectionTime))
                    }
                }
                groupVoiceCallUserWaitingAdapter.setNewInstance(list)
                groupVoiceCallUserWaitingAdapter.notifyDataSetChanged()
                if (list.size == 0) {
                    mDatabind.tvWaitingCount.text = ""
                } else {
                    mDatabind.tvWaitingCount.text =
                        LocalizationManager.format("chat_group_call_invite_num", list.size)
                }
            } else {

                // For the calling grid, status 3 entries are left out and the rest are diffed in
                // with avatar and joined/speaking flags. Unlike the member observer, the local
                // user is not moved to the front.
                for (item in data.data.filter { it.status != 3 }) {
                    val callUserBean = SVoiceCallUserStatusBean(
                        item.userId, item.status, item.latestConnectionTime,
                        GroupVoiceCallManger.getInstance().joinedUids.contains(groupUserMap[item.userId]?.userId?.toInt()),
                        GroupVoiceCallManger.getInstance().speakingUids.contains(groupUserMap[item.userId]?.userId?.toInt())
                    )
                    callUserBean.avatar = groupUserMap[item.userId]?.avatar
                    list.add(callUserBean)
                }
                groupVoiceCallUserAdapter.setDiffNewData(list)
            }
        }
    }


    /**
     * Answers an incoming call once every requested permission is granted. It first starts
     * ForegroundService when the app is in the background and the service is not running, then
     * asks MessageCenter to answer. Only on success does it start the manager's call, set CALLING,
     * switch to the in-call panel, start CallTimer and send a sync with value 1. A partial grant
     * does nothing.
     */
    private fun requestCallPermissions() {
        XXPermissions.with(this)
            .permission(TelephoneManger.getPermissions())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        permissionGranted = true
                        if (!App.instance.isAppInForeground(this@GroupVoiceCallActivity)) {
                            if (!ForegroundService.isRunning()) {
                                val serviceIntent = Intent(
                                    this@GroupVoiceCallActivity,
                                    ForegroundService::class.java
                                )
                                this@GroupVoiceCallActivity.startForegroundService(serviceIntent)
                            }
                        }
                        MessageCenter.getInstance().answerGroupVoice(groupId, object : V2TIMCallback {
                            override fun onSuccess() {
                                GroupVoiceCallManger.getInstance().startCall()
                                // Setting CALLING also fires the callStatus observer, which
                                // replaces the waiting grid with the calling grid.
                                AppStore.getEvents().callStatus.value =
                                    CallStatusType.CALLING.type
                                mDatabind.cl1.visibility = View.VISIBLE
                                mDatabind.cl2.visibility = View.GONE
                                mDatabind.tvTitle.visibility = View.VISIBLE
                                CallTimer.start()
                                SyncMessageSender.sendVoiceCallSync(groupId, 1)
                            }
                            override fun onError(i: Int, s: String) {
                                // Only error code 50 is handled: it shows the chat_group_calling
                                // toast, posts NOTHING and closes. Any other error leaves the
                                // screen as it was.
                                if (i == 50) {
                                    ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
                                    AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
                                    finish()
                                }
                            }

                        })
                    }
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    permissionGranted = false
                    // On a permanent denial, App.keepConnection is set before XXPermissions opens
                    // this app's permission settings page.
                    if (never) {
                        App.keepConnection = true
                        XXPermissions.startPermissionActivity(this@GroupVoiceCallActivity)
                    }
                }
            })
    }

    /**
     * Steps run in a fixed order: read the intent into the manager, resolve the channel, load
     * members, choose the panel from the call status, then start or join the call. After that it
     * requests permissions, starts polling, and builds both grids with their scroll listeners.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel

        ActivityHelper.setStatusBarTransparent(this)
        ActivityHelper.initStatusBar(this)
        // The intent's type becomes the shared call status. Without that extra, the screen treats
        // the call as outgoing.
        AppStore.getEvents().callStatus.value =
            intent.getIntExtra("type", CallStatusType.CALL_OUT.type)

        // A missing extra becomes the text "null", which noGroupId below treats the same as an
        // empty id.
        groupId = intent.getStringExtra("groupId").toString()
        autoAnswer = intent.getBooleanExtra("autoAnswer", false)
        fromNickName = intent.getStringExtra("fromNickName")
        fromImUserId = intent.getStringExtra("fromImUserId")

        if (fromNickName != null) {
            GroupVoiceCallManger.getInstance().sessionId = fromNickName!!
        }
        if (fromImUserId != null) {
            GroupVoiceCallManger.getInstance().groupId = fromImUserId!!
            // A friend's non-empty alias overrides the nickname, both here and in the manager's
            // sessionId, which the incoming panel shows as the waiting name.
            val user = FriendInfoManager.getInstance().findByImUserId(fromImUserId!!)
            if (user != null && !TextUtils.isEmpty(user.userAlias)){
                fromNickName = user.userAlias
                GroupVoiceCallManger.getInstance().sessionId = user.userAlias
            }
        }
        noGroupId = TextUtils.isEmpty(groupId) || groupId == "null"
        // groupId 有效时设置为当前频道
        if (!TextUtils.isEmpty(groupId) && groupId != "null") {
            GroupVoiceCallManger.getInstance().channelName = groupId
        }
        //没有传入群号时沿用当前通话
        if (noGroupId) {
            // Without a group id the screen resumes the manager's current channel. The speaker and
            // mute button images are restored from the manager's state, since the click handlers
            // only flip them.
            groupId = GroupVoiceCallManger.getInstance().channelName
            if (GroupVoiceCallManger.getInstance().speakerOn) {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_selected.png")
            } else {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_normal.png")
            }
            if (GroupVoiceCallManger.getInstance().muted ) {
                mDatabind.btnMute.setImage("voicecall_btn_micro_selected.png")
            } else {
                mDatabind.btnMute.setImage("voicecall_btn_micro_normal.png")
            }
        } else {
            GroupVoiceCallManger.getInstance().channelName = groupId
        }
        // Members are looked up by the resolved channel, so the no-group-id case loads the ongoing
        // call's group.
        val roomUsers = GroupUserManager.getInstance().findByGroupId(GroupVoiceCallManger.getInstance().channelName)
        for (user in roomUsers) {
            groupUserMap[user.imUserId] = user
        }
        val data = AppStore.getEvents().callStatus.value
        if (data != null) {
            // The panel is chosen by status. CALLING shows the in-call grid, and CALL_IN shows the
            // incoming panel with inviter name and avatar. JOIN_GROUP_VOICE and CALL_OUT show the
            // calling grid with a waiting label and the speaker off. Any other status keeps the
            // layout defaults.
            if (data == CallStatusType.CALLING.type) {
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                mDatabind.tvTitle.visibility = View.VISIBLE
                mDatabind.rootWaiting.visibility = View.GONE
                mDatabind.recyclerViewCalling.visibility = View.VISIBLE
            } else if (data == CallStatusType.CALL_IN.type) { //被邀请
                mDatabind.cl1.visibility = View.GONE
                mDatabind.cl2.visibility = View.VISIBLE
                mDatabind.tvTitle.visibility = View.VISIBLE
                AppStore.getEvents().callTimeText.value =
                    LocalizationManager.translate("waiting")
                mDatabind.rootWaiting.visibility = View.VISIBLE
                mDatabind.recyclerViewCalling.visibility = View.GONE
                mDatabind.tvWaitingName.text = GroupVoiceCallManger.getInstance().sessionId
                // The manager's groupId holds the inviter's IM id when the intent gave one, so
                // this finds the inviter among group members for the avatar.
                val user = groupUserMap[GroupVoiceCallManger.getInstance().groupId]
                mDatabind.ivWaitingHeader.setGroupImageHeaderUrl(user?.avatar)
                mDatabind.tvWaitingAlert.text =
                    LocalizationManager.format("chat_group_call_invite", "")
                mDatabind.btnAdd.visibility = View.GONE
            } else if (data == CallStatusType.JOIN_GROUP_VOICE.type || data == CallStatusType.CALL_OUT.type) { //主动发起/加入中
                mDatabind.cl1.visibility = View.VISIBLE
                mDatabind.cl2.visibility = View.GONE
                AppStore.getEvents().callTimeText.value =
                    LocalizationManager.translate("waiting")
                GroupVoiceCallManger.getInstance().applySpeakerOn(false)
                mDatabind.rootWaiting.visibility = View.GONE
                mDatabind.recyclerViewCalling.visibility = View.VISIBLE
            }
        }
        //传入了群号
        if (!noGroupId) {
            // With a group id, CALL_OUT starts the call at once. JOIN_GROUP_VOICE first joins
            // through MessageCenter and starts only on success. Any join error posts NOTHING and
            // closes, with the toast only for code 50.
            val callStatus = AppStore.getEvents().callStatus.value
            if (callStatus != null && callStatus == CallStatusType.CALL_OUT.type) {
                GroupVoiceCallManger.getInstance().channelName = groupId
                GroupVoiceCallManger.getInstance().startCall()
            } else if (callStatus != null && callStatus == CallStatusType.JOIN_GROUP_VOICE.type) {
                GroupVoiceCallManger.getInstance().channelName = groupId
                MessageCenter.getInstance().joinGroupVoice(groupId, object : V2TIMCallback {
                    override fun onSuccess() {
                        GroupVoiceCallManger.getInstance().startCall()
                    }

                    override fun onError(i: Int, s: String?) {
                        if (i == 50) {
                            ToastHelper.showToast(LocalizationManager.translate("chat_group_calling"))
                        }
                        AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
                        finish() //取消
                    }
                })
            }
        }
        // Unless auto-answering, permissions are requested up front. This request only records the
        // result and may start the foreground service; it does not answer the call.
        if (!autoAnswer && !isFinishing) {
            XXPermissions.with(this)
                .permission(TelephoneManger.getPermissions())
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (all) {
                            permissionGranted = true
                            if (!App.instance.isAppInForeground(this@GroupVoiceCallActivity)) {
                                if (!ForegroundService.isRunning()) {
                                    val serviceIntent = Intent(
                                        this@GroupVoiceCallActivity,
                                        ForegroundService::class.java
                                    )
                                    this@GroupVoiceCallActivity.startForegroundService(serviceIntent)
                                }
                            }
                        }
                    }

                    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                        super.onDenied(permissions, never)
                        permissionGranted = false
                        if (never) {
                            App.keepConnection = true
                        }
                    }
                })

        }
        // Polling starts for every entry state with the resolved groupId.
        GroupVoiceCallManger.getInstance().startPolling(groupId)
        bindButtons()
        // The waiting grid starts at 4 columns and is resized later by the member observer. The
        // calling grid is set to 3 columns here and not changed afterwards.
        mDatabind.recyclerViewWaiting.layoutManager = GridLayoutManager(baseContext, 4)
        groupVoiceCallUserWaitingAdapter = GroupVoiceCallUserWaitingAdapter()
        groupVoiceCallUserWaitingAdapter.setDiffCallback(VoiceCallDiffCallBack())
        mDatabind.recyclerViewWaiting.adapter = groupVoiceCallUserWaitingAdapter

        mDatabind.recyclerViewCalling.layoutManager = GridLayoutManager(baseContext, 3)
        groupVoiceCallUserAdapter = GroupVoiceCallUserAdapter()
        groupVoiceCallUserAdapter.setDiffCallback(VoiceCallDiffCallBack())
        mDatabind.recyclerViewCalling.adapter = groupVoiceCallUserAdapter
        mDatabind.recyclerViewCalling.addOnScrollListener(//监听滚动事件
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val first =
                        (mDatabind.recyclerViewCalling.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val last =
                        (mDatabind.recyclerViewCalling.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    // The top shade is hidden only while item 0 is fully visible. The bottom shade
                    // is hidden only while the last item is fully visible. Visibility is written
                    // only when it actually changes.
                    if (first == 0) {
                        if (mDatabind.viewTopShapeCalling.visibility == View.VISIBLE) {
                            mDatabind.viewTopShapeCalling.visibility = View.GONE
                        }
                    } else {
                        if (mDatabind.viewTopShapeCalling.visibility == View.GONE) {
                            mDatabind.viewTopShapeCalling.visibility = View.VISIBLE
                        }
                    }
                    if (last == groupVoiceCallUserAdapter.itemCount - 1) {
                        if (mDatabind.viewBottomShapeCalling.visibility == View.VISIBLE) {
                            mDatabind.viewBottomShapeCalling.visibility = View.GONE
                        }
                    } else {
                        if (mDatabind.viewBottomShapeCalling.visibility == View.GONE) {
                            mDatabind.viewBottomShapeCalling.visibility = View.VISIBLE
                        }
                    }
                }
            })

        // Same edge-shade rule as the calling grid, applied to the waiting grid and its own
        // shades.
        mDatabind.recyclerViewWaiting.addOnScrollListener(//监听滚动事件
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val first =
                        (mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).findFirstCompletelyVisibleItemPosition()
                    val last =
                        (mDatabind.recyclerViewWaiting.layoutManager as GridLayoutManager).findLastCompletelyVisibleItemPosition()
                    if (first == 0) {
                        if (mDatabind.viewTopShapeWaiting.visibility == View.VISIBLE) {
                            mDatabind.viewTopShapeWaiting.visibility = View.GONE
                        }
                    } else {
                        if (mDatabind.viewTopShapeWaiting.visibility == View.GONE) {
                            mDatabind.viewTopShapeWaiting.visibility = View.VISIBLE
                        }
                    }
                    if (last == groupVoiceCallUserWaitingAdapter.itemCount - 1) {
                        if (mDatabind.viewBottomShapeWaiting.visibility == View.VISIBLE) {
                            mDatabind.viewBottomShapeWaiting.visibility = View.GONE
                        }
                    } else {
                        if (mDatabind.viewBottomShapeWaiting.visibility == View.GONE) {
                            mDatabind.viewBottomShapeWaiting.visibility = View.VISIBLE
                        }
                    }
                }
            }) //等待
    }



    /**
     * Both hang-up buttons and the answer button use setHoldButtonListener, so they fire only on
     * release inside the button; the rest use click listeners. Every button except add returns
     * early when ClickGuard reports a fast repeat.
     */
    private fun bindButtons() {
        val activity = this
        setHoldButtonListener(mDatabind.btnHangUp, "voicecall_btn_hangup_selected.png",
                "voicecall_btn_hangup_normal.png") {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastClick()) {
                return@setHoldButtonListener
            }
            /**
             * 阐述: 延迟100ms播放挂断提示音
             */
            App.mainHandler.postDelayed({
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
            }, 100L)
            // Leaving the group call and posting NOTHING before finish() lets other observers of
            // the shared status see the call end.
            GroupVoiceCallManger.getInstance().exitGroupVoice()
            AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
            finish()//取消

        }
        // Same as btnHangUp, except it also sends a sync with value 2 for this group before
        // closing.
        setHoldButtonListener(mDatabind.btnHangUp2, "voicecall_btn_hangup_selected.png",
                "voicecall_btn_hangup_normal.png") {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastClick()) {
                return@setHoldButtonListener
            }
            /**
             * 阐述: 延迟100ms播放挂断提示音
             */
            App.mainHandler.postDelayed({
                NotificationAlerter.playAlert(true, false, "ringtone_call_hangup.mp3")
            }, 100L)
            GroupVoiceCallManger.getInstance().exitGroupVoice()
            AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
            SyncMessageSender.sendVoiceCallSync(groupId, 2)
            finish()//取消
        }
        setHoldButtonListener(mDatabind.btnAnswer, "voicecall_btn_answer_selected.png",
                "voicecall_btn_answer_normal.png") {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastClick()) {
                return@setHoldButtonListener
            }
            NotificationAlerter.playAlert()
            //如果在电话状态提示接通按钮不可用
            if (DeviceInfo.isInCallMode(this.baseContext)) {
                // If the device is already in a phone call, answering is refused. Instead an alert
                // is shown, and its callback leaves the group call, posts NOTHING and closes.
                activity.showAlertWithContent(LocalizationManager.translate("system_telephony_calling")) {
                    GroupVoiceCallManger.getInstance().exitGroupVoice()
                    AppStore.getEvents().callStatus.postValue(CallStatusType.NOTHING.type)
                    finish()//取消
                }
            } else {
                //请求权限操作
                requestCallPermissions()
            }
        }

        mDatabind.btnClose.setOnClickListener(View.OnClickListener {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastClick()) {
                return@OnClickListener
            }
            // Close only leaves the screen when overlay drawing is allowed. Otherwise it sets
            // keepConnection and opens the overlay settings, and onActivityResult finishes on
            // return if permission was granted. The call itself is not ended here.
            if (!Settings.canDrawOverlays(activity)) {
                App.keepConnection = true
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
                intent.data = Uri.parse("package:$packageName")
                startActivityForResult(intent, overlayRequestCode);
                return@OnClickListener
            }
            activity.finish()
        })
        mDatabind.btnMute.setOnClickListener(View.OnClickListener {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastClick()) {
                return@OnClickListener
            }
            // The image shows the state after the toggle. For example, if currently muted, the
            // normal microphone image is set and then applyMute(false) is called.
            if (GroupVoiceCallManger.getInstance().muted) {
                mDatabind.btnMute.setImage("voicecall_btn_micro_normal.png")
            } else {
                mDatabind.btnMute.setImage("voicecall_btn_micro_selected.png")
            }
            GroupVoiceCallManger.getInstance().applyMute(!GroupVoiceCallManger.getInstance().muted)
        })
        mDatabind.btnSpeaker.setOnClickListener(View.OnClickListener {
            /**
             * 阐述:快速点击控制
             */
            if (ClickGuard.isFastViewClick(mDatabind.btnSpeaker, 2000)) {
                return@OnClickListener
            }

            if (GroupVoiceCallManger.getInstance().speakerOn) {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_normal.png")
            } else {
                mDatabind.btnSpeaker.setImage("voicecall_btn_speaker_selected.png")
            }
            GroupVoiceCallManger.getInstance().applySpeakerOn(!GroupVoiceCallManger.getInstance().speakerOn)
        })
        //添加邀请
        mDatabind.btnAdd.setOnClickListener(View.OnClickListener {
            // Opens the invite screen in ADD mode with the manager's channel and the current
            // selectedUserIds. The result comes back under inviteRequestCode.
            val invite= Intent(activity, GroupVoiceCallInviteActivity::class.java)
            invite.putExtra("groupId", GroupVoiceCallManger.getInstance().channelName)
            invite.putExtra("inviteTypeOrdinal", GroupVoiceCallInviteViewModel.InviteType.ADD.ordinal);
            invite.putExtra("selectedUserIds", selectedUserIds.toTypedArray())

            startActivityForResult(invite,inviteRequestCode)
        })
   }

    /**
     * Only the overlay request is acted on: if the permission is granted on return, the screen
     * closes while the call continues.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 悬浮窗权限返回结果
        if (requestCode == overlayRequestCode) {
            if (Settings.canDrawOverlays(this)){
                finish()
            }
        }
    }
    /**
     * Shows the pressed image on down and the normal image on up or cancel. listener runs only if
     * the release point lies inside the view's on-screen bounds. The drawing rect is shifted by
     * the screen location to compare with rawX/rawY: an unscrolled 100x100 view at (40, 600) gives
     * (40,600)-(140,700). Returning true consumes every event, so ordinary click handling never
     * runs.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun setHoldButtonListener(view: FastImageView, downImg: String, upImage: String, listener: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when(event.action) {
                MotionEvent.ACTION_DOWN -> {
                    view.setImage(downImg)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    view.setImage(upImage)
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    val location = IntArray(2)
                    view.getLocationOnScreen(location)
                    rect.left = location[0]
                    rect.top = location[1]
                    rect.right += location[0]
                    rect.bottom += location[1]
                    if (rect.contains(event.rawX.toInt(), event.rawY.toInt()))
                        listener()
                }
            }
            true
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here pairs with the isRegistered check in onDestroy, so unregistering only
        // happens for a registered activity.
        EventBus.getDefault().register(this)
    }
    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this@GroupVoiceCallActivity)) {
            EventBus.getDefault().unregister(this@GroupVoiceCallActivity)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The back key is consumed, so back never closes this screen; the close and hang-up
        // buttons do.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        super.onResume()
        // Deferred 10 ms after resume. autoAnswer is cleared before requesting permissions, so a
        // later resume does not answer again.
        App.mainHandler.postDelayed({
            if (autoAnswer) {
                autoAnswer = false
                requestCallPermissions()
            }
        }, 10L)
    }

    override fun onStop() {
        super.onStop()
        timer?.cancel()
        timerTask?.cancel()
    }
}
