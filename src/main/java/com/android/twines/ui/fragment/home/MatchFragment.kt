/*
 * Lets the user choose match filters (gender, target user type and age range) and then voice or
 * video, and starts a matching screen that receives those choices. A tap on voice or video runs a
 * chain through the observers. First the recharge status is loaded. If the user has recharged, the
 * wallet is fetched. A positive diamond balance triggers a hang-up call. When the hang-up succeeds
 * with no data, call status and permissions are checked. The tag and slider listeners write into
 * the shared matchModel, which is then passed on as a Parcelable to MatchingFragment.
 */
package com.android.twines.ui.fragment.home

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.config.AppConfig
import app.dialog2.showConfirmFromFragment
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.ClickGuard
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.app.widget.TwinesSlider
import com.android.twines.data.model.enums.CallStatusType
import com.android.twines.databinding.FragmentMatchBinding
import com.android.twines.ui.activity.h5.WebH5Activity
import com.android.twines.viewmodel.request.MatchViewModel
import com.android.twines.viewmodel.request.RequestWalletViewModel
import com.android.twines.viewmodel.state.PersonalHomepageViewModel
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.zhy.view.flowlayout.FlowLayout
import com.android.twines.ui.adapter.common.CommonTagAdapter
import me.hgj.jetpackmvvm.ext.parseState
import org.libpag.PAGFile

/**
 * Keeps filter choices in local fields and mirrors them into matchModel; only matchModel leaves
 * this screen.
 */
class MatchFragment : BaseFragment<MatchViewModel, FragmentMatchBinding>() {
    private val homepageViewModelLazy = activityViewModels<PersonalHomepageViewModel>()
    /**
     * Holds "M", "F" or "U" after a tag click, but is first seeded with the raw searchLike value,
     * which may be something else.
     */
    private var targetGender: String = "U"
    /**
     * Uses the userType codes 1 to 3; it starts at 1, so the target tags always open on position
     * 0.
     */
    private var targetType: Int = 1
    private var isVip: Boolean = false
    /**
     * Current slider selection; both reach matchModel only through the slider listener.
     */
    private var selectedMinAge: Int = 18
    private var selectedMaxAge: Int = 30
    /**
     * Fixed slider bounds; a selected maximum equal to 30 is shown with the single-age label.
     */
    private var sliderMinAge: Int = 18
    private var sliderMaxAge: Int = 30

    /**
     * Mutable state shared by the tag listeners, the slider listener, the click handler and
     * startMatching.
     */
    private val matchModel: MatchModel = MatchModel()
    /**
     * Scoped to the activity, while the wallet view model below is scoped to this fragment.
     */
    private val homepageViewModel: PersonalHomepageViewModel get() = homepageViewModelLazy.value
    private val walletViewModelLazy = viewModels<RequestWalletViewModel>()
    private val walletViewModel: RequestWalletViewModel get() = walletViewModelLazy.value

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = MatchClickHandler()
        
        // 配置 toolbar
        mDatabind.toolbar.configure(
            title = LocalizationManager.translate("random_match"),
            rightText = LocalizationManager.translate("match_instructions"),
            leftImageName = "left_back_white.xml",
            rightImageName = "",
            leftClick = { finishActivity() },
            rightClick = {
                WebH5Activity.startH5Activity(requireContext(), "viewPaper?path=${AppConfig.matchRulesPath}")
            }
        )
        
        // 设置文本颜色为白色
        mDatabind.toolbar.titleTextView.setTextColor(resources.getColor(R.color.white))
        mDatabind.toolbar.rightTextView.setTextColor(resources.getColor(R.color.white))
        
        val genderList =    arrayListOf(
            LocalizationManager.translate("no_limit"),
            LocalizationManager.translate("male"),
            LocalizationManager.translate("female")
        )
        val targetList =   arrayListOf(
            LocalizationManager.translate("no_limit"),
            LocalizationManager.translate("authenticated"),
            LocalizationManager.translate("vip")
        )

        val userInfo = AppStore.getInstance().userInfo.value
        targetGender = userInfo?.searchLike ?: "U"
        // Any searchLike other than M or F is sent as "U", and the gender tag falls to position 0
        // through the else branch.
        matchModel.gender = if (targetGender == "M" || targetGender == "F") targetGender else "U"
        val baseInfo = AppStore.getInstance().userInfo.value
        isVip = baseInfo?.isVIP ?: false

        val genderAdapter = CommonTagAdapter(requireActivity(), genderList)
        when (targetGender) {
            "M" -> genderAdapter.setSelectedList(1)
            "F" -> genderAdapter.setSelectedList(2)
            else -> genderAdapter.setSelectedList(0)
        }
        val adapter = CommonTagAdapter(requireActivity(), targetList)
        // Maps code to tag position by subtracting one, for example 2 to position 1
        // ("authenticated").
        when (targetType) {
            1 -> adapter.setSelectedList(0)
            2 -> adapter.setSelectedList(1)
            3 -> adapter.setSelectedList(2)
            else -> adapter.setSelectedList(0)
        }

