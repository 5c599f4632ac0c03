/*
 * Shows a three-row language picker and, on a tap, applies the chosen language, stores it and
 * restarts into MainActivity. initView builds the list and marks the row that matches the
 * currently applied locale. Taps are refused with a toast while a one-to-one or group voice call
 * is active. selectedPosition carries the tapped row into applyPendingLanguage. The observer on
 * languageLiveData also calls applyPendingLanguage from its last parseState callback.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.OneSignalManager
import app.util.SettingsStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupRecyclerView
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.app.manger.GroupVoiceCallManger
import com.android.twines.app.manger.TelephoneManger
import com.android.twines.data.model.bean.me.RadioItemBean
import com.android.twines.data.model.enums.LanguageEnum
import com.android.twines.databinding.FragmentUpdateCountryBinding
import com.android.twines.ui.activity.MainActivity
import com.android.twines.ui.adapter.me.RadioItemAdapter
import com.android.twines.viewmodel.request.RequestPushNotificationViewModel
import com.android.twines.viewmodel.state.DarkModeViewModel
import com.blankj.utilcode.util.LanguageUtils
import me.hgj.jetpackmvvm.ext.parseState
import java.util.Locale

class SettingLanguageFragment : BaseFragment<DarkModeViewModel, FragmentUpdateCountryBinding>() {
    /**
     * viewModels returns a Lazy, so the view model is reached through .value.
     */
    private val pushViewModel = viewModels<RequestPushNotificationViewModel>()
    private val languageAdapter: RadioItemAdapter by lazy { RadioItemAdapter() }
    /**
     * Stays -1 until a row is tapped, and no branch in applyPendingLanguage matches -1.
     */
    private var selectedPosition = -1

    override fun createObserver() {
        super.createObserver()
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        pushViewModel.value.languageLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, {
                showError(it)
            }, {
            }, {
                // Reapplies whatever row selectedPosition holds, which is the last tapped one.
                applyPendingLanguage()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("language"))
        setupLanguageList()
    }

    private fun setupLanguageList() {
        // Row order is a contract: positions 0, 1 and 2 are the indexes that applyPendingLanguage
        // and the locale check below treat as English, traditional Chinese and simplified Chinese.
        val countryList = arrayListOf(
            RadioItemBean(LocalizationManager.translate("english"), LanguageEnum.ENGLISH.type),
            RadioItemBean(LocalizationManager.translate("traditional_chinese"), LanguageEnum.TRADITIONAL_CHINESE.type),
            RadioItemBean(LocalizationManager.translate("simplified_chinese"), LanguageEnum.SIMPLIFIED_CHINESE.type)
        )
        mDatabind.rvCountry.setupRecyclerView(LinearLayoutManager(context), languageAdapter)
        languageAdapter.setOnItemClickListener { adapter, view, position ->
            if (TelephoneManger.instance.checkCallInProgress(false) || GroupVoiceCallManger.getInstance().isInCall(false)){
                // Returning here leaves selectedPosition, the highlighted row and the locale
                // unchanged.
                showToast(LocalizationManager.translate("voice_call_can_not_change_language"))
                return@setOnItemClickListener
            }
            selectedPosition = position
            applyPendingLanguage()
        }
        languageAdapter.setList(countryList)

        // 根据当前语言设置选中状态
        when (LanguageUtils.getAppliedLanguage()) {
            // Any applied locale other than these three, for example a system default, falls
            // through to row 0.
            Locale.ENGLISH -> languageAdapter.setSelected(0)
            Locale.TRADITIONAL_CHINESE -> languageAdapter.setSelected(1)
            Locale.SIMPLIFIED_CHINESE -> languageAdapter.setSelected(2)
            else -> languageAdapter.setSelected(0)
        }
    }

    private fun applyPendingLanguage() {
        // 先设置选中效果
        languageAdapter.setSelected(selectedPosition)
        // Each branch writes the same language to three places: OneSignal, the app locale through
        // LanguageUtils, and SettingsStore.
        when (selectedPosition) {
            0 -> {
                // 设置英文
                OneSignalManager.setLanguage(LanguageEnum.ENGLISH.type)
                LanguageUtils.applyLanguage(Locale.ENGLISH)
                SettingsStore.setLanguage(LanguageEnum.ENGLISH.type)
            }

            1 -> {
                OneSignalManager.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
                // 设置繁体中文
                LanguageUtils.applyLanguage(Locale.TRADITIONAL_CHINESE)
                SettingsStore.setLanguage(LanguageEnum.TRADITIONAL_CHINESE.type)
            }

            2 -> {
                OneSignalManager.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
                // 设置简体中文
                LanguageUtils.applyLanguage(Locale.SIMPLIFIED_CHINESE)
                SettingsStore.setLanguage(LanguageEnum.SIMPLIFIED_CHINESE.type)
            }
        }

        // 重启 Activity
        activity?.let {
            // Starting MainActivity and then finishing the host activity rebuilds the UI, so
            // strings load under the new locale. When the fragment is detached, activity is null
            // and no restart happens.
            val intent = Intent(it, MainActivity::class.java)
            startActivity(intent)
            finishActivity()
        }
    }
}
