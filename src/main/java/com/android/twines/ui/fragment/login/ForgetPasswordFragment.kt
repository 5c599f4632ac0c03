/*
 * Lets the user choose email or phone for resetting a forgotten password. With no signed-in user,
 * the chosen reset screen opens with no arguments. With a signed-in user who has the matching
 * contact detail, it opens in a container with that detail passed in a Bundle. Otherwise a
 * translated toast reports that the detail is missing, and the screen closes itself when a login
 * event fires.
 */
package com.android.twines.ui.fragment.login

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.viewModels
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentForgetPasswordBinding
import com.android.twines.viewmodel.request.RequestLoginRegisterViewModel
import com.android.twines.viewmodel.state.LoginRegisterViewModel
import app.dialog2.showToast
import app.strings.LocalizationManager

class ForgetPasswordFragment:BaseFragment<LoginRegisterViewModel,FragmentForgetPasswordBinding>() {
    val requestViewModel by viewModels<RequestLoginRegisterViewModel>()
    override fun createObserver() {
        super.createObserver()

        // Each login event posted to the shared store finishes the hosting activity, while this
        // fragment's lifecycle is active.
        AppStore.getEventStore().loginEvent.observe(this){
            finishActivity()
        }
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(requestViewModel)
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
        setHasOptionsMenu(true)
    }
    inner class ClickHandler{
        fun onEmailClick(){
            if (AppStore.getInstance().userInfo.value == null){
                startFragment(ResetPasswordByEmailFragment::class.java.canonicalName)
            } else if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.email)){
                    this@ForgetPasswordFragment.showToast(
                        LocalizationManager.translate("user_has_no_email"))

            } else {
                startContainerFragment(
                    ResetPasswordByEmailFragment::class.java.canonicalName,
                    Bundle().apply {
                        // The address is read again from the store rather than captured earlier,
                        // so it reflects the current user.
                        putString("email",AppStore.getInstance().userInfo.value?.email)
                    }
                )
            }
        }

        fun onPhoneClick(){
            if (AppStore.getInstance().userInfo.value == null){
                startFragment(ResetPasswordByPhoneFragment::class.java.canonicalName)
            } else if (TextUtils.isEmpty(AppStore.getInstance().userInfo.value?.phoneNo)){
                this@ForgetPasswordFragment.showToast(LocalizationManager.translate("user_has_no_phone"))
            } else {
                startContainerFragment(
                    ResetPasswordByPhoneFragment::class.java.canonicalName,
                    Bundle().apply {
                        putString("area",AppStore.getInstance().userInfo.value?.areaCode)
                        putString("phone",AppStore.getInstance().userInfo.value?.phoneNo)
                    }
                )
            }
        }
    }
}
