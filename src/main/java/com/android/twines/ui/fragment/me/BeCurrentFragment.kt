/*
 * Shows a settings menu screen. Its title bar gets a back button and a translated title. Its
 * data-bound click handler opens one of four other fragments by passing that fragment's canonical
 * class name to startFragment.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentBeCurrentBinding
import com.android.twines.viewmodel.state.BeCurrentViewModel
import app.strings.LocalizationManager

class BeCurrentFragment : BaseFragment<BeCurrentViewModel, FragmentBeCurrentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = NavClickHandler()
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(activity,
            LocalizationManager.translate("be_current")
        )
    }

    /**
     * This is an inner class so its methods can call the enclosing fragment's startFragment, and
     * the layout invokes them through the click binding.
     */
    inner class NavClickHandler {

        fun openFontSize() {
            startFragment(FontSizeFragment::class.java.canonicalName)
        }

        fun openSwitchButton() {
            startFragment(SwitchBtnFragment::class.java.canonicalName)
        }

        fun openDarkMode() {
            startFragment(DarkModeFragment::class.java.canonicalName)
        }

        fun openLanguage() {
            startFragment(SettingLanguageFragment::class.java.canonicalName)
        }
    }

}
