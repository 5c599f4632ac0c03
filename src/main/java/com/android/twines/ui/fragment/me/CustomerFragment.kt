/*
 * Shows the support email address and copies it to the clipboard when the copy icon is tapped. The
 * address is stored in the view model's cacheSize field, and onCopyClick reads it back from there.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.View
import app.config.ApiConfig
import app.dialog2.showToast
import app.strings.LocalizationManager
import com.blankj.utilcode.util.ClipboardUtils
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentCustomerBinding
import com.android.twines.viewmodel.state.SettingViewModel

class CustomerFragment : BaseFragment<SettingViewModel, FragmentCustomerBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity, LocalizationManager.translate("contact_customer_service"))

        // The copy handler reads this same field, so whatever is set here is what lands on the
        // clipboard.
        mViewModel.cacheSize.set(ApiConfig.supportEmail)

        bindCopyListener()
    }

    private fun bindCopyListener() {
        mDatabind.imgCopy.setOnClickListener { onCopyClick(it) }
    }

    private fun onCopyClick(it: View) {
        ClipboardUtils.copyText(mViewModel.cacheSize.get())
        // The toast is shown right after the copy call, without checking that the copy worked.
        this@CustomerFragment.showToast(LocalizationManager.translate("copy_successful"))
    }
}
