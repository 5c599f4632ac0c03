/*
 * Binds SettingClickHandler to the layout, where each row calls one of its methods. Each method
 * pushes a screen by its canonical class name through startFragment, so renaming a target class
 * keeps this in step at compile time. Logout is delegated to the shared logout helper.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import app.dialog2.logout
import com.android.twines.app.base.BaseFragment
import com.android.twines.databinding.FragmentSettingBinding
import com.android.twines.viewmodel.state.SettingViewModel

/**
 * Settings list: each row opens one of the existing settings screens; the last one logs out.
 */
class SettingFragment : BaseFragment<SettingViewModel, FragmentSettingBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = SettingClickHandler()
    }

    inner class SettingClickHandler {
        fun openAccount() = startFragment(AccountSecurityFragment::class.java.canonicalName)

        fun openMessages() = startFragment(PushNotificationFragment::class.java.canonicalName)

        fun openGeneral() = startFragment(BeCurrentFragment::class.java.canonicalName)

        fun openPrivacy() = startFragment(StorageManageFragment::class.java.canonicalName)

        fun openAbout() = startFragment(CustomerFragment::class.java.canonicalName)

        fun onLogoutClick() = logout()
    }
}
