/*
 * Fragment screen for setting a new password. The title bar's save action validates the confirm
 * field in the bound state view model, then asks a separate request view model to change the
 * password. The fragment observes that request's result: an error shows a message, and the
 * completion path raises a shared password-set event, opens the account security screen and closes
 * this activity.
 */
package com.android.twines.ui.fragment.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.databinding.FragmentSetPasswordBinding
import com.android.twines.ui.activity.AccountSecurityActivity
import com.android.twines.viewmodel.request.RequestChangePasswordViewModel
import com.android.twines.viewmodel.state.SetPasswordViewModel
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.StringUtils
import me.hgj.jetpackmvvm.ext.parseState

class SetPasswordFragment : BaseFragment<SetPasswordViewModel, FragmentSetPasswordBinding>() {

    /**
     * Holds the change-password request and its result, apart from the data-bound mViewModel;
     * initView registers its loading observer.
     */
    private val viewModel by viewModels<RequestChangePasswordViewModel>()

    /**
     * 返回
     */
    fun onBackClick(view: View) {
        finishActivity()
    }

    fun onSaveClick(view: View) {
        // Only the confirm field is checked here; either failed check shows a toast and sends no
        // request.
        if (mViewModel.confirmPassword.get().isEmpty()){
            showToast(LocalizationManager.translate("change_password_new_hint"))
            return
        }
        if (!StringUtils.isValidPassword(mViewModel.confirmPassword.get())) {
            showToast(LocalizationManager.translate("login_password_format_error_new"))
            return
        }
        viewModel.changePassword(
            mViewModel.newPassword.get(),
            mViewModel.confirmPassword.get()
        )
    }

    override fun createObserver() {
        super.createObserver()
        // Of the four callbacks only the second and last act.
        viewModel.changePasswordResult.observe(viewLifecycleOwner,{ resultState->
            parseState(resultState, {
            }, {
                showError(it)
            }, {
            },{
                // Set on the shared app-wide view model before finishing, so observers outside
                // this fragment learn of the change.
                AppStore.eventViewModel.passwordSetEvent.value = true
                startActivity(Intent(activity, AccountSecurityActivity::class.java))
                finishActivity()
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.setViewModel(mViewModel)
        // The left button routes to onBackClick, the right "save" button to onSaveClick.
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(LocalizationManager.translate("password"),"nav_back.png", LocalizationManager.translate("save"),{
            onBackClick(it)
        },{
            onSaveClick(it)
        })
    }
}
