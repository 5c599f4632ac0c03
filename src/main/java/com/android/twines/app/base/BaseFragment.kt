/*
 * Shared base for the app's data-binding fragments: it applies system-bar insets, shows loading
 * dialogs, launches fragments inside ContainerActivity and acts on notification taps left in
 * App.savedState. createObserver registers three listeners: a forever observer on selectedTab that
 * can finish the host activity, a dating-event observer that shows a dialog and sends schedule
 * requests, and a group-info observer. When a tapped notification names a group with no local
 * conversation, handleNotificationClick asks groupViewModel to load it. The groupsLiveData
 * observer then caches the group, creates its conversation and opens the chat through
 * openGroupChat. onDestroy removes the forever observer that createObserver added.
 */
package com.android.twines.app.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import app.dao.GroupInfoManager
import app.dialog2.dismissLoadingForFragment
import app.dialog2.startChatActivity
import app.dialog2.showConfirmDialog
import app.dialog2.showDatingAcceptDialog
import app.dialog2.showError
import app.dialog2.showLoadingForFragment
import app.strings.LocalizationManager
import app.strings.Logger
import app.util.ToastHelper
import com.afollestad.materialdialogs.MaterialDialog
import com.android.twines.R
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.ext.hideKeyboard
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.group.SGroupInfoBean
import com.android.twines.data.model.enums.PushEnumType
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.chat.GroupChatFragment
import com.android.twines.ui.fragment.friend.FriendApplicationFragment
import com.android.twines.viewmodel.request.RequestNotificationGroupViewModel
import com.android.twines.viewmodel.request.RequestScheduleViewModel
import com.im.imsdk.conversation.Conversation
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import me.hgj.jetpackmvvm.base.fragment.BaseVmDbFragment
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.ext.parseState

abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : BaseVmDbFragment<VM, DB>() {
    /**
     * Taken from the runtime subclass, so log lines identify the concrete fragment rather than
     * BaseFragment.
     */
    val logTag: String = this.javaClass.simpleName

    /**
     * Holds the dialog handed to the dating-dialog callbacks, so the schedule result observers can
     * dismiss it when a request finishes.
     */
    private var dialog: MaterialDialog? = null

    /**
     * Resolves to this fragment, so groupViewModel lives in the fragment's own ViewModelStore and
     * each fragment instance gets a separate RequestNotificationGroupViewModel.
     */
    private val groupOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }
    private val groupViewModel: RequestNotificationGroupViewModel by createViewModelLazy(
        RequestNotificationGroupViewModel::class,
        { groupOwner.viewModelStore },
    )

    /**
     * Same scoping as groupOwner: the schedule ViewModel belongs to this fragment, not to the host
     * activity.
     */
    private val scheduleOwner: ViewModelStoreOwner by lazy(LazyThreadSafetyMode.NONE) {
        this
    }
    private val scheduleViewModel: RequestScheduleViewModel by createViewModelLazy(
        RequestScheduleViewModel::class,
        { scheduleOwner.viewModelStore },
    )

    companion object {
        private const val CHAT_LOAD_DELAY_MS = 100L
        private const val EXTRA_BUNDLE = "bundle"
    }

    /**
     * On status 2 the host activity is finished, except in the listed top-level fragments.
     * GroupChatFragment is exempt only while it is resumed: a resumed one ignores 2, while a
     * paused one finishes its activity.
     */
    private val groupStatusObserver = Observer<Int> { status ->
        if ((javaClass.simpleName != "GroupChatFragment" || !this@BaseFragment.isResumed) && javaClass.simpleName != "MainFragment" && javaClass.simpleName != "MessageFragment" && javaClass.simpleName != "FriendFragment" && javaClass.simpleName != "SquareFragment" && javaClass.simpleName != "SquareAllFragment" && javaClass.simpleName != "SquareNearByFragment" && javaClass.simpleName != "MeFragment") {
            if (status == 2) {
                finishing = true
                finishActivity()
            }
        }
    }

    /**
     * Set to true just before finishActivity runs, so other code can tell that the activity is
     * being closed on purpose.
     */
    var finishing: Boolean = false

    override fun onDestroy() {
        super.onDestroy()
        // observeForever is not tied to the lifecycle, so without this removal the LiveData would
        // keep this fragment referenced and could call finishActivity after destroy.
        AppStore.getEventViewModel().selectedTab.removeObserver(groupStatusObserver)
    }

    override fun onPause() {
        super.onPause()
        this.activity.hideKeyboard()
    }

    open fun shouldReloadOnResume(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()

        // The saved notification bundle is consumed once: it is cleared only after a non-empty
        // PushType has been handled. A bundle must also carry GroupId, and its PushType must be a
        // numeric string for toInt.
        val savedBundle = App.savedState
        if (savedBundle != null) {
            val pushTypeStr: String? = savedBundle.getString("PushType")
            val groupId: String = savedBundle.getString("GroupId") as String
            if (pushTypeStr != null && pushTypeStr.isNotEmpty()) {
                handleNotificationClick(pushTypeStr.toInt(), groupId)
                App.savedState = null
            }
        }
    }

    override fun createObserver() {
        // Registered forever, so the observer still fires while the fragment is stopped, until
        // onDestroy removes it.
        AppStore.getEventViewModel().selectedTab.observeForever(groupStatusObserver)

        // Dating events are handled here only when the host activity is not a BaseActivity.
        if (activity !is BaseActivity<*, *>) {
            AppStore.getEventViewModel().datingEvent.observe(this) { item ->

                if (this.activity?.window?.decorView?.visibility != View.VISIBLE) {
                    return@observe
                }

                // While a group chat is open, the event is discarded by setting the value to null.
                if (GroupChatFragment.currentChatId.isNotEmpty()) {
                    AppStore.getEventViewModel().datingEvent.value = null
                    return@observe
                }

                // The first callback sends requestSchedule and the second sends
                // requestScheduleHandle for the same recordId. Each stores its dialog and shows
                // loading first. Clearing the event afterwards makes the dialog appear once, and
                // the null that this triggers is skipped by item?.let.
                item?.let {
                    this.activity?.let { it1 ->
                        showDatingAcceptDialog(
                            it1,
                            item,
                            {
                                this@BaseFragment.dialog = it
                                showLoading()
                                scheduleViewModel.requestSchedule(item.recordId.toInt(), false)
                            },
                            {
                                this@BaseFragment.dialog = it
                                showLoading()
                                scheduleViewModel.requestScheduleHandle(
                                    item.recordId.toInt(), false
                                )
                            },
                        )
                    }
                    AppStore.getEventViewModel().datingEvent.value = null
                }
                // This block runs on every dating event that gets past the checks above, so
                // hasObservers keeps the two result observers from being attached more than once.
                if (!scheduleViewModel.scheduleResult.hasObservers()) this.activity?.let { hostActivity ->
                    scheduleViewModel.scheduleResult.observe(this@BaseFragment) { resultState ->
                        parseState(resultState, {
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                        }, { error ->
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                            // 121: not enough balance, offer to open the recharge page
                            if (error.errCode == 121) {
                                hostActivity.showConfirmDialog(
                                    LocalizationManager.translate("E121"),
                                    LocalizationManager.translate("wallet_no_money_alert"),
                                    LocalizationManager.translate("confirm"),
                                    LocalizationManager.translate("twines_cancel"),
                                ) {
                                    WebH5Activity.startH5Activity(hostActivity, "recharge")
                                }
                            } else {
                                // Errors other than 121 go to the generic error display for the
                                // host activity.
                                showError(hostActivity, error)
                            }
                        }, null, {
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                        })
                    }

                    // Every outcome of the handle request only dismisses loading and the dialog;
                    // no error is shown.
                    scheduleViewModel.scheduleHandleResult.observe(this@BaseFragment) { resultState ->
                        parseState(resultState, {
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                        }, {
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                        }, null, {
                            dismissLoading()
                            this@BaseFragment.dialog?.dismiss()
                        })
                    }
                }

            }
        }

        // On success the groups are stored in GroupInfoManager, but only the first one is cached,
        // given a conversation and opened. This matches handleNotificationClick, which loads a
        // single id. An empty list does nothing, and errors are ignored.
        groupViewModel.groupsLiveData.observe(this) { resultState ->
            parseState(resultState, { groupList: List<SGroupInfoBean> ->
                GroupInfoManager.getInstance().insertGroups(groupList)
                if (groupList.size > 0) {
                    val singleGroup = groupList[0]
                    AppStore.getInstance().groupInfoMap.put(singleGroup.groupId, singleGroup)
                    ConversationManager.getInstance().createConversation(
                        singleGroup.groupId,
                        singleGroup.groupName,
                        singleGroup.groupAvatar,
                        singleGroup.groupType,
                        singleGroup.imUserId,
                        null,
                    ) { conversation ->
                        openGroupChat(conversation, singleGroup.groupId)
                    }
                    // Uses the groupInfoMap entry stored just above to copy the name and avatar
                    // onto an existing conversation.
                    refreshConversation(singleGroup)
                }
            }, { })
        }
    }


    override fun lazyLoadTime(): Long {
        return CHAT_LOAD_DELAY_MS
    }

    override fun initData() {
        // Only layouts with a view whose id is main get inset handling; other layouts keep their
        // edges unchanged.
        val topLayout = mDatabind.root.findViewById<ViewGroup>(R.id.main)
        if (topLayout != null) {
            ViewCompat.setOnApplyWindowInsetsListener(topLayout, this::applyWindowInsets)
        }
    }

    override fun lazyLoadData() {}

    abstract override fun initView(savedInstanceState: Bundle?)

    /**
     * With system bars of 0/24/0/48 px, either the toolbar gets margins of 0, 24, 0 and 48 or the
     * root gets that padding. The insets are returned unconsumed, so child views still receive
     * them.
     */
    private fun applyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        if (usesToolbarInsets()) {
            val toolbar = v.findViewById<TwinesToolBar>(R.id.toolbar)
            toolbar?.let {
                val lp = toolbar.layoutParams
                // When the toolbar's layout params do not support margins, no inset is applied at
                // all.
                var mlp = lp as? ViewGroup.MarginLayoutParams

                mlp?.apply {
                    setMargins(
                        systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
                    )
                    toolbar.layoutParams = mlp
                }
            }
        } else {
            v.setPadding(
                systemBars.left, systemBars.top, systemBars.right, systemBars.bottom
            )
        }

        return insets
    }

    /**
     * Subclasses return true to move the toolbar below the system bars instead of padding the
     * whole root.
     */
    protected open fun usesToolbarInsets(): Boolean {
        return false
    }

    override fun showLoading(message: String) {
        showLoadingForFragment(message)
    }

    override fun dismissLoading() {
        dismissLoadingForFragment()
    }

    fun finishActivity() {
        this.activity?.finish()
    }

    /**
     * canonicalName is null for local or anonymous classes; in that case nothing is launched.
     */
    protected open fun <T : Fragment?> startContainer(clz: Class<T>) {
        clz.canonicalName?.let { startContainerFragment(it, null) }
    }

    protected open fun <T : Fragment?> startContainerWithBundle(clz: Class<T>, bundle: Bundle?) {
        clz.canonicalName?.let { startContainerFragment(it, bundle) }
    }

    protected open fun startFragment(canonicalName: String?) {
        startContainerFragment(canonicalName, null)
    }

    /**
     * ContainerActivity gets the fragment class name under "fragment" and optional arguments under
     * "bundle"; a null bundle is simply left out.
     */
    protected open fun startContainerFragment(canonicalName: String?, bundle: Bundle?) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra(EXTRA_BUNDLE, bundle)
        }
        startActivity(intent)
    }

    /**
     * Same extras as startContainerFragment, plus caller-supplied intent flags.
     */
    protected open fun startContainerWithFlags(canonicalName: String?, bundle: Bundle?, flags: Int) {
        val intent = Intent(context, ContainerActivity::class.java)
        intent.addFlags(flags)
        intent.putExtra("fragment", canonicalName)
        if (bundle != null) {
            intent.putExtra(EXTRA_BUNDLE, bundle)
        }
        startActivity(intent)
    }

    /**
     * Type 0 opens the chat directly. Type 1 is blocked with a toast only when a cached group has
     * memberStatus or groupStatus 3, and it still opens when nothing is cached. Type 7 needs a
     * cached group and passes on its isNoDisturb flag. Any other type does nothing.
     */
    protected fun openGroupChat(conversation: Conversation, groupId: String) {
        when (conversation.customGroupType) {
            0 -> {
                startChatActivity(
                    groupId,
                    2,
                    0,
                    conversation.groupName,
                    "Public",
                    false,
                )
            }

            1 -> {
                val localGroup = AppStore.getInstance().groupInfoMap[groupId]
                if (localGroup != null && (localGroup.memberStatus == 3 || localGroup.groupStatus == 3)) {
                    ToastHelper.showToast(LocalizationManager.translate("E35"))
                } else {
                    startChatActivity(
                        groupId,
                        2,
                        1,
                        conversation.groupName,
                        "Public",
                        false,
                    )
                }
            }

            7 -> {
                val localGroup = AppStore.getInstance().groupInfoMap[groupId]
                if (localGroup != null) {
                    if (localGroup.memberStatus == 3 || localGroup.groupStatus == 3) {
                        ToastHelper.showToast(LocalizationManager.translate("E35"))
                        return
                    }
                    startChatActivity(
                        groupId,
                        2,
                        7,
                        conversation.groupName,
                        "Public",
                        localGroup.isNoDisturb,
                    )
                }
            }
        }
    }

    /**
     * System and chat pushes open the existing conversation. Without one, group info is requested,
     * and the chat opens later from the groupsLiveData observer. Friend requests open
     * FriendApplicationFragment in a container, while voice and video calls take no action here.
     */
    protected fun handleNotificationClick(pushType: Int, groupId: String) {
        Logger.error(logTag, "setNotificationClick: $pushType,$groupId")
        when {
            pushType == PushEnumType.SystemMessage.type || pushType == PushEnumType.ChatMessage.type -> {
                ConversationManager.getInstance().getConversation(groupId)?.let {
                    openGroupChat(it, groupId)
                    return

                } ?: run {
                    groupViewModel.loadGroupInfo(mutableListOf(groupId), true)
                }
            }
            pushType == PushEnumType.FriendRequestMessage.type -> {
                startFragment(FriendApplicationFragment::class.java.canonicalName)
            }

            pushType == PushEnumType.VoiceCallMessage.type -> {

            }

            pushType == PushEnumType.VideoCallMessage.type -> {

            }
        }
    }


    /**
     * Name and avatar come from the cached groupInfoMap entry, not from the argument. The method
     * does nothing unless both a conversation and a cached group exist.
     */
    protected fun refreshConversation(groupInfo: SGroupInfoBean) {
        val localGroup = AppStore.getInstance().groupInfoMap[groupInfo.groupId]

        ConversationManager.getInstance().getConversation(groupInfo.groupId)?.let { conversation ->
            if (localGroup != null) {
                conversation.groupName = localGroup.groupName
                conversation.groupFaceUrl = localGroup.groupAvatar

                if (conversation.lastMessage == null) {
                    // A conversation with no last message takes the server time as its orderKey,
                    // which gives it a place in the sorted list.
                    conversation.orderKey = BaseManager.getInstance().serverTime
                }
                ConversationManager.getInstance().refreshConversationList(conversation, false)
            }
        }
    }
}
