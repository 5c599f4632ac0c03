/*
 * Drives a password reset by email: the user requests a verification code for an address, then
 * submits that code with a new password. Both steps are checked on the client, and only then does
 * `RequestLoginRegisterViewModel` make the call. The observers set up in `createObserver` react to
 * the results. Form values live in `LoginRegisterViewModel` observable fields that are bound to
 * the layout, and `ClickHandler` reads them from there.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.Spanned
import androidx.fragment.app.viewModels
import app.dialog2.logout
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.validation.EmailValidator
import com.android.twines.R
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentResetPasswordByEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import me.hgj.jetpackmvvm.ext.parseState
import app.util.StringUtils

class ResetPasswordByEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentResetPasswordByEmailBinding>() {

  private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

  override fun createObserver() {
    super.createObserver()

    // When the code request succeeds, a toast is shown and the countdown on `verifyCodeButton`
    // starts. Error code 124 gets its own localized message, and every other error goes to
    // `showError`.
    requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) { resultState ->
      parseState(resultState, {}, { error ->
        if(error.errCode == 124){
          showToast(LocalizationManager.translate("account_not_exist_to_register"))
        } else {
          showError(error)
        }
      }, {}, {
        showToast(LocalizationManager.translate("sent_success"))
        mDatabind.verifyCodeButton.start()
      })
    }
    // Error 124 is handled here the same way as for the code request.
    requestViewModel.resetStatusLiveData.observe(viewLifecycleOwner) { resultState ->
      parseState(resultState, {}, { error ->
        if(error.errCode == 124){
          showToast(LocalizationManager.translate("account_not_exist_to_register"))
        } else {
          showError(error)
        }
      }, {}, {
        // On success, `LoginType.Email.type` is stored as the login type before the screen leaves.
        AppStore.loginStore.loginTypeLiveData.value = LoginType.Email.type
        showToast(LocalizationManager.translate("set_successfully"))
        // With no `userInfo` value, the screen just closes. Otherwise `logout()` is called.
        if(AppStore.getInstance().userInfo.value == null){
          finishActivity()
        } else {
          logout()
        }
      })
    }
  }

  override fun initData() {
    super.initData()
    // `showCodeLogin` starts out with whatever value `accountLiveData` holds now, which may be
    // null.
    mViewModel.showCodeLogin.set(AppStore.getInstance().accountLiveData.value)
  }


  override fun initView(savedInstanceState: Bundle?) {
    addLoadingObserve(requestViewModel)
    mDatabind.viewModel = mViewModel
    mDatabind.click = ClickHandler()

    // Both filters run on every edit. The length cap comes from the `password_max_length`
    // resource.
    mDatabind.etPassword.filters = arrayOf(
      InputFilter.LengthFilter(resources.getInteger(R.integer.password_max_length)),
      NoSpaceOrCjkFilter()
    )
  }

  inner class ClickHandler {

    fun changeShowState() {
      // `agreed` is the visibility flag. When it is true, the field is masked and shows the hide
      // icon.
      mViewModel.agreed.set(!mViewModel.agreed.get())
      if(mViewModel.agreed.get()){
        mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        mDatabind.ivShowPassword.setImage("hide_psw.xml")

      } else {
        mDatabind.etPassword.inputType = InputType.TYPE_CLASS_TEXT
        mDatabind.ivShowPassword.setImage("show_psw.xml")
      }
        // Puts the cursor back at the end of the text after the input type changes.
        mDatabind.etPassword.setSelection(mDatabind.etPassword.text.length)
    }

    /**
     * Checks that the email is not empty and then that its format is valid, in that order. The
     * first failure shows a toast and stops before any request is made.
     */
    fun sendEmailCode() {
      if (mViewModel.emailCode.get().isEmpty()) {
        showToast(LocalizationManager.translate("please_input_email"))
        return
      }
      if (!EmailValidator.isValid( mViewModel.emailCode.get())) {
        showToast(LocalizationManager.translate("login_email_format_error"))
        return
      }
      requestViewModel.sendEmailCode(mViewModel.emailCode.get(),CodeType.ForgetPassword.type)
    }

    fun setResetPassword() {
      // The fields are checked in order: email, `newPassword`, `password`, email format, then
      // password rules. Only the first failure is reported.
      if (mViewModel.emailCode.get().isEmpty()) {
        showToast(LocalizationManager.translate("please_input_email"))
        return
      }
      if (mViewModel.newPassword.get().isEmpty()) {
        // `newPassword` holds the verification code, which is why this prompt is
        // `verification_code`.
        showToast(LocalizationManager.translate("verification_code"))
        return
      }

      if (mViewModel.password.get().isEmpty()) {
        showToast(LocalizationManager.translate("please_input_new_password"))
        return
      }

      if (!EmailValidator.isValid( mViewModel.emailCode.get())) {
        showToast(LocalizationManager.translate("login_email_format_error"))
        return
      }
      if (!StringUtils.isValidPassword( mViewModel.password.get())) {
        showToast(LocalizationManager.translate("login_password_format_error"))
        return
      }

      // The arguments go in this order: email, the code from `newPassword`, then the new password
      // from `password`.
      requestViewModel.resetPasswordByEmail(mViewModel.emailCode.get(), mViewModel.newPassword.get(), mViewModel.password.get())

    }
  }

  /**
   * Rejects input that contains a space or a character in the common CJK ideograph range.
   */
  class NoSpaceOrCjkFilter : InputFilter {
    /**
     * Follows the `InputFilter` contract: returning "" drops the whole inserted chunk, and null
     * keeps it as typed. For example, pasting "ab c" inserts nothing at all.
     */
    override fun filter(
      source: CharSequence, start: Int, end: Int,
      dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
      for (i in start until end) {
        val c = source[i]

        if (c == ' ') {
          return ""
        }

        // Both bounds are exclusive, so a char equal to 0x4E00 or 0x9FA5 is let through.
        if (c.code > 0x4E00 && c.code < 0x9FA5) {
          return ""
        }
      }
      return null
    }
  }
}
