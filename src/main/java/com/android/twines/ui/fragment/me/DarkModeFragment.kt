/*
 * Lets the user pick a light, dark or follow-the-system appearance and applies it at once. Data
 * binding routes taps to StyleClickHandler. Each of its three methods throttles taps, refuses
 * during a phone or group voice call, stores the choice in mViewModel.systemStyle and calls
 * applyStyle. applyStyle persists that value to SettingsStore and publishes it through AppStore
 * and the view model's themeMode. It then switches NightModeManager when needed and notifies
 * MainFragment. States arriving on requestViewModel.systemStyleLiveData also run applyStyle with
 * whatever systemStyle currently holds.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.strings.NightModeManager
import app.util.SettingsStore
import com.android.twines.app.App
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.enums.SystemStyleType
import com.android.twines.databinding.FragmentDarkModeBinding
import com.android.twines.ui.fragment.MainFragment
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import me.hgj.jetpackmvvm.ext.parseState

class DarkModeFragment :
    BaseFragment<DarkModeViewModel, FragmentDarkModeBinding>() {
    private val requestViewModel by viewModels<RequestPushNotificationViewModel>()
    /**
     * Minimum gap between accepted taps. It is compared against App.startTimestamp, which lives on
     * App and so is shared beyond this fragment.
     */
    private val clickIntervalMs = 1000

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        // The layout calls the three switch methods through this bound instance.
        mDatabind.click = StyleClickHandler()
        val layout = mDatabind.titleLayout
        layout.titleLayout.setupBackTitleBar(
            activity,
            LocalizationManager.translate("dark_mode_title")
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Observed with the view lifecycle owner, so updates stop when the view is destroyed. The
        // first and last callbacks both call applyStyle, the second shows the error and the third
        // ignores the state.
        requestViewModel.systemStyleLiveData.observe(viewLifecycleOwner) { state ->
            parseState(
                state,
                { applyStyle() },
                { showError(it) },
                {},
                {
                    applyStyle()
                },
            )
        }
    }

    /**
     * Inner so it can reach mViewModel, clickIntervalMs and applyStyle of the enclosing fragment.
     */
    inner class StyleClickHandler {

        /**
         * Throttle example: with App.startTimestamp at 5000 ms, a tap at 5600 returns (600 < 1000)
         * and a tap at 6100 passes. A tap rejected by the call check does not update the
         * timestamp.
         */
        fun switchToLight() {
            // 防重复点击
            if (System.currentTimeMillis() - App.startTimestamp < clickIntervalMs) {
                return
            }
            // 检查通话状态
            if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)) {
                showToast(
                    LocalizationManager.translate("voice_call_can_not_change_appearance")
                )
                return
            }
            // Set before the already-selected check, so a tap on the current mode still restarts
            // the one-second window.
            App.startTimestamp = System.currentTimeMillis()
            // Compares against the persisted mode, not mViewModel.systemStyle.
            if (SettingsStore.darkMode == SystemStyleType.Light.type) {
                return
            }

            mViewModel.systemStyle = SystemStyleType.Light.type
            applyStyle()
        }


        fun switchToDark() {
            // 防重复点击
            if (System.currentTimeMillis() - App.startTimestamp < clickIntervalMs) {
                return
            }
            // 检查通话状态
            if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)) {
                showToast(
                    LocalizationManager.translate("voice_call_can_not_change_appearance")
                )
                return
            }
            App.startTimestamp = System.currentTimeMillis()
            if (SettingsStore.darkMode == SystemStyleType.Dark.type) {
                return
            }
            mViewModel.systemStyle = SystemStyleType.Dark.type
            applyStyle()
        }


        /**
         * Acts as a switch. From follow-system it pins the mode that matches the stored phone UI
         * mode; from any other mode it selects follow-system.
         */
        fun toggleFollowSystem() {
            // 防重复点击
            if (System.currentTimeMillis() - App.startTimestamp < clickIntervalMs) {
                return
            }
            // 检查通话状态
            if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)) {
                showToast(
                    LocalizationManager.translate("voice_call_can_not_change_appearance")
                )
                return
            }
            App.startTimestamp = System.currentTimeMillis()
            if (SettingsStore.darkMode == SystemStyleType.FollowSystem.type) {
                // 17 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_NO
                if (SettingsStore.phoneUiMode == 17) {
                    mViewModel.systemStyle = SystemStyleType.Light.type
                } else {
                    // Any value other than 17, not only 33, lands on dark.
                    mViewModel.systemStyle = SystemStyleType.Dark.type
                }
                applyStyle()
            } else {
                mViewModel.systemStyle = SystemStyleType.FollowSystem.type
                applyStyle()
            }
        }
    }

    /**
     * Turns mViewModel.systemStyle into effect. A value matching none of the three types changes
     * nothing except the final MainFragment call.
     */
    private fun applyStyle() {
        val style = mViewModel.systemStyle
        if (style == SystemStyleType.FollowSystem.type) {
            // 写入偏好
            SettingsStore.setDarkMode(SystemStyleType.FollowSystem.type)
            // 写到内存
            AppStore.getInstance().lastStatus.postValue(SystemStyleType.FollowSystem.type)
            // 更新 mViewModel（驱动 UI）
            mViewModel.themeMode.set(SystemStyleType.FollowSystem.type)
            // 跟随系统
            val activity = context
            // context is null once the fragment is detached, and then only the stored and
            // published values change. If phoneUiMode is neither 17 nor 33, no NightModeManager
            // call is made.
            if (activity != null) {
                // 17 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_NO，33 = UI_MODE_TYPE_NORMAL | UI_MODE_NIGHT_YES
                if (SettingsStore.phoneUiMode == 17) {
                    // 系统为日间时设置为日间
                    NightModeManager.init(activity)
                } else if (SettingsStore.phoneUiMode == 33) {
                    // 系统为夜间时设置为夜间
                    NightModeManager.reset(activity)
                }
            }
        } else if (style == SystemStyleType.Light.type) {
            // 写入偏好
            SettingsStore.setDarkMode(SystemStyleType.Light.type)
            // postValue delivers on the main thread later, and of several posts made before
            // delivery only the last reaches observers.
            AppStore.getInstance().lastStatus.postValue(SystemStyleType.Light.type)
            // 更新 mViewModel（驱动 UI）
            mViewModel.themeMode.set(SystemStyleType.Light.type)
            // 日间
            val activity = context
            // NightModeManager is called only when the current mode differs, so picking light
            // while already light leaves the mode untouched.
            if (activity != null) {
                // 当前是否为日间模式
                val isDay = !NightModeManager.isNightMode(activity)
                // 当前是夜间模式，则设置为日间模式
                if (!isDay) {
                    NightModeManager.init(activity)
                }
            }
        } else if (style == SystemStyleType.Dark.type) {
            // 写入偏好
            SettingsStore.setDarkMode(SystemStyleType.Dark.type)
            AppStore.getInstance().lastStatus.postValue(SystemStyleType.Dark.type) // 写到内存
            // 更新 mViewModel（驱动 UI）
            mViewModel.themeMode.set(SystemStyleType.Dark.type)
            // 夜间
            val activity = context
            // Mirrors the light branch: reset runs only when the current mode is not night.
            if (activity != null) {
                // 当前是否为夜间模式
                val isNight = NightModeManager.isNightMode(activity)
                // 当前是日间模式，则设置为夜间模式
                if (!isNight) {
                    NightModeManager.reset(activity)
                }
            }
        }
        //更新完界面之后 刷新主题颜色
        MainFragment.onStyleChanged(2)
    }



}
