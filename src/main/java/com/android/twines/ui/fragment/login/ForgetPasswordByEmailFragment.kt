/*
 * Collects an email on a forgot-password screen, checks it, and passes it to the request view
 * model, whose result comes back through loginStatusLiveData. The email lives in
 * mViewModel.emailCode, which is bound to the layout. The same field is read again when the result
 * arrives and sent as the "email" argument to the reset screen. A true result opens that screen,
 * false shows a not-found toast, and a failure shows an error.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.data.model.enums.LoginType
import com.android.twines.databinding.FragmentForgetPasswordByEmailBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import me.hgj.jetpackmvvm.ext.parseState
import app.validation.EmailValidator

/**
 * 邮箱忘记密码界面
 */
class ForgetPasswordByEmailFragment : BaseFragment<LoginRegisterViewModel, FragmentForgetPasswordByEmailBinding>() {

    /** 请求ViewModel实例，使用fragment作为owner创建 */
    private val viewModel by viewModels<RequestLoginRegisterViewModel>()

    /**
     * The layout uses this as its click target, and submit reads the email from
     * mViewModel.emailCode at click time.
     */
    inner class EmailSubmitHandler {
        /**
         * 提交邮箱（邮箱为空时不处理）：
         * 1. 验证邮箱格式
         * 2. 调用发送验证码接口
         */
        fun submit() {
            // An empty email returns silently with no toast and no request, so only non-empty
            // input is validated.
            if (mViewModel.emailCode.get().isNotEmpty()) {
                if (!EmailValidator.isValid(mViewModel.emailCode.get())) {
                    this@ForgetPasswordByEmailFragment.showToast(
                        LocalizationManager.translate("login_email_format_error")
                    )
                    // Returning here keeps an invalid address from ever reaching the request view
                    // model.
                    return
                }

                // 调用ViewModel发送验证码
                viewModel.loginByAccount(
                    LoginType.Email.type,
                    "",
                    mViewModel.emailCode.get()
                )
            }
        }
    }

    /** 创建观察者：处理验证码发送结果 */
    override fun createObserver() {
        super.createObserver()
        // 监听验证码发送状态变化
        viewModel.loginStatusLiveData.observe(viewLifecycleOwner) { uiState ->
            parseState(uiState, {
                // The success value is a Boolean, and false counts as a completed request with no
                // matching account, not as an error.
                if (it) {
                    // 发送成功，跳转到重置密码界面
                    val bundle = Bundle().apply {
                        // Reads the live field, not a copy saved at submit, so an edit made after
                        // submitting is what gets passed on.
                        putString("email", mViewModel.emailCode.get())
                    }
                    startContainerFragment(
                        ResetPasswordByEmailFragment::class.java.canonicalName,
                        bundle
                    )
                } else {
                    // 邮箱未绑定账号
                    this@ForgetPasswordByEmailFragment.showToast(
                        LocalizationManager.translate("forgot_not_find_account")
                    )
                }
            }, {
                // 错误处理：显示错误提示
                this@ForgetPasswordByEmailFragment.showError(it)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Lets the request view model's loading state drive the loading UI while the request runs.
        addLoadingObserve(viewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = EmailSubmitHandler()

        // 设置标题栏：带返回按钮
        mDatabind.apply {
            titleLayout.titleLayout.setupBackTitleBar(
                activity,
                LocalizationManager.translate("forget_password")
            )
        }
    }
}
