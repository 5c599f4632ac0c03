/*
 * Collects profile fields after sign-up and saves them in one update. Picker choices go into the
 * bound view model for display, while the numeric constellation and MBTI codes are kept in fields
 * for the request. onSaveClicked sends the fields through personalViewModel. Its result, whether
 * it carries data or is empty, starts fetchUserInfo on requestViewModel. That second result stores
 * the user in SettingsStore and AppStore before calling loginIm, so the order is always update,
 * reload, then login.
 */
package com.android.twines.ui.fragment.login

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import app.dialog2.loginIm
import app.dialog2.showBottomPickerList
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.MediaPicker
import app.util.SettingsStore
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.bean.req.UpdateUserInfoReq
import com.android.twines.databinding.FragmentSignUpSetProfileBinding
import com.android.twines.ui.fragment.me.PersonalHomepageFragment
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.RegisterProfileEditViewModel
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import me.hgj.jetpackmvvm.ext.parseState

/**
 * Profile set-up after registration: avatar, nickname, birthday, constellation, MBTI and a short profile. Saving
 * updates the user, then reloads it and logs in to IM, which opens MainActivity.
 */
class ProfileSignUpFragment : BaseFragment<RegisterProfileEditViewModel, FragmentSignUpSetProfileBinding>() {
    private val personalViewModel: RequestPersonalInformationViewModel by viewModels()
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()
    /**
     * Code 1 to 12 from the picker; it stays 0 and is sent as 0 if never chosen.
     */
    private var constellation = 0
    /**
     * Code 1 to 16 from the picker, or 0 when never chosen.
     */
    private var mbti = 0

    override fun initView(savedInstanceState: Bundle?) {
        // Shows loading only for requestViewModel calls, not for the update itself.
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        mDatabind.toolbar.configure(title = LocalizationManager.translate("sign_up_profile"))
        // Pre-fills the nickname the user already has.
        AppStore.getInstance().userInfo.value?.let { mViewModel.nickname.set(it.nickName) }
    }

    override fun createObserver() {
        super.createObserver()
        // Success with data and empty success both refetch the user, so the saved fields are read
        // back from the server.
        personalViewModel.resultLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, { requestViewModel.fetchUserInfo() }, { showError(it) }, onSuccessNull = { requestViewModel.fetchUserInfo() })
        }
        requestViewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // The user is stored locally before loginIm, so the screens it opens read the
                // updated profile.
                SettingsStore.setUser(it)
                AppStore.getInstance().userInfo.value = it
                loginIm()
            }, { showError(it) })
        }
    }

    /**
     * The picker reports a zero-based index, and chosen gets o1 + 1: picking the first entry gives
     * code 1, which matches the 1-based lists built below.
     */
    private fun pick(title: String, names: List<String>, chosen: (Int, String) -> Unit) =
        showBottomPickerList(title, names, OnOptionsSelectListener { o1, _, _, _ -> chosen(o1 + 1, names[o1]) })

    inner class ClickHandler {
        fun onAvatarClicked() = MediaPicker.takePhotoForPath(activity) { path ->
            personalViewModel.uploadAvatar(UpdateUserInfoReq(path, "", "", "", "", null, 0))
        }

        fun onBirthdayClicked() {
            // The dialog's month is zero-based, hence m + 1. Picking 5 March 2000 gives y 2000, m
            // 2, d 5 and the text "2000-03-05". The dialog opens at 1 January 2000.
            DatePickerDialog(requireContext(), { _, y, m, d ->
                mViewModel.birthday.set(String.format("%04d-%02d-%02d", y, m + 1, d))
            }, 2000, 0, 1).show()
        }

        fun onConstellationClicked() = pick(LocalizationManager.translate("constellation_colon"),
            (1..12).map { PersonalHomepageFragment.getZodiacName(requireContext(), it) }) { i, name ->
            constellation = i
            mViewModel.constellation.set(name)
        }

        fun onMbtiClicked() = pick("MBTI", (1..16).map { PersonalHomepageFragment.getMbtiName(requireContext(), it) }) { i, name ->
            mbti = i
            mViewModel.mbti.set(name)
        }

        fun onSaveClicked() {
            // A blank nickname stops the save before any request.
            if (mViewModel.nickname.get().isBlank()) {
                showToast(LocalizationManager.translate("hint_input"))
                return
            }
            // The profile text is read straight from the EditText, not from the view model.
            val fields = mutableMapOf<String, Any>("nickName" to mViewModel.nickname.get(),
                "signatureInfo" to mDatabind.etProfile.text.toString(), "constellation" to constellation, "mbti" to mbti)
            // Birthday is sent only once a date has been picked, so an unset birthday is left out
            // rather than sent empty.
            if (mViewModel.birthday.get().isNotEmpty()) fields["birthday"] = mViewModel.birthday.get()
            personalViewModel.updateFields(fields)
        }
    }
}