        // Both listeners return true, so the FlowLayout tag click counts as handled.
        mDatabind.flowTarget.setOnTagClickListener { view, position, parent ->
            onTargetTagClick(view, position, parent)
        }
        mDatabind.flowGender.setOnTagClickListener { view, position, parent ->
            onGenderTagClick(view, position, parent)
        }

        mDatabind.flowGender.adapter = genderAdapter
        mDatabind.flowTarget.adapter = adapter

        // 设置默认年龄范围
        if (selectedMaxAge == 30) {
            mDatabind.tvAge.text = LocalizationManager.format("filter_age_1", selectedMinAge)
        } else {
            mDatabind.tvAge.text = LocalizationManager.format("filter_age_2", selectedMinAge, selectedMaxAge)
        }
        // Passes the bounds 18..30 together with the current selection, so the thumbs start at the
        // selected ages.
        mDatabind.ageSlider.setRange(sliderMinAge, sliderMaxAge, selectedMinAge, selectedMaxAge)
        // 设置年龄滑动条监听器
        mDatabind.ageSlider.setTSliderListener(object : TwinesSlider.OnRangeChangeListener {
            // Updates the fields, matchModel and the label together; until the user drags,
            // matchModel keeps its own defaults 18 and 30.
            override fun onRangeChanged(minValue: Int, maxValue: Int) {
                selectedMinAge = minValue
                selectedMaxAge = maxValue
                matchModel.startAge = selectedMinAge
                matchModel.endAge = selectedMaxAge
                if (maxValue == 30) {
                    mDatabind.tvAge.text = LocalizationManager.format("filter_age_1", minValue)                } else {
                    mDatabind.tvAge.text = LocalizationManager.format("filter_age_2", minValue, maxValue)
                }
            }
        })
        
