/*
 * Shows the user's masked email address, sends a verification code to it and checks the code the
 * user enters. The address comes from the "email" argument and is stored in mViewModel.password,
 * and the entered code is read from mViewModel.email. ClickHandler methods call requestViewModel,
 * whose two LiveData streams are handled in createObserver. A successful check opens
 * BoundPhoneFragment or BoundEmailFragment, chosen by the agreedToTerms flag, which initView sets
 * from the "fromOther" argument.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentChangeEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ChangeEmailViewModel
import app.dialog2.showError
import app.dialog2.showToast
import me.hgj.jetpackmvvm.ext.parseState
import app.strings.LocalizationManager
import app.util.StringUtils
import app.validation.EmailValidator

class ChangeEmailFragment : BaseFragment<ChangeEmailViewModel, FragmentChangeEmailBinding>() {
    private val requestViewModel: RequestLoginRegisterViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()

        // Only the success branch shows the sent toast and starts the button countdown. An error
        // shows its message, and the other two callbacks do nothing.
        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                this@ChangeEmailFragment.showError(it)
            }, {
            }) {
                this@ChangeEmailFragment.showToast(LocalizationManager.translate("sent_success"))
                mDatabind.verifyCodeButton.start()
            }
        }

        // A passed code check opens the next screen: BoundPhoneFragment when the "fromOther" flag
        // is set, and BoundEmailFragment otherwise.
        requestViewModel.codeCheckLiveData.observe(viewLifecycleOwner) {
            parseState(it, {
            }, {
                this@ChangeEmailFragment.showError(it)
            }, {
            }) {
                if (mViewModel.agreedToTerms.get()) {
                    startFragment(BoundPhoneFragment::class.java.canonicalName)
                } else {
                    startFragment(BoundEmailFragment::class.java.canonicalName)
                }
            }
        }

        // Any bound-account event closes the whole host activity, not just this fragment.
        AppStore.getEvents().boundAccountEvent.observe(this){
            finishActivity()
        }
    }


    override fun initData() {
        super.initData()
        // The address is stored in the password field, which both send and check read. It stays
        // null if the argument is absent.
        mViewModel.password.set(arguments?.getString("email"))
        mDatabind.tvEmail.text = StringUtils.maskEmail(mViewModel.password.get())
        val user: UserInfo? = AppStore.getInstance().userInfo.getValue()
        // Hides the phone-switch tip and link when the user has no phone number, or when this
        // screen was opened with the "fromOther" flag.
        if (TextUtils.isEmpty(user?.phoneNo) || (mViewModel.agreedToTerms.get())) {
            mDatabind.tvEmailTip3.setVisibility(View.INVISIBLE)
            mDatabind.tvUsePhone.setVisibility(View.INVISIBLE)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel

        mDatabind.click = ClickHandler()

        setHasOptionsMenu(true)
        // getBoolean defaults to false, so a missing argument gives the plain email flow with the
        // "email" title.
        mViewModel.agreedToTerms.set(arguments?.getBoolean("fromOther", false))
        val title = mDatabind.titleLayout.titleLayout
        title.setupBackTitleBar(activity,
            LocalizationManager.translate(if (mViewModel.agreedToTerms.get()) "settings_account_auth_title" else "email")
        )
        // Underlines the phone-switch text, which onChangePhoneClick handles.
        mDatabind.tvUsePhone.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        if (mViewModel.agreedToTerms.get()) {
            mDatabind.tvEmailTip.text = LocalizationManager.translate("settings_account_auth_email")
            mDatabind.tvEmailTip2.visibility = View.INVISIBLE
        }
    }

    /**
     * Click handlers bound to the layout.
     */
    inner class ClickHandler {

        fun onSendCodeClick() {
            if ((mViewModel.password.get()?.isEmpty() ?: true)
                || ((mViewModel.password.get()?.length ?: 0) < 6)) {
                return
            }
            if (!EmailValidator.isValid(mViewModel.password.get())) {
                this@ChangeEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                return
            } else {
                requestViewModel.sendEmailCode(
                    mViewModel.password.get()!!,
                    CodeType.Authentication.type
                )
            }

        }

        fun onNextClick() {
            // Both the address and the entered code must be non-empty. The code's length is not
            // checked here.
            if ((mViewModel.password.get()?.isEmpty() ?: true)
                || (mViewModel.email.get()?.isEmpty() ?: true)
            ) {
                return
            }
            if (EmailValidator.isValid(mViewModel.password.get())) {
                requestViewModel.checkEmailCode(
                    mViewModel.password.get()!!,
                    CodeType.Authentication.type, mViewModel.email.get()!!
                )
            } else {
                this@ChangeEmailFragment.showToast(LocalizationManager.translate("login_email_format_error"))
                return
            }
        }

        fun onChangePhoneClick() {
            val parms = Bundle()
            // Passes the stored user's area code and phone number, which are null when no user
            // info is set. Setting "fromOther" to true lets that screen know it was opened from
            // here.
            parms.putString("areaCode", AppStore.getInstance().userInfo.getValue()?.areaCode)
            parms.putString("phone", AppStore.getInstance().userInfo.getValue()?.phoneNo)
            parms.putBoolean("fromOther", true)
            startContainerFragment(ChangePhoneFragment::class.java.canonicalName, parms)
        }
    }
}
