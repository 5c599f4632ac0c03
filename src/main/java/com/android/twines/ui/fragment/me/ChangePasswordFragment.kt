/*
 * Lets the user change their password. Tapping save in the title bar checks the two fields held in
 * mViewModel and, only if every check passes, asks requestViewModel to change the password.
 * createObserver watches the request's result LiveData and shows an error message or logs out. The
 * forget-password link opens ForgetPasswordFragment unless the account has neither a phone number
 * nor an e-mail.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog2.logout
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.StringUtils
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.databinding.FragmentChangePasswordBinding
import com.android.twines.ui.fragment.login.ForgetPasswordFragment
import com.android.twines.viewmodel.request.RequestChangePasswordViewModel
import com.android.twines.viewmodel.state.ChangePasswordViewModel
import me.hgj.jetpackmvvm.ext.parseState

class ChangePasswordFragment : BaseFragment<ChangePasswordViewModel, FragmentChangePasswordBinding>() {

    /**
     * Sends the change request and exposes its result as changePasswordResult.
     */
    val requestViewModel: RequestChangePasswordViewModel by viewModels()

    private fun onBackClick(v: View) {
        finishActivity()
    }

    private fun onSaveClick(v: View) {
        // Checks run in order and only the first failing one shows a toast. For example, an empty
        // old password is reported even when the new one is also empty.
        when {
            mViewModel.oldPassword.get().isEmpty() -> {
                showToast(LocalizationManager.translate("settings_account_pwd_edit_old"))
            }
            mViewModel.newPassword.get().isEmpty() -> {
                showToast(LocalizationManager.translate("change_password_new_hint"))
            }
            // The old password is checked with an extra true argument that the new password's
            // check does not pass.
            !StringUtils.isValidPassword(mViewModel.oldPassword.get(), true) -> {
                showToast(LocalizationManager.translate("login_password_format_error_old"))
            }
            !StringUtils.isValidPassword(mViewModel.newPassword.get()) -> {
                showToast(LocalizationManager.translate("login_password_format_error_new"))
            }
            else -> requestViewModel.changePassword(mViewModel.oldPassword.get(), mViewModel.newPassword.get())
        }
    }

    override fun createObserver() {
        super.createObserver()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed.
        requestViewModel.changePasswordResult.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
            }, { errorMessage ->
                showError(errorMessage)
            }, {
            }, {
                // The last callback given to parseState logs the user out.
                logout()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Ties the loading observer to requestViewModel, so the change request is covered by it.
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ChangePasswordActions()
        mDatabind.tvForgetPassword.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
                LocalizationManager.translate("password"),
                "nav_back.png",
                LocalizationManager.translate("save"),
                { it -> onBackClick(it) },
                { it -> onSaveClick(it) }
        )
    }

    inner class ChangePasswordActions {
        fun onForgetPasswordClick() {
            // Resetting the password needs a bound phone number or e-mail
            if (AppStore.getInstance().userInfo.value?.phoneNo?.isEmpty() == true &&
                    AppStore.getInstance().userInfo.value?.email?.isEmpty() == true) {
                this@ChangePasswordFragment.showToast(
                        LocalizationManager.translate("set_bind_phone_number_or_email_first"))
            } else {
                startFragment(ForgetPasswordFragment::class.java.canonicalName)
            }
        }
    }
}
