/*
 * Binds an email address to the account in two steps: first request a code for the typed address,
 * then verify the address and code together. Click handler methods validate the input and call the
 * request view model, whose two LiveData results are observed in createObserver. A successful send
 * starts the button countdown. A successful verification writes the address into the cached user,
 * posts a BoundAccountBus event and closes the activity. The address is read from
 * mViewModel.password and the code from mViewModel.confirmPassword.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.fragment.app.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.bus.BoundAccountBus
import com.android.twines.data.model.enums.CodeType
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentBoundEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.BoundAccountViewModel
import app.dialog2.showError
import app.dialog2.showToast
import me.hgj.jetpackmvvm.ext.parseState
import app.strings.LocalizationManager
import app.validation.EmailValidator

class BoundEmailFragment : BaseFragment<BoundAccountViewModel, FragmentBoundEmailBinding>() {

    /**
     * This is separate from mViewModel: it performs the send and verify requests, while mViewModel
     * holds the typed fields.
     */
    private val requestViewModel by viewModels<RequestLoginRegisterViewModel>()


    override fun createObserver() {
        super.createObserver()
        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) { resultState ->
            // Callbacks are passed by position; only the error and last callbacks do work here.
            parseState(resultState, {}, {
                showError(it)
            }, {}, {
                showToast(LocalizationManager.translate("sent_success"))
                // The countdown starts only after the send result reports success, so a failed
                // send does not start it.
                mDatabind.verifyCodeButton.start()
            })
        }

        requestViewModel.emailCodeVerifyLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {}, {
                showError(it)
            }, {}, {
                // This updates the cached user in place, and when no user is loaded the apply
                // block is skipped.
                val user = AppStore.getInstance().userInfo.value
                user?.apply {
                    email = mViewModel.password.get()
                }
                // The event carries the login type, a success flag and the bound address to any
                // observer of boundAccountEvent, and then the activity is closed.
                AppStore.getEventViewModel().boundAccountEvent.value = BoundAccountBus(LoginType.Email.type, true, mViewModel.password.get(),null)
                finishActivity()
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = EmailClickHandler()
        setHasOptionsMenu(true)
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity,
            LocalizationManager.translate("email")
        )

        mDatabind.etEmail.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // This reads the length from mViewModel.password, not from s. For example, 5
                // characters keeps the button disabled and 6 enables it.
                val inputLength = mViewModel.password.get().length
                mDatabind.verifyCodeButton.setEnable(inputLength >= 6)
            }
        })

        // The button starts disabled because afterTextChanged runs only after the first edit.
        mDatabind.verifyCodeButton.setEnable(false)
    }

    inner class EmailClickHandler {

        fun bindEmail() {
            // Both fields must be non-empty, and if either is blank the click does nothing and
            // shows no message.
            if (mViewModel.password.get().isNotEmpty() && mViewModel.confirmPassword.get().isNotEmpty()) {
                if (!EmailValidator.isValid(mViewModel.password.get())) {
                    this@BoundEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    requestViewModel.verifyEmailCode(
                        mViewModel.password.get(),
                        mViewModel.confirmPassword.get(),
                        CodeType.BindAccount.type
                    )
                }
            }
        }

        fun sendVerifyCode() {
            // This uses the same six-character minimum as the text watcher, so a shorter input is
            // ignored silently and the format check is skipped.
            if (mViewModel.password.get().length >= 6) {
                if (!EmailValidator.isValid(mViewModel.password.get())) {
                    this@BoundEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                } else {
                    requestViewModel.sendEmailCode(
                        mViewModel.password.get(),
                        CodeType.BindAccount.type
                    )
                }
            }
        }
    }
}
