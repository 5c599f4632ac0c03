/*
 * Shows another user's profile page hosted in ContainerActivity. initView reads userId and source
 * from the arguments, puts userId on the activity-scoped PersonalHomepageViewModel and starts the
 * user-info and person-card loads. createObserver then sends each request's LiveData result to a
 * handler object built with this fragment. Click code reads mutable fragment fields such as
 * isBlocked, timeSlots, imUserId, voicePlayUtil and imageUrl. The fragment registers with the IM
 * BaseManager for online-status and notification callbacks and with a global refresh event, and
 * removes all three in onDestroy.
 */
package com.android.twines.ui.fragment.me

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.PersonCardInfo
import com.android.twines.data.model.bean.TimeSlot
import com.android.twines.data.model.bean.bus.UpdateLikeStatusEvent
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentPersonalHomepageBinding
import com.android.twines.ui.activity.ContainerActivity
import com.android.twines.ui.fragment.chat.ChatMoreFragment
import com.android.twines.ui.fragment.date.DateApplicationFragment
import com.android.twines.viewmodel.request.RequestAddFriendViewModel
import com.android.twines.viewmodel.request.RequestFriendApplicationViewModel
import com.android.twines.viewmodel.request.RequestFriendsViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.EmptyViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.base.baselib.utils.TwinesBottomSheetDialog
import com.google.android.material.appbar.AppBarLayout
import com.im.imsdk.conversation.ConversationManager
import com.im.imsdk.manger.BaseManager
import com.im.imsdk.message.NotificationHandlerResultListener
import com.im.imsdk.message.OnlineMessageListener
import com.luck.picture.lib.entity.LocalMedia
import extensions.checkCallPermission
import app.dialog2.startChatActivity
import app.dialog2.showConfirmFromFragment
import app.strings.LocalizationManager
import app.util.MediaPicker
import me.hgj.jetpackmvvm.ext.parseState
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs
import kotlin.properties.Delegates

