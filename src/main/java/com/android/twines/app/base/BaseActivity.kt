/*
 * An abstract base activity that every screen extends. It subscribes the screen to app-wide events
 * in AppStore's event store: forced logout, recreate, update config, dating invitations and
 * permission denials. It reacts to them with dialogs and shared loading indicators. Push
 * notifications saved in App.savedState are handled in onResume: a group push opens an existing
 * conversation, or loads the group info first, and that result creates the conversation and opens
 * it. The class also fixes font scale and locale, recreates on night-mode mismatches, pads the
 * main view with system-bar insets and refreshes user info on touch at a fixed interval.
 */
package com.android.twines.app.base

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import app.dao.GroupInfoManager
import app.dialog2.logoutAndNavigateToLogin
import app.dialog2.openBrowser
import app.dialog2.startChatActivity
import app.dialog2.showAppUpdateDialog
import app.dialog2.showCommonAlert
import app.dialog2.showConfirmDialog
import app.dialog2.showDatingAcceptDialog
import app.dialog2.showError
import app.dialog2.showForceLogoutDialog
import app.strings.LocalizationManager
import app.strings.Logger
import app.strings.NightModeManager
import app.util.SettingsStore
import app.util.ActivityHelper
import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.ForceLogoutType
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestNotificationGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.hjq.permissions.XXPermissions
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.socket.IMWebSocketClient
import me.hgj.jetpackmvvm.base.activity.BaseVmDbActivity
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Generic over the screen's view model and data binding. Subclasses must supply initView, and they
 * inherit every observer registered in createObserver.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbActivity<VM, DB>() {

    /**
     * Used only to fetch user info from dispatchTouchEvent; its result is copied into AppStore's
     * userInfo.
     */
    private val loginViewModel by viewModels<RequestLoginRegisterViewModel>()

    /**
     * Loads group info when a push names a group with no local conversation; its result is handled
     * by the groupsLiveData observer.
     */
    private val notificationGroupViewModel by viewModels<RequestNotificationGroupViewModel>()
    /**
     * The runtime subclass name, not BaseActivity; it is used as the log tag in onCreate.
     */
    val className = javaClass.name
    abstract override fun initView(savedInstanceState: Bundle?)
    /**
     * The dating dialog handed back by the confirm or cancel callback. It holds only the most
     * recent dialog and is dismissed when either schedule result arrives.
     */
    private var loadingDialog: MaterialDialog?=null
    val scheduleViewModel by viewModels<RequestScheduleViewModel>()
    /**
     * True from onResume until onStop, so it stays true while the activity is paused but still
     * visible.
     */
    var resumed = false
    /**
     * Subclasses can set this to false to stop onResume from consuming App.savedState.
     */
    var needNotificationJump = true

    override fun lazyLoadData() {

    }


    /**
     * Every observer uses this activity as its lifecycle owner, so each open activity receives
     * these events only while it is active.
     */
    override fun createObserver() {
        AppStore.getEventStore().loginByAnotherLiveData.observe(this){
            // The stored event is cleared before the dialog is shown, so the same event is acted
            // on only once.
            if(it){
                AppStore.getEventStore().loginByAnotherLiveData.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginByAnother,
                    localClassName

                )
            }
        }
        AppStore.getEventStore().accountBannedLiveData.observe(this){
            if(it){
                AppStore.getEventStore().accountBannedLiveData.clear()
                showForceLogoutDialog(
                    ForceLogoutType.accountBanned,
                    localClassName

                )
            }
        }
        // A remote login is reported with the same logout type as loginByAnother above.
        AppStore.getEventStore().remoteLoginEvent.observe(this){
            if(it){
                AppStore.getEventStore().remoteLoginEvent.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginByAnother,
                    localClassName
                )
            }
        }
        AppStore.getEventStore().loginInfoInvalidLiveData.observe(this){
            if(it){
                AppStore.getEventStore().loginInfoInvalidLiveData.clear()
                showForceLogoutDialog(
                    ForceLogoutType.loginInfoInvalid,
                    localClassName
                )
            }

        }
        // Unlike the logout events, this one is not cleared here.
        AppStore.getEventStore().recreateEvent.observe(this){
            if(it){
                this.recreate()
            }
        }
        // A non-null config shows the update dialog with an empty title. Its listener opens the
        // download URL, and the config value is not cleared afterwards.
        AppStore.getEventStore().configLiveData.observe(this){
            if(it!=null){
                showAppUpdateDialog(
                    "",
                    it.updateContent,
                    it.isUpdate,
                    listener = {
                        openBrowser(it.appDownloadUrl)
                    })
            }

        }
        AppStore.getEventStore().datingEvent.observe(this){
            // Decor view visibility serves as the foreground check. Returning here leaves the
            // event value unchanged.
            val resumed = this.window?.decorView?.visibility == View.VISIBLE
            if(!resumed) return@observe
            // While a group chat is open (currentChatId is non-empty), the invitation is dropped
            // without any dialog.
            if(GroupChatFragment.currentChatId.isNotEmpty()){
                AppStore.getEventStore().datingEvent.value = null
                return@observe
            }
            // Both choices store the dialog and show the global loading. Confirm calls
            // requestSchedule and cancel calls requestScheduleHandle, each with recordId converted
            // to Int and showLoading=false because this activity already shows its own.
            it?.let {applicationBean->
                showDatingAcceptDialog(
                    this,
                    applicationBean,
                    onConfirm = {dialog->
                        loadingDialog = dialog
                        this.showLoading()
                        scheduleViewModel.requestSchedule(applicationBean.recordId.toInt(), showLoading = false)
                    },
                    onCancel = {dialog->
                        loadingDialog = dialog
                        this.showLoading()
                        scheduleViewModel.requestScheduleHandle(applicationBean.recordId.toInt(), showLoading = false)
                    })
                // Nulled after the dialog is shown, so the invitation does not reappear on the
                // next observation.
                AppStore.getEventStore().datingEvent.value = null
            }
        }
        // Every result state (a success with or without data too) closes both the global loading and
        // the dialog stored by the dating callbacks. Error 121 offers the recharge page; other errors go to showError.
        scheduleViewModel.scheduleResult.observe(this){
            parseState(
                resultState = it,
                onSuccess = { message ->
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                },
                onError = {
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                    if (it.errCode == 121) {
                        this.showConfirmDialog(
                            LocalizationManager.translate("E121"),
                            LocalizationManager.translate("wallet_no_money_alert"),
                            LocalizationManager.translate("confirm"),
                            LocalizationManager.translate("twines_cancel"),
                            confirmListener = {
                                WebH5Activity.startH5Activity(
                                    this@BaseActivity,
                                    "recharge"
                                )
                            }
                        )
                    } else {
                        this.showError(it)
                    }
                },
                onSuccessNull = {
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                }
            )
        }
        // Any outcome here, errors included, only closes the loading and the dialog; no error
        // message is shown.
        scheduleViewModel.scheduleHandleResult.observe(this){
            parseState(
                resultState = it,
                onSuccess = { message ->
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                },
                onError = {
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                },
                onSuccessNull = {
                    this.dismissLoading()
                    loadingDialog?.dismiss()
                }
            )
        }
        // 添加权限拒绝监听
        AppStore.getEventStore().permissionDeniedLiveData.observe(this) { denialPermissions ->
            if (denialPermissions.isEmpty()) {
                return@observe // 如果列表为空，直接返回
            }

            // 清空权限拒绝列表
            AppStore.getEventStore().permissionDeniedLiveData.value = mutableListOf()

            // 显示权限申请对话框
            val permissionName = when {
                // The branches are checked in order, so only one message appears. For example, if
                // both RECORD_AUDIO and CAMERA are denied, only the microphone text is shown.
                denialPermissions.contains("android.permission.RECORD_AUDIO") -> {
                    LocalizationManager.translate("microphone_permission_denied")
                }
                denialPermissions.contains("android.permission.CAMERA") -> {
                    LocalizationManager.translate("camera_permission_denied")
                }
                denialPermissions.contains("android.permission.BLUETOOTH_CONNECT") -> {
                    // This text comes from a string resource, while the other two come from
                    // LocalizationManager.
                    getString(R.string.bluetooth_permission_denied)
                }
                else -> ""
            }

            // For any other permission the text is empty and no alert appears, but the list has
            // already been cleared.
            if (permissionName.isNotEmpty()) {
                showCommonAlert(
                    "",
                    permissionName,
                    confirmListener = { XXPermissions.startPermissionActivity(this@BaseActivity) },
                    cancelListener = { }
                )
            }
        }
        // Only layouts that contain a view with id main get inset padding; without it,
        // findViewById returns null and nothing is attached.
        val mainContent = mDatabind.root.findViewById<ViewGroup>(R.id.main)
        mainContent?.let { view ->
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                applyWindowInsetsPadding(v, insets)
            }
        }

        // All returned groups are stored in GroupInfoManager, but only the first is cached and
        // opened. A list of three opens only list[0]; an empty list only calls insertGroups.
        notificationGroupViewModel.groupsLiveData.observe(this,{
            parseState(
                resultState = it,
                onSuccess = { list ->
                    GroupInfoManager.getInstance().insertGroups(list)
                    if (list.size>0){
                        val bean = list[0]
                        AppStore.getInstance().groupInfoMap[bean.groupId] = bean
                        val conversationManager = ConversationManager.getInstance()
                        // The creation callback opens the chat through handleGroupConversation.
                        conversationManager.createConversation(
                            bean.groupId,
                            bean.groupName,
                            bean.groupAvatar,
                            bean.groupType,
                            bean.imUserId,
                            null
                        ) { _conversation ->
                            handleGroupConversation(_conversation, bean.groupId)
                        }
                        // This runs right after createConversation returns and acts only if
                        // getConversation can already find the conversation.
                        updateGroupConversation(bean)
                    }

                },
                onError = {
                }
            )
        })
        // Only success is handled; errors leave AppStore's userInfo unchanged.
        loginViewModel.userInfoLiveData.observe(this,{
            parseState(
                resultState = it,
                onSuccess = { userInfo->
                    AppStore.getInstance().userInfo.value = userInfo
                }
            )
        })
    }

    /**
     * Copies name, avatar and imUserId from the cached group into the conversation, then refreshes
     * it with false. Nothing happens unless both the cache entry and the conversation exist.
     */
    fun updateGroupConversation(bean: SGroupInfoBean){
        val groupInfo = AppStore.getInstance().groupInfoMap[bean.groupId]
        val conversation = ConversationManager.getInstance().getConversation(bean.groupId)
        if (groupInfo!=null && conversation!= null){
            conversation.groupName = groupInfo.groupName
            conversation.groupFaceUrl = groupInfo.groupAvatar
            conversation.leadId = groupInfo.imUserId
            if(conversation.lastMessage == null){
                // A conversation with no last message gets the current server time as its
                // orderKey.
                conversation.orderKey = BaseManager.getInstance().getServerTime()
            }
            ConversationManager.getInstance().refreshConversationList(conversation, false)
        }
    }
    /**
     * Chooses how to open the chat from customGroupType. Type 0 opens with no status check. Types
     * 1, 7 and 8 first check the cached group: memberStatus 3 or groupStatus 3 shows the E35 toast
     * and opens nothing. Any other type does nothing.
     */
    fun handleGroupConversation(
        _conversation: Conversation,
        groupId: String
    ) {
        when (_conversation.customGroupType) {
            0 -> {
                // The literal 0 passed here equals the matched customGroupType.
                this.startChatActivity(groupId, 2, 0,
                    _conversation.groupName, "Public", false)
            }
            1 -> {
                val groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                if (groupInfo != null && (groupInfo.memberStatus == 3 || groupInfo.groupStatus == 3)) {
                    ToastHelper.showToast(LocalizationManager.translate("E35"))
                    return
                }
                this.startChatActivity(groupId, 2, _conversation.customGroupType,
                    _conversation.groupName, "Public", false)
            }
            7->{
                val groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                if (groupInfo != null && (groupInfo.memberStatus == 3 || groupInfo.groupStatus == 3)) {
                    ToastHelper.showToast(LocalizationManager.translate("E35"))
                    return
                }
                // This repeats the lookup above. If the group is not cached, nothing opens and no
                // toast is shown.
                val groupInfoBean = AppStore.getInstance().groupInfoMap[groupId]
                groupInfoBean?.let { bean ->
                    this@BaseActivity.startChatActivity(
                        groupId, 2, 7,
                        _conversation.groupName, "Public", bean.isNoDisturb
                    )
                }
            }
            8->{
                val groupInfo = AppStore.getInstance().groupInfoMap[groupId]
                if (groupInfo != null && (groupInfo.memberStatus == 3 || groupInfo.groupStatus == 3)) {
                    ToastHelper.showToast(LocalizationManager.translate("E35"))
                    return
                }
                this.startChatActivity(groupId, 2, _conversation.customGroupType,
                    _conversation.groupName, "Public", false)
            }
            else -> {

            }
        }
    }

    /**
     * System and chat pushes go to the group; a friend request opens FriendApplicationFragment.
     * Voice and video calls, and any other type, do nothing.
     */
    fun handlePushMessage(pushType: Int, groupId: String) {
        if (pushType == PushEnumType.SystemMessage.type || pushType == PushEnumType.ChatMessage.type) {
            val conversation = ConversationManager.getInstance().getConversation(groupId)
            if (conversation!= null){
                // 处理群组对话
                handleGroupConversation(conversation, groupId)
            }else{
                // Sends a one-element list. The groupsLiveData observer then caches the group,
                // creates the conversation and opens it.
                notificationGroupViewModel.loadGroupInfo(
                    mutableListOf(groupId),
                    true
                )
            }

        } else if (pushType == PushEnumType.FriendRequestMessage.type) {
            startFragment(FriendApplicationFragment::class.java.canonicalName)
        } else if (pushType == PushEnumType.VoiceCallMessage.type) {

        } else if (pushType == PushEnumType.VideoCallMessage.type) {

        }
    }

    /**
     * Opens the fragment in ContainerActivity with no arguments.
     */
    open fun startFragment(canonicalName: String?) {
        var bundle: Bundle? = null
        startContainerActivity(canonicalName, bundle)
    }

    open fun startContainerActivity(canonicalName: String?, bundle: Bundle?) {
        val intent = Intent(this, ContainerActivity::class.java)
        // ContainerActivity receives the fragment class name under "fragment", and the bundle
        // under "bundle" only when it is non-null.
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra("bundle", bundle)
        }
        startActivity(intent)
    }
    override fun onConfigurationChanged(newConfig: Configuration) {
        // fontScale is forced to 1.0 before super, so the system font-size setting does not reach
        // this activity's configuration.
        newConfig.fontScale = 1.0f
        super.onConfigurationChanged(newConfig)
        // Recreates only when uiMode is exactly 0x11 while NightModeManager reports night mode, or
        // exactly 0x21 while it does not; any other uiMode value never recreates.
        if ((newConfig.uiMode == 0x11 && NightModeManager.isNightMode(this) || newConfig.uiMode == 0x21 && !NightModeManager.isNightMode(this))) {
            // 更新夜间模式时，重新加载页面以应用主题变化
            if(!TelephoneManger.instance.checkCallInProgress(false) && this.javaClass.getSimpleName() != "SplashActivity"){
                this.recreate()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        // A pending push jump needs both needNotificationJump and a non-null App.savedState. With
        // an empty token the user is logged out and the push is not handled.
        if(needNotificationJump && App.savedState!=null){
            if(TextUtils.isEmpty(
                    SettingsStore.token)){
                // App.savedState is left set here, so the push is still pending after the user
                // logs in again.
                logoutAndNavigateToLogin()
                return
            }
            val bundle = App.savedState
            if(bundle!=null){
                // PushType is stored as a string and parsed with toInt.
                val pushType = bundle.getString("PushType")
                val groupId = bundle.getString("GroupId") as String
                if(pushType!=null && pushType.length>0){
                    this.handlePushMessage(pushType.toInt(), groupId)
                    // The saved state is cleared only when PushType is non-empty, so a bundle
                    // without it is checked again on every resume.
                    App.savedState = null
                }
            }
        }

    }
    override fun onStop() {
        super.onStop()
        resumed = false
    }
    override fun showLoading(message: String) {
        // Loading is shown and hidden through app.dialog2, keyed by this activity.
        app.dialog2.showLoading(this, message)
    }
    override fun dismissLoading() {
        app.dialog2.dismissLoading(this)
    }
    /**
     * Holds a single listener; setting a new one replaces the previous one.
     */
    private var onKeyDownListener: OnKeyDownListener?=null
    interface OnKeyDownListener{
        fun onKeyDown(keyCode: Int, event: KeyEvent):Boolean
    }
    fun clearOnKeyDownListener(){
        onKeyDownListener = null
    }
    fun setOnKeyDownListener(onKeyDownListener: OnKeyDownListener){
        this.onKeyDownListener = onKeyDownListener
    }
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if(onKeyDownListener!=null){
            // 设置了监听时按键事件始终视为已处理
            onKeyDownListener!!.onKeyDown(keyCode, event)
            return true
        }
        return super.onKeyDown(keyCode, event)

    }
    override fun attachBaseContext(newBase: Context?) {
        // The base context is wrapped by LanguageUtils, so resources resolve in the app-selected
        // language.
        super.attachBaseContext(com.blankj.utilcode.util.LanguageUtils.attachBaseContext(newBase))
    }
    /**
     * 页面在翻译数据为空的情况下被恢复时置为 true，随后结束当前页面
     */
    private var redirectToSplash: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // A restore with no loaded translations clears the saved bundle before super, so
        // super.onCreate sees no saved state. The helpers are re-initialised and the activity then
        // finishes.
        if (savedInstanceState != null && LocalizationManager.translations.isEmpty()) {
            redirectToSplash = true
            savedInstanceState.clear()
            Logger.error(className, "跳转到闪屏页或退出")
            App.instance.initUtilsHelper(this)
        }
        super.onCreate(savedInstanceState)
        if (redirectToSplash) {
            this.finish()
        }
        // This still runs when the activity is about to finish.
        ActivityHelper.initStatusBar(this)
    }

    /**
     * The monitor for the synchronized block in dispatchTouchEvent.
     */
    var lock: Any = Object()

    /**
     * Only ACTION_DOWN is checked. The timestamp lives on IMWebSocketClient and is updated before
     * the fetch. For example, with the last request at t, a touch at t+239999 ms does nothing and
     * a touch at t+240000 ms fetches user info. Every event still reaches super.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        synchronized(lock) {
            if (ev.action == MotionEvent.ACTION_DOWN) {
                // 只有登录状态才发送 ping
                if (AppStore.getInstance().loginStatusLiveData.value == true) {
                    if (App.getCurrentTimeWithOffset() - IMWebSocketClient.lastRequestTimestamp >= 240000) {
                        // 每 4 分钟发送一次 ping
                        IMWebSocketClient.lastRequestTimestamp = App.getCurrentTimeWithOffset()
                        loginViewModel.fetchUserInfo()
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }
    companion object{
        /**
         * The view's padding is replaced by the system-bar insets, overwriting any padding set in
         * the layout. The insets are returned unconsumed, so child views still receive them.
         */
        fun applyWindowInsetsPadding(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
            )
            return insets
        }
    }
}
