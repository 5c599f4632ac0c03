/*
 * Shows the phone number handed in through the arguments and lets the user request and check a
 * verification code for it. initView stores the "fromOther" flag in codeSent. That flag picks the
 * title and tip texts, whether the email alternative shows, and which screen follows a successful
 * check. ClickHandler sends requests through requestViewModel, and the observers set up in
 * createObserver react to the replies. A boundAccountEvent closes the whole activity.
 */
package com.android.twines.ui.fragment.me

import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.StringUtils
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.enums.CodeType
import com.android.twines.databinding.FragmentChangePhoneBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.ChangePhoneViewModel
import me.hgj.jetpackmvvm.ext.parseState

/**
 * 手机号认证
 */
class ChangePhoneFragment : BaseFragment<ChangePhoneViewModel, FragmentChangePhoneBinding>() {
    private val requestViewModel by viewModels<RequestLoginRegisterViewModel>()

    override fun createObserver() {
        super.createObserver()

        // Only the error callback and the last callback do anything. The last one confirms the
        // send and starts the countdown on verifyCodeButton.
        requestViewModel.codeSendStatusLiveData.observe(viewLifecycleOwner) {
            parseState(it, {

            }, { msg ->
                showError(msg)
            }, {

            }, {
                showToast(LocalizationManager.translate("sent_success"))
                mDatabind.verifyCodeButton.start()
            })
        }

        //下一步  验证验证码返回
        requestViewModel.codeCheckLiveData.observe(viewLifecycleOwner) {
            parseState(it, {

            }, { msg ->
                showError(msg)
            }, {

            }, {
                // codeSent holds the "fromOther" argument. When it is true the user moves on to
                // BoundEmailFragment, otherwise to BoundPhoneFragment.
                if (mViewModel.codeSent.get()) {
                    startFragment(BoundEmailFragment::class.java.canonicalName)
                } else {
                    startFragment(BoundPhoneFragment::class.java.canonicalName)
                }
            })
        }

        // Observes with the fragment itself as owner rather than viewLifecycleOwner. Any
        // bound-account event ends the host activity.
        AppStore.getEventCenter().boundAccountEvent.observe(this) {
            finishActivity()
        }
    }

    override fun initData() {
        super.initData()
        // verificationCode holds the phone number here, not a code. sendCode and submitVerify pass
        // it on as the phone.
        mViewModel.areaCode.set(arguments?.getString("areaCode"))
        mViewModel.verificationCode.set(arguments?.getString("phone"))
        mDatabind.tvPhone.text = StringUtils.formatPhone(
            mViewModel.areaCode.get(),
            mViewModel.verificationCode.get()
        )

        val userInfo = AppStore.getInstance().userInfo.value
        // Reads codeSent, so it depends on initView having set the flag first. The email route is
        // hidden when the user has no email or when the flag is true.
        if (TextUtils.isEmpty(userInfo?.email) || mViewModel.codeSent.get()) {
            mDatabind.tvEmailTip3.visibility = View.INVISIBLE
            mDatabind.tvUseEmail.visibility = View.INVISIBLE
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        setHasOptionsMenu(true)

        // With no "fromOther" argument this stays false, which gives the "login_with_phone" title
        // and the tip texts unchanged.
        mViewModel.codeSent.set(arguments?.getBoolean("fromOther", false))

        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity,
            if (mViewModel.codeSent.get()) LocalizationManager.translate("settings_account_auth_title") else LocalizationManager.translate(
                "login_with_phone"
            )
        )

        mDatabind.tvUseEmail.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        if (mViewModel.codeSent.get()) {
            mDatabind.tvPhoneTip.text = LocalizationManager.translate("settings_account_auth_phone")
            mDatabind.tvEmailTip2.visibility = View.INVISIBLE
        }
    }


    inner class ClickHandler {
        /**
         * 验证验证码
         */
        fun submitVerify() {
            // Sends nothing unless both the phone and newPhone are non-empty. Blank input just
            // does nothing, with no message.
            if (mViewModel.verificationCode.get().isNotEmpty() && mViewModel.newPhone.get()
                    .isNotEmpty()
            ) {
                requestViewModel.checkPhoneCode(
                    mViewModel.areaCode.get(),
                    mViewModel.verificationCode.get(),
                    CodeType.Authentication.type, mViewModel.newPhone.get()
                )
            }
        }

        fun openChangeEmail() {
            val bundle = Bundle()
            val userInfo = AppStore.getInstance().userInfo.value
            // "fromOther" = true makes ChangeEmailFragment take its own alternate path, much as
            // this screen does.
            bundle.putString("email", userInfo?.email)
            bundle.putBoolean("fromOther", true)
            startContainerFragment(ChangeEmailFragment::class.java.canonicalName, bundle)
        }

        /**
         * 发送验证码
         */
        fun sendCode() {
            // Sends only when the phone string has at least six characters. For example, "12345"
            // is ignored while "123456" goes through. The isNotEmpty check is already covered by
            // the length test.
            if (mViewModel.verificationCode.get().isNotEmpty() && mViewModel.verificationCode.get().length >= 6) {
                requestViewModel.sendPhoneCode(
                    mViewModel.areaCode.get(),
                    mViewModel.verificationCode.get(),
                    CodeType.Authentication.type
                )
            }
        }
    }
}
