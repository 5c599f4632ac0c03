/*
 * Shows the signed-in user's own profile: user info and a voice/introduction card come from the
 * view model, and a collapsing header fades the toolbar title in as it scrolls. A successful
 * user-info result is saved to SettingsStore and to AppStore's userInfo, and updateUserInfoViews
 * then redraws the header from that shared value. A person-card result swaps in a new
 * VoicePlayUtil, registered as a lifecycle observer, and fills the voice row and introduction.
 * onResume requests both results again on every resume. ActionHandler is bound to the layout and
 * opens H5 pages, copies the UID and toggles voice playback while no call is active.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.util.VoicePlayUtil
import com.android.twines.app.widget.TwinesToolBar
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMineMainBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.ui.fragment.schedule.ScheduleFragment
import com.android.twines.viewmodel.state.MineMainViewModel
import com.google.android.material.appbar.AppBarLayout
import com.blankj.utilcode.util.ClipboardUtils
import app.config.ApiConfig
import app.dialog2.formatCount
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import app.util.DensityUtil2
import app.util.SettingsStore
import kotlin.math.abs

class MineMainFragment : BaseFragment<MineMainViewModel, FragmentMineMainBinding>() {
    override fun usesToolbarInsets(): Boolean = true

    /**
     * Null until a person card with a non-empty sound path arrives; each such card replaces it
     * with a new player for that file.
     */
    private var voicePlayUtil: VoicePlayUtil? = null


    /**
     * Uses replace on the child fragment manager, so a second call swaps the media fragment
     * instead of stacking another one into mediaFragmentContainer.
     */
    fun addMediaFragment() {
        val mediaFragment = MinePicFragment()
        val fm = childFragmentManager
        val ft = fm.beginTransaction()
        ft.replace(R.id.mediaFragmentContainer, mediaFragment)
        ft.commit()
    }

    override fun createObserver() {
        super.createObserver()
        // The value is written to AppStore before updateUserInfoViews runs, because that method
        // reads AppStore rather than the result passed in here.
        mViewModel.userInfo.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                SettingsStore.setUser(it)
                AppStore.getInstance().userInfo.value = it
                updateUserInfoViews()
            }, {
                showError(it)
            })
        }
        // Failed person-card results are ignored, so the voice row and introduction keep whatever
        // they last showed.
        mViewModel.personCard.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { personCardInfoBean ->

                if (personCardInfoBean.soundCardPath?.isNotEmpty() == true) {
                    // The previous player is stopped and detached first, so it stops playing and
                    // no longer gets lifecycle events once the new one is registered.
                    voicePlayUtil?.let { old ->
                        old.stop()
                        lifecycle.removeObserver(old)
                    }
                    voicePlayUtil =
                        VoicePlayUtil(ApiConfig.fileUrl + personCardInfoBean.soundCardPath)
                    // When playback ends, the player is stopped and the wave animation is
                    // cancelled so the icon stops with the sound.
                    voicePlayUtil?.setListener(object : VoicePlayUtil.PlaybackListener {
                        override fun onCompleted() {
                            voicePlayUtil?.stop()
                            mDatabind.lvVoice.cancelAnimation()
                        }
                    })
                    // The non-null assertion holds because the player was assigned a few lines
                    // above in this same callback.
                    lifecycle.addObserver(voicePlayUtil!!)
                    // The duration is shown with a trailing apostrophe, e.g. soundCardTime 12
                    // gives 12'.
                    mDatabind.tvVoiceDuration.text = "${personCardInfoBean.soundCardTime}\'"
                    mDatabind.clVoice.visibility = View.VISIBLE
                } else {
                    mDatabind.clVoice.visibility = View.GONE
                }
                // An empty introduction shows the translated hint in the light grey colour; any
                // other text is shown in the dark text colour.
                if (personCardInfoBean.introduction.isEmpty()) {
                    mDatabind.tvSign.text =
                        LocalizationManager.translate("introduce_yourself_hint")
                    mDatabind.tvSign.setTextColor(
                        resources.getColor(
                            R.color.text_color_bcbcbc
                        )
                    )
                } else {
                    mDatabind.tvSign.text = personCardInfoBean.introduction
                    mDatabind.tvSign.setTextColor(
                        resources.getColor(
                            R.color.text_color_33271E
                        )
                    )
                }
                // Republishes the card through the event store so other observers of
                // personCardEvent get the same data.
                AppStore.getEventStore().personCardEvent.value = personCardInfoBean
            }, { })
        }
        val isVIPrequestCheckLiveData = AppStore.getEventStore().refreshUserInfo

        // The emitted value is not used; any refreshUserInfo emission just redraws the header from
        // AppStore's current user info.
        isVIPrequestCheckLiveData.observe(this) {

                updateUserInfoViews()

        }
    }

    /**
     * Does nothing if AppStore has no user yet. It runs from initView with the cached value and
     * again whenever user info arrives or a refresh is signalled.
     */
    private fun updateUserInfoViews() {
        val userInfo1 = AppStore.getInstance().userInfo.value

        userInfo1?.let{
            // The tag row is hidden only when both values are 0; e.g. mbti 5 with constellation 0
            // shows the row with just the MBTI label filled in.
            mDatabind.llTag.visibility =
                if (it.mbti == 0 && it.constellation == 0) View.GONE else View.VISIBLE
            if (it.mbti != 0) {
                mDatabind.tvMBTI.visibility = View.VISIBLE
                mDatabind.tvMBTI.text =
                    PersonalHomepageFragment.getMbtiName(requireContext(), it.mbti)
            }
            if (it.constellation != 0) {
                mDatabind.tvConstellation.visibility = View.VISIBLE
                mDatabind.tvConstellation.text =
                    PersonalHomepageFragment.getZodiacName(requireContext(), it.constellation)
            }
            mDatabind.toolbar.setTitle(it.nickName)

            mDatabind.tvNickName.text = it.nickName
            mDatabind.genderView.applyGender(it.gender, it.age)
            // VIP users get the diamond badge, verified users the authentication badge
            if (it.userIdentity == 3 || it.isVIP) {
                mDatabind.ivVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImage("vip_diamond_logo.png")
            } else if (it.userIdentity == 2) {
                mDatabind.ivVip.visibility = View.VISIBLE
                mDatabind.ivVip.setImage("authentication.png")
            } else {
                mDatabind.ivVip.visibility = View.GONE
            }
            if (it.isVIP) {
                mDatabind.tvNickName.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.text_color_fc3f4a
                    )
                )
            }

            mDatabind.avatarView.setAvatar(it.avatar, it.headUrl)

            mDatabind.tvMyLikeNum.text = it.iLikeOtherCnt.formatCount()
            mDatabind.tvLikeMeNum.text = it.likeToMeCnt.formatCount()
            mDatabind.tvUid.text = "UID:${it.uid}"

        }

    }

    /**
     * percent is 0 when fully expanded and 1 when fully collapsed. Title alpha 1 - (1 - p) * 5
     * stays at or below 0 until p = 0.8, is 0.5 at p = 0.9 and 1 at p = 1, so the title fades in
     * over the last fifth of the collapse. Past 0.8 the media header also switches from the
     * rounded background to a flat white one.
     */
    private fun onAppBarOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val total = appBarLayout.totalScrollRange
        // 0 → 0%, -total → 1.0
        val percent = abs(verticalOffset * 1f) / total  // 0~1

        mDatabind.toolbar.titleTextView.alpha = 1f - (1f - percent) * 5  // 渐变透明
        if (percent > 0.8) {
            mDatabind.clMediaTitle.setBackgroundColor(resources.getColor(R.color.bg_color_FFFFFF))
        } else {
            mDatabind.clMediaTitle.background = resources.getDrawable(R.drawable.bg_ffffff_top_16)
        }
    }

    override fun initData() {
        super.initData()
        // If the layout has no view with id main, no insets listener is set and neither margin is
        // adjusted.
        mDatabind.root.findViewById<ViewGroup>(R.id.main)?.let { mainView ->
            // Offset the top area and the toolbar below the system bars
            ViewCompat.setOnApplyWindowInsetsListener(
                mainView
            ) { v, insets ->
                val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

                // The toolbar gets the system-bar top inset as its top margin, and clTop gets that
                // inset plus 44dp, so clTop always starts 44dp below the toolbar's top edge.
                val params = v.findViewById<ConstraintLayout>(R.id.clTop)?.layoutParams
                (params as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.setMargins(
                        systemBarsInsets.left,
                        systemBarsInsets.top + DensityUtil2.dpToPx(requireContext(), 44),
                        systemBarsInsets.right, 0
                    )
                    // The layout params are assigned back so the changed margins trigger a new
                    // layout pass.
                    v.findViewById<ConstraintLayout>(R.id.clTop)?.layoutParams = lp
                }
                val tbParams = v.findViewById<TwinesToolBar>(R.id.toolbar)?.layoutParams
                (tbParams as? ViewGroup.MarginLayoutParams)?.let { lp ->
                    lp.setMargins(
                        systemBarsInsets.left,
                        systemBarsInsets.top,
                        systemBarsInsets.right, 0
                    )

                    v.findViewById<TwinesToolBar>(R.id.toolbar)?.layoutParams = lp
                }
                // The insets are returned unconsumed, so child views can still see them.
                insets
            }
        }


    }

    /**
     * With isSingle set, the toolbar uses the title-left setup with an empty title. Otherwise its
     * left icon opens the drawer through the event store and its right icon opens the settings H5
     * page.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setClick(ActionHandler())
        var isSingle = arguments?.getBoolean("isSingle", false) ?: false
        if (isSingle) {
            mDatabind.toolbar.configureTitleLeft("")
        } else {
            mDatabind.toolbar.configure(
                "",
                "",
                "tw_home_drawer.xml",
                "setting.xml",
                { AppStore.getEventStore().openDrawer.value = true },
                { WebH5Activity.startH5Activity(requireContext(), "setting?version=1.0.6") }
            )
        }


        mDatabind.appbarlayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffse ->
            // 计算滑动比例：0.0 → 展开, 1.0 → 折叠
            onAppBarOffsetChanged(appBarLayout, verticalOffse)
        })

        // The header is first drawn from any cached user, before onResume asks the view model for
        // fresh data.
        updateUserInfoViews()
        addMediaFragment()
    }


    /**
     * Playback is paused and the animation stopped whenever the fragment leaves the foreground, so
     * the sound does not keep playing in the background.
     */
    override fun onPause() {
        super.onPause()
        voicePlayUtil?.pause()
        mDatabind.lvVoice.cancelAnimation()
    }

    /**
     * Both requests run on every resume, so the screen shows fresh data after returning from the
     * H5 edit pages.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.requestUserInfo()
        mViewModel.requestPersonCard()
    }


    /**
     * Set as the binding's click handler, so the layout calls these methods directly.
     */
    inner class ActionHandler {

        fun openEditUserInfo() {
            WebH5Activity.startH5Activity(requireContext(), "editUserInfo")
        }

        /**
         * Nothing is copied and no toast is shown when there is no user or the value is not a
         * BaseUserInfo.
         */
        fun copyUid() {
            (AppStore.getInstance().userInfo.value as? BaseUserInfo)?.let { baseUserInfo ->
                ClipboardUtils.copyText(baseUserInfo.uid.toString())
                showToast(LocalizationManager.translate("copy_successful"))
            }
        }

        /**
         * A null call status counts as busy too: any status other than NOTHING shows the in-call
         * alert and returns without touching playback. If no player has been created yet, the call
         * does nothing.
         */
        fun toggleVoicePlay() {
            val callStatus = AppStore.getEventStore().callStatus.value
            if (callStatus == null || callStatus != CallStatusType.NOTHING.type) {
                showConfirmFromFragment(
                    LocalizationManager.translate("alert"),
                    LocalizationManager.translate("is_calling"),
                    cancelText = ""
                ) {

                }
                return
            }
            voicePlayUtil?.let { player ->
                if (player.isPlaying() == true) {
                    player.pause()
                    mDatabind.lvVoice.cancelAnimation()
                } else {
                    player.startPlayback()
                    mDatabind.lvVoice.playAnimation()
                }
            }
        }

        fun openEditProfile() {
            WebH5Activity.startH5Activity(requireContext(), "editProfile?isEditProfile=1")
        }

        /**
         * The query is built by string concatenation, so a missing config or user puts the literal
         * text null into the email or vip parameter.
         */
        fun openMemberCenter() {
            WebH5Activity.startH5Activity(
                requireContext(),
                "memberCenter?email=" + SettingsStore.configResponse?.supportEmail +
                    "&vip=" + (AppStore.getInstance().userInfo.value as? BaseUserInfo)?.isVIP
            )
        }

        fun openLikeMe() {
            WebH5Activity.startH5Activity(requireContext(), "likeMe")
        }

        fun openMyLiked() {
            WebH5Activity.startH5Activity(requireContext(), "myLiked")
        }

        fun openSchedule() {
            startFragment(ScheduleFragment::class.java.canonicalName)
        }

        fun openMyWallet() {
            WebH5Activity.startH5Activity(requireContext(), "myWallet")
        }


    }
}