        // maskView is clickable only for non-VIP users, and the target tag adapter is switched
        // into or out of VIP mode to match.
        if (isVip) {
            mDatabind.maskView.isClickable = false
            mDatabind.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_33271E))
            mDatabind.ivVip.setImage("vip_diamond_logo.png")
                val flowTarget = mDatabind.flowTarget
                // Relies on flowTarget.adapter having been set above; run earlier, the non-null
                // cast would throw.
                val adapter1 = flowTarget.adapter as CommonTagAdapter
                adapter1.setVipMode(true)
        } else {
            mDatabind.maskView.isClickable =true
            mDatabind.tvTarget.setTextColor(requireContext().getColor(R.color.text_color_bcbcbc))
            mDatabind.ivVip.setImage("vip_logo_gray.png")
            val flowTarget = mDatabind.flowTarget
            val adapter1 = flowTarget.adapter as CommonTagAdapter
            adapter1.setVipMode(false)
        }
        
        // 设置PAGView播放预匹配动画
        val pagFile = PAGFile.Load(requireContext().assets, "pre_match.pag")
        mDatabind.pagPreMatch.setComposition(pagFile)
        mDatabind.pagPreMatch.setRepeatCount(0) // 无限循环播放
        mDatabind.pagPreMatch.play()
    }

    /**
     * Both handlers record the call type before starting the chain; the loading indicator stays up
     * until an observer dismisses it.
     */
    inner class MatchClickHandler {
        fun onVoiceMatchClick() {
            // Repeated taps within ClickGuard's window are ignored, so one tap starts only one
            // chain.
            if (ClickGuard.isFastClick()) {
                return
            }
            matchModel.callTypeEnum = 1
            showLoading()
            homepageViewModel.loadRechargeInfo()
        }
        fun onVideoMatchClick() {
            if (ClickGuard.isFastClick()) {
                return
            }
            matchModel.callTypeEnum = 2
            showLoading()
            homepageViewModel.loadRechargeInfo()
        }
    }

    /**
     * Converts tag position 0..2 into userType 1..3, for example position 2 to 3 (VIP).
     */
    private fun onTargetTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
            this.targetType = position + 1
            matchModel.userType = targetType
            return true
    }

    /**
     * Position 1 maps to "M", 2 to "F" and anything else to "U", keeping the field and matchModel
     * equal.
     */
    private fun onGenderTagClick(view: View?, position: Int, parent: FlowLayout?): Boolean {
        targetGender = when(position){
            1->"M"
            2->"F"
            else->"U"
        }
        matchModel.gender = targetGender
        return true
    }
    override fun usesToolbarInsets(): Boolean = true

    /**
     * Each observer either ends the chain, dismissing loading and showing a dialog or error, or
     * starts the next request while loading stays visible.
     */
    override fun createObserver() {
        super.createObserver()
        // If the user has not recharged, the chain stops with a recharge dialog; otherwise the
        // wallet is fetched without dismissing loading.
        homepageViewModel.rechargeResult.observe(this) {
            parseState(it, onSuccess = {info->
                if (!info.isRecharge) {
                    dismissLoading()
                    // 显示充值弹窗
                    showRechargeDialog()
                }else{
                    walletViewModel.fetchWallet(false)
                }
            }, onError = { msg ->
                dismissLoading()
                showError(msg)
            })
        }
        walletViewModel.walletResult.observe(this) {
            parseState(it, onSuccess = {info->
                if (info.diamondBalance<=0){
                    dismissLoading()
                    showConfirmFromFragment(
                        title = LocalizationManager.translate("E121"),
                        content = LocalizationManager.translate("no_money_for_match"),
                        confirmText = LocalizationManager.translate("confirm"),
                        cancelText = LocalizationManager.translate("twines_cancel"),
                        confirmListener = {
                            WebH5Activity.startH5Activity(requireContext(),"recharge")
                        }
                    )
                }else{
                    mViewModel.hangUp()
                }
            }, onError = { msg ->
                dismissLoading()
                showError(msg)
            })
        }
        // Loading is always dismissed here. A success with data does nothing, and only a success
        // with no data goes on to startMatching.
        mViewModel.hangUpResult.observe(this) { result ->
            dismissLoading()
            parseState(
                result,
                onSuccess = {
                },
                onError = { errorState ->
                    // 错误码 135 不提示
                    if (errorState.errCode != 135) showError(errorState)
                },
                onSuccessNull = {
                    // 继续进入匹配流程
                    startMatching()
                }
            )
        }
    }


    /**
     * Matching needs the call store's status to equal NOTHING; a null status counts as busy and
     * shows the same tip.
     */
    private fun startMatching() {
        val callStatus = AppStore.getCallStore().callStatus.value
        if (callStatus == null || callStatus != CallStatusType.NOTHING.type) {
            showConfirmFromFragment(
                title = LocalizationManager.translate("tips"),
                content = LocalizationManager.translate("is_calling"),
                confirmText = LocalizationManager.translate("confirm"),
                confirmListener = {
                }
            )
            return
        }

        // callTypeEnum 1 requests the voice-call permission set, and any other value requests the
        // video-call set.
        XXPermissions.with(this)
            .permission(TelephoneManger.getPermissions(when(matchModel.callTypeEnum){1-> "steady_message_voicecall"
                else->"message_videocall" }))
            .request(object : OnPermissionCallback {
                // Opens MatchingFragment only when all permissions are granted; a partial grant
                // does nothing.
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    if (all) {
                        val bundle = android.os.Bundle()
                        bundle.putParcelable("matchModel", matchModel)
                        startContainerWithBundle(MatchingFragment::class.java,bundle)
                    }

                }

                override fun onDenied(
                    permissions: List<String>,
                    never: Boolean
                ) {
                    super.onDenied(permissions, never)
                    // 被拒绝，更新全局权限状态
                    if (never) {
                        AppStore.getCallStore().permissionDeniedLiveData.value = permissions
                    }
                }
            })
    }
    private fun showRechargeDialog() {
                showConfirmFromFragment(
            title = LocalizationManager.translate("recharge_verification"),
            content = LocalizationManager.translate("please_recharge_first"),
            confirmText = LocalizationManager.translate("to_recharge"),
            cancelText = LocalizationManager.translate("twines_cancel"),
            confirmListener = {
                WebH5Activity.startH5Activity(requireContext(),"recharge")
            }
        )
    }

    /**
     * Carries the filter codes listed on its fields; the defaults match the fragment's initial
     * fields.
     */
    data class MatchModel(
        var gender: String = "U", //性别 M：男，F：女，U：不限
        var startAge: Int =18,              // 开始年龄
        var endAge: Int = 30,               // 结束年龄
        var userType: Int = 1,            // 用户类型 1：不限；2：已认证；3：VIP
        var callTypeEnum: Int = 1         // 呼叫类型，1：语音；2：视频
    ) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Field order here must match the read order in createFromParcel (gender, startAge,
         * endAge, userType, callTypeEnum), or values land in the wrong fields.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(gender)
            dest.writeInt(startAge)
            dest.writeInt(endAge)
            dest.writeInt(userType)
            dest.writeInt(callTypeEnum)
        }

        /**
         * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
         */
        companion object CREATOR : Parcelable.Creator<MatchModel> {
            override fun createFromParcel(parcel: Parcel): MatchModel {
                return MatchModel(
                    gender = parcel.readString()!!,
                    startAge = parcel.readInt(),
                    endAge = parcel.readInt(),
                    userType = parcel.readInt(),
                    callTypeEnum = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<MatchModel?> = arrayOfNulls(size)
        }
    }

}