class PersonalHomepageFragment :
    BaseFragment<EmptyViewModel, FragmentPersonalHomepageBinding>(),
    OnlineMessageListener, NotificationHandlerResultListener {

    // ====== 属性变量 ======
    internal var voicePlayUtil: VoicePlayUtil? = null
    /**
     * Read only by onPreviewAvatar; while it is null, tapping the avatar does nothing.
     */
    internal var imageUrl: String? = null
    internal var state = 0
    /**
     * Set to true when blockResult succeeds and to false when updateResultLiveData succeeds; the
     * more menu reads it to offer either "block" or "unblock".
     */
    var isBlocked: Boolean = false
    var userName: String = ""
    /**
     * Taken from the arguments in initView and 0 when absent; used for the profile loads, the like
     * call, reportPhoto and OtherPicFragment's arguments.
     */
    var userId: Long = 0
    /**
     * Passed unchanged to createPrivateChat when a private chat is requested.
     */
    var source: Int = 0
    /**
     * Matched against the keys of the online-status map and against the sender of notifications;
     * while it is empty, every notification is ignored.
     */
    var imUserId: String = ""
    var matchCount: Int = 0
    /**
     * openDateApplication uses only the first slot, and an empty list makes that method do
     * nothing.
     */
    var timeSlots: List<TimeSlot> = ArrayList()
    /**
     * Built in onCreate, attached with observeForever in createObserver and detached in onDestroy,
     * so createObserver must run after onCreate. A forever observer is not bound to a lifecycle,
     * so without the removal it would keep reloading after the page is gone.
     */
    private lateinit var refreshEventObserver: Observer<Boolean>

    // ====== 子 Fragment ======
    val otherPicFragment = OtherPicFragment()

    // ====== ViewModels ======
    internal val personalHomepageViewModel: PersonalHomepageViewModel by activityViewModels()

    /**
     * Fragment-scoped, unlike personalHomepageViewModel, which is shared through the activity.
     */
    private val friendApplicationViewModel: RequestFriendApplicationViewModel by viewModels()

    internal val addFriendViewModel: RequestAddFriendViewModel by viewModels()

    private val requestWalletViewModel: RequestWalletViewModel by viewModels()

    internal val friendsViewModel: RequestFriendsViewModel by viewModels()


    // ====== 基本信息 ======
    var baseUserInfo: BaseUserInfo? by Delegates.observable<BaseUserInfo?>(null) { _, _, _ ->
    }


    /**
     * The observable callback is empty, so assignments behave like a plain property.
     */
    var personCardInfo: PersonCardInfo? by Delegates.observable<PersonCardInfo?>(null) { _, _, _ ->
    }

    override fun usesToolbarInsets(): Boolean = true

    companion object {

        /**
         * 显示user card
         */
        fun launch(context: Context, userId: Long, source: Int) {
            // launch opens ContainerActivity, which receives the fragment class name in the
            // "fragment" extra and its arguments in the "bundle" extra.
            val bundle = Bundle()
            val intent = Intent(context, ContainerActivity::class.java)
            // For the signed-in user's own id, MineMainFragment opens with isSingle=true, and
            // userId and source are not passed. When no user is stored, the comparison with null
            // is false and the profile page opens.
            if (userId == AppStore.appState().userInfo.value?.userId) {
                intent.putExtra(
                    "fragment",
                    MineMainFragment::class.java.canonicalName
                )
                bundle.putBoolean("isSingle", true)
            } else {
                intent.putExtra(
                    "fragment",
                    PersonalHomepageFragment::class.java.canonicalName
                )
                bundle.putLong("userId", userId)
                bundle.putInt("source", source)
            }
            intent.putExtra("bundle", bundle)
            context.startActivity(intent)
        }

        /**
         * The map is rebuilt and all 13 keys are translated on every call. Key 0 is the translated
         * "i_dont_know" and keys 1 to 12 are translated sign names.
         */
        fun getZodiacName(context: Context, index: Int): String {
            val map = mapOf(
                0 to LocalizationManager.translate("i_dont_know"),
                1 to LocalizationManager.translate("Aries"),
                2 to LocalizationManager.translate("Taurus"),
                3 to LocalizationManager.translate("Gemini"),
                4 to LocalizationManager.translate("Cancer"),
                5 to LocalizationManager.translate("Leo"),
                6 to LocalizationManager.translate("Virgo"),
                7 to LocalizationManager.translate("Libra"),
                8 to LocalizationManager.translate("Scorpio"),
                9 to LocalizationManager.translate("Sagittarius"),
                10 to LocalizationManager.translate("Capricorn"),
                11 to LocalizationManager.translate("Aquarius"),
                12 to LocalizationManager.translate("Pisces")
            )
            // Index 5 gives translate("Leo"); 13 or -1 has no entry and gives an empty string.
            return map[index] ?: ""
        }

        /**
         * Key 0 is translated, while keys 1 to 16 are literal four-letter codes that are never
         * translated.
         */
        fun getMbtiName(context: Context, index: Int): String {
            val map = mapOf(
                0 to LocalizationManager.translate("i_dont_know"),
                1 to "ISTJ",
                2 to "ISFJ",
                3 to "INFJ",
                4 to "INTJ",
                5 to "ISTP",
                6 to "ISFP",
                7 to "INFP",
                8 to "INTP",
                9 to "ESTP",
                10 to "ESFP",
                11 to "ENFP",
                12 to "ENTP",
                13 to "ESTJ",
                14 to "ESFJ",
                15 to "ENFJ",
                16 to "ENTJ"
            )
            // Index 4 gives "INTJ"; 17 or any other missing key gives an empty string.
            return map[index] ?: ""
        }
    }


    /**
     * Must run after userId is set, as initView does, because the argument bundle is copied from
     * the field at call time.
     */
    private fun initOtherPicFragment() {
        val pfBundle = Bundle().apply {
            putLong("userId", userId)
        }

        // The arguments are set before the transaction below is committed, so they are in place
        // before the child fragment is attached.
        otherPicFragment.arguments = pfBundle

        // replace clears whatever the container holds and puts this instance in its place in the
        // child fragment manager.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.mediaFragmentContainer, otherPicFragment)
            .commit()
    }


    // ====== 打开日期申请页面 ======
    /**
     * 打开日期申请页面
     */
    internal fun openDateApplication() {
        // With no time slots the tap is ignored and no message is shown.
        if (timeSlots.isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("imUserId", imUserId)
                putString("userName", userName)
                putLong("userId", userId)

                // 生成默认的 startTime 和 endTime
                val cal = Calendar.getInstance()
                // The trailing space in the pattern separates today's date from the slot text
                // appended after it. The date is formatted with the device's default locale and
                // time zone.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd ")
                val currentDate = dateFormat.format(cal.time)

                // 取第一个时间段
                putString(
                    "startTime",
                    "$currentDate${timeSlots[0].introductionStartDate}"
                )
                // The end time uses the same day prefix as the start, with the first slot's
                // introductionEndDate appended.
                putString(
                    "endTime",
                    "$currentDate${timeSlots[0].introductionEndDate}"
                )
            }
            // DateApplicationFragment opens with the ids, the name and the two built time strings.
            startContainerFragment(
                DateApplicationFragment::class.java.canonicalName,
                bundle
            )
        }
    }


    // ====== 聊天按钮区域 ======
    private fun startChatOrRequest() {
        // Arguments must be present here because of the non-null assertion. A bundle without the
        // "isFromToChat" key reads as false.
        val isFromToChat = arguments?.getBoolean("isFromToChat")!!
        // From chat, the page names ChatMoreFragment in pageNameEvent and closes its activity. If
        // activity is null, the let block is skipped and control goes on to the private-chat
        // request at the end.
        if (isFromToChat) {
            // 1. 回到会话目录页面 并刷新
            AppStore.eventState().pageNameEvent.value =
                ChatMoreFragment::class.java.simpleName
            activity?.let {
                it.finish()
                return
            }
        } else {
            // 2. 是好友就打开聊天界面
            val friendInfo =
                AppStore.appState().friendsByUserId[userId]
            if (friendInfo != null) {
                if (friendInfo.isFriend) {
                    // 2.1 跳转到聊天界面
                    val imChat =
                        ConversationManager.getInstance()
                            .getConversation(
                                friendInfo.imGroupId
                            )

                    // A missing conversation is created first, and the chat opens only inside the
                    // creation callback.
                    if (imChat == null) {
                        // 会话不存在时先创建, 创建完成后再打开聊天界面
                        ConversationManager.getInstance().createConversation(
                                friendInfo.imGroupId,
                                friendInfo.nickName,
                                friendInfo.avatar,
                                0,
                                friendInfo.imUserId,
                                null
                            ) {
                                // Same arguments as the branch for an existing conversation.
                                startChatActivity(
                                    friendInfo.imGroupId,
                                    2,
                                    0,
                                    friendInfo.nickName,
                                    "Public",
                                    friendInfo.isNoDisturb,
                                    friendInfo.imUserId
                                )
                            }
                    } else {
                        // A conversation whose status is 1 is first passed to
                        // updateLocalConversation with zero values, then the chat opens.
                        if (imChat.status == 1) {
                            ConversationManager.getInstance().updateLocalConversation(imChat, null, 0, 0, 0L)
                        }
                        startChatActivity(
                            friendInfo.imGroupId,
                            2,
                            0,
                            friendInfo.nickName,
                            "Public",
                            friendInfo.isNoDisturb,
                            friendInfo.imUserId
                        )
                    }

                    // Returning here keeps a friend from also reaching the private-chat request
                    // below.
                    return
                } else {
                    // 2.2 发送好友请求: the remaining request count is read first
                    friendApplicationViewModel.getFriendRequestCount()
                    // Only the count is requested; the agreeFriendRequestCount observer, through
                    // FriendRequestQuotaHandler, takes the next step.
                    return
                }
            }
        }

        // 3. 没有好友关系就发送好友请求
        val baseUserInfo =
            personalHomepageViewModel.userInfo.value
                ?: return
        // Reached only once userInfo has loaded, otherwise the method returns silently. The
        // loading indicator stays on until the handlers of the friendInfoLiveData observer run.
        showLoading("")
        friendsViewModel.createPrivateChat(
            baseUserInfo.userId,
            source,
            false
        )
    }

    /**
     * 创建观察者
     */
    override fun createObserver() {
        // The user-info result is observed with viewLifecycleOwner and all other results with the
        // fragment itself, so those observers last until the fragment is destroyed rather than its
        // view.
        super.createObserver()
        // 用户个人信息
        personalHomepageViewModel.userInfoResult
            .observe(viewLifecycleOwner) { resultState ->
                parseState(resultState,
                    {
                        // After the binder runs, the heart icon is set from isLiked with the same
                        // two images the like button uses.
                        UserInfoBinder(this)(it)
                        if (it.isLiked) {
                            mDatabind.toolbar.rightImageView2.setImage("like_heart_red.png")
                        } else {
                            mDatabind.toolbar.rightImageView2.setImage("like_heart_white.png")
                        }
                    }, UserInfoErrorHandler(this))
            }

        // 名片信息
        personalHomepageViewModel.cardResult
            .observe(this) { resultState ->
                parseState(
                    resultState,
                    { PersonCardHandler(this)(it) },
                    { dismissLoading() })
            }

        // 剩余好友申请次数
        friendApplicationViewModel.agreeFriendRequestCount
            .observe(this) { result ->
                parseState(
                    result,
                    FriendRequestQuotaHandler(this),
                    { })
            }

        // 好友请求
        friendsViewModel.friendInfoLiveData.observe(this) { result ->
            parseState(
                result,
                FriendInfoHandler(this),
                DismissAndShowErrorHandler(this))
        }

        // 添加好友
        addFriendViewModel.addResult
            .observe(this) { resultState ->
                parseState(
                    resultState,
                    FriendRequestSuccessHandler(this),
                    FriendRequestErrorHandler(this),
                    null,
                    FriendRequestNullableHandler(this),
                    AddFriendSuccessHandler(this)
                )
            }

        // 拉黑
        personalHomepageViewModel.blockResult
            .observe(this) { resultState ->
                parseState(
                    resultState,
                    { isBlocked = true },
                    BlockUserErrorHandler(this),
                    null,
                    BlockUserSuccessNullableHandler(this))
            }


        // 取消拉黑
        friendsViewModel.updateResultLiveData.observe(this) { result ->
            parseState(
                result,
                { isBlocked = false },
                CancelBlockErrorHandler(this),
                null,
                CancelBlockSuccessNullableHandler(this)
            )
        }


        // 隐私照片申请
        personalHomepageViewModel.reportResult
            .observe(this) { resultState ->
                parseState(
                    resultState,
                    ApplicationSentHandler(this),
                    ApplicationErrorHandler(this),
                    null,
                    ApplicationSentHandler(this))
            }

        // 充值信息
        personalHomepageViewModel.rechargeResult
            .observe(this) { resultState ->
                parseState(
                    resultState,
                    RechargeInfoHandler(this),
                    RechargeInfoErrorHandler(this))
            }

        // 钱包余额
        requestWalletViewModel.walletResult.observe(this) { resultState ->
            parseState(resultState,
                WalletBalanceHandler(this),
                WalletErrorHandler(this))
        }

        // 发送好友申请响应
        addFriendViewModel.sendMessageResult.observe(this) { result ->
            parseState(
                result,
                FriendChatHandler(this),
                LoadingErrorHandler(this)
            )
        }

        // Needs refreshEventObserver, which onCreate has already built.
        AppStore.eventState().refreshEvent.observeForever(refreshEventObserver)

    }

    /**
     * Applies system bar insets: the toolbar gets left, top and right margins and the root gets
     * left, right and bottom padding. With a 24 px status bar and a 48 px navigation bar, the
     * toolbar's top margin is 24 and the root's bottom padding is 48. The top padding stays 0 so
     * the top inset is not applied twice.
     */
    override fun initData() {
        super<BaseFragment>.initData()
        // Nothing is installed when the layout has no view with the id main.
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let {
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val systemInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // 更新 toolbar 间距
                view.findViewById<TwinesToolBar>(R.id.toolbar)?.let { toolbar ->
                    (toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                        lp.setMargins(systemInsets.left, systemInsets.top, systemInsets.right, 0)
                        // Assigning the params again makes the toolbar lay out with the new
                        // margins.
                        toolbar.layoutParams = lp
                    }
                }

                // 更新根布局 padding
                view.setPadding(systemInsets.left, 0, systemInsets.right, systemInsets.bottom)
                // The insets are returned unchanged, so child views still receive them.
                insets
            }
        }
    }

    /**
     * A status of 1 shows the online dot and any other value hides it. If the map has no entry for
     * imUserId, the dot is left as it is.
     */
    override fun onOnlineMessageReceived(onlineList: Map<String, Int>) {
        val currentState = onlineList[imUserId]
        if (currentState != null) {
            mDatabind.viewOnline.visibility = if (currentState == 1) View.VISIBLE else View.GONE
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The layout binds to the shared ViewModel and calls ClickHandler's methods.
        mDatabind.viewModel = personalHomepageViewModel
        mDatabind.click = ClickHandler()

        // getLong returns 0 for a missing key, so the ?: 0L default applies only when there are no
        // arguments at all.
        userId = arguments?.getLong("userId") ?: 0L
        source = arguments?.getInt("source") ?: 0


        // userId is set before the loads and before initOtherPicFragment below, which both read
        // it.
        personalHomepageViewModel.userIdData.value = userId
        personalHomepageViewModel.loadUserInfo(userId)
        personalHomepageViewModel.loadPersonCard(userId)


        mDatabind.toolbar.configureTitleRightImage("", "nav_more.xml")
        {
            // The menu list is built on each tap, so the second entry reflects isBlocked at that
            // moment; MoreActionSelectHandler receives the selection.
            val dialog = TwinesBottomSheetDialog(
                requireActivity(),
                null,
                mutableListOf(
                    LocalizationManager.translate("report"),
                    LocalizationManager.translate(
                        if (isBlocked) "unblock" else "block"
                    )
                ),
                MoreActionSelectHandler(this)
            )
            dialog.show(
                parentFragmentManager,
                dialog.tag
            )
        }
        mDatabind.toolbar.rightImageView2.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                // Nothing happens until baseUserInfo is set. The toggle sends the inverted status,
                // flips the local flag, swaps the icon and posts likeStatusEvent at once, without
                // waiting for the server's reply.
                baseUserInfo?.let { basicInfo ->
                    // 传相反的点赞状态
                    personalHomepageViewModel
                        .setLikeStatus(userId, if (!basicInfo.isLiked) 1 else 0)
                    // 更新本地状态
                    basicInfo.isLiked = !basicInfo.isLiked
                    if (basicInfo.isLiked) {
                        mDatabind.toolbar.rightImageView2.setImage("like_heart_red.png")
                    } else {
                        mDatabind.toolbar.rightImageView2.setImage("like_heart_white.png")
                    }

                    AppStore.eventState().likeStatusEvent.value =
                        UpdateLikeStatusEvent(
                            basicInfo.userId,
                            if (basicInfo.isLiked) 1 else 0
                        )
                }
            }
        }

        // The badge is hidden when the signed-in user, not the viewed one, is verified.
        if (AppStore.appState().userInfo.value?.isIdentification == true) {
            mDatabind.tvAuthentic.visibility = View.GONE
        }
        // 监听上拉下拉
        // toolbar 进行动画
        mDatabind.appbarlayout.addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener
            { appBarLayout, verticalOffset ->
                val percent = abs(verticalOffset * 1.0f) / appBarLayout.totalScrollRange

                // percent is 0 when expanded and 1 when collapsed. The title alpha is negative
                // below 0.8, 0 at 0.8 and 1 at 1, so at 0.9 it is 0.5 and the title fades in only
                // over the last fifth.
                mDatabind.toolbar.titleTextView.alpha = 1f - (1f - percent) * 5
                // Past 0.8 the media header takes a flat color; otherwise it uses the rounded-top
                // drawable.
                if (percent > 0.8) {
                    mDatabind.clMediaTitle.setBackgroundColor(
                        resources.getColor(
                            R.color.bg_color_FFFFFF
                        )
                    )
                } else {
                    mDatabind.clMediaTitle.background =
                        resources.getDrawable(R.drawable.bg_ffffff_top_16)
                }
            }
        )

        // 初始化OtherPicFragment
        initOtherPicFragment()
        // Registered here, while the online listener is registered in onCreate; onDestroy removes
        // both.
        BaseManager.getInstance().registerNotificationHandlerResultListener(this)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The contains check stops the same fragment from being registered twice.
        if (!BaseManager.getInstance().onlineMessageListenerList
                .contains(this)
        ) {
            BaseManager.getInstance().registerOnlineMessageListener(this)
        }

        refreshEventObserver = Observer<Boolean> {
            // Only true reloads; false is ignored. The userId read is the field's value when the
            // event arrives.
            if (it) {
                personalHomepageViewModel.loadUserInfo(userId)
                personalHomepageViewModel.loadPersonCard(userId)
            }
        }
    }

    /**
     * Each listener is removed only if it is still in its list, so the cleanup also works when
     * initView never registered one.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (BaseManager.getInstance().onlineMessageListenerList
                .contains(this)
        ) {
            BaseManager.getInstance().unRegisterOnlineMessageListener(this)
        }
        if (BaseManager.getInstance().notificationHandlerResultListenerList
                .contains(this)
        ) {
            BaseManager.getInstance().unRegisterNotificationHandlerResultListener(this)
        }

        AppStore.eventState().refreshEvent.removeObserver(refreshEventObserver)
    }

    override fun onNotificationHandlerResult(
        fromId: String,
        customMessageType: Int,
        recordId: String?,
        messageId: Long?,
        status: Int
    ) {
        // Only type 4 is handled; every other type falls into the empty branch.
        when (customMessageType) {
            4 -> {
                // 判断是否是当前页面的用户
                if (imUserId.isNotEmpty() && fromId == imUserId) {
                    // refreshEvent is global, so this fragment's own observer reloads the info and
                    // the card, and any other observer reacts too.
                    AppStore.eventState().refreshEvent.value = true
                    // 相册列表更新
                    if (status == 1) {
                        // A status of 1 also reloads the child photo list.
                        otherPicFragment.refreshPhotos()
                    }
                }

            }

            else -> {}
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback and animation stop here, and nothing restarts them on resume.
        voicePlayUtil?.pause()
        mDatabind.lvVoice.cancelAnimation()
    }

    /**
     * Holds the click callbacks that the layout calls through mDatabind.click.
     */
    inner class ClickHandler {
        /**
         * Needs the viewed user's info to be loaded. An unverified signed-in user gets the
         * verification dialog; a verified one sends reportPhoto with 2, whose outcome reaches the
         * reportResult observer.
         */
        fun onAuthClick() {
            personalHomepageViewModel.userInfo.value
                ?: return
            if (AppStore.appState().userInfo.value?.isIdentification != true) {
                this@PersonalHomepageFragment.showConfirmFromFragment(
                    LocalizationManager.translate("real_name_verification"),
                    LocalizationManager.translate(
                        "real_name_verification_content"
                    ),
                    LocalizationManager.translate("to_verify"),
                    LocalizationManager.translate("twines_cancel"),
                    confirmListener = IdentityAuthOpener(this@PersonalHomepageFragment)
                )
            } else {
                personalHomepageViewModel.reportPhoto(userId, 2, "")
            }
        }

        fun onVoiceClick() {
            // 通话的时候不能播放音频
            if (AppStore.eventState().callStatus.value == CallStatusType.NOTHING.type) {
                // Without a VoicePlayUtil the tap does nothing. Otherwise it toggles between
                // pausing and playing, and the animation follows.
                if (voicePlayUtil != null) {
                    if (voicePlayUtil != null && voicePlayUtil!!.isPlaying() == true) {
                        voicePlayUtil!!.pause()
                        mDatabind.lvVoice.cancelAnimation()
                    } else {
                        voicePlayUtil!!.startPlayback()
                        mDatabind.lvVoice.playAnimation()
                    }
                }
            } else {
                // With an empty cancelText the alert offers only a confirm button, and confirming
                // does nothing.
                this@PersonalHomepageFragment.showConfirmFromFragment(
                    LocalizationManager.translate("alert"),
                    LocalizationManager.translate("is_calling"),
                    cancelText = ""
                ) { }
            }
        }

        /**
         * As in onAuthClick, a missing userInfo ends the method and an unverified signed-in user
         * only sees the verification dialog.
         */
        fun onCallClick() {
            personalHomepageViewModel.userInfo.value
                ?: return

            // 未认证的拨打电话提示认证
            if (AppStore.appState().userInfo.value?.isIdentification != true) {
                this@PersonalHomepageFragment.showConfirmFromFragment(
                    LocalizationManager.translate("real_name_verification"),
                    LocalizationManager.translate(
                        "real_name_verification_content"
                    ),
                    LocalizationManager.translate("to_verify"),
                    LocalizationManager.translate("twines_cancel"),
                    confirmListener = IdentityAuthRetryOpener(this@PersonalHomepageFragment)
                )
                return
            }

            // The recharge check, then the wallet balance (WalletBalanceHandler) gate the date application.
            this@PersonalHomepageFragment.checkCallPermission { personalHomepageViewModel.loadRechargeInfo() }
        }

        fun onSendMessageClick() {
            // Opening a chat, returning to the chat list or requesting a friend is decided in
            // startChatOrRequest.
            startChatOrRequest()
        }

        fun onPreviewAvatar() {
            if (imageUrl != null) {
                // The avatar URL is wrapped as a single media item and previewed from position 0.
                val media = LocalMedia.generateHttpAsLocalMedia(imageUrl)
                MediaPicker.previewMedia(
                    requireActivity(),
                    0,
                    mutableListOf(media!!),
                    true
                )
            }
        }
    }
}
