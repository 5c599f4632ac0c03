package com.android.twines.ui.fragment.me

import android.os.Bundle
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentBeCurrentBinding
import com.android.twines.viewmodel.state.BeCurrentViewModel
import app.strings.LocalizationManager

/**
 * Settings hub screen. Each handler method opens one sub-screen, identified by that fragment's
 * canonical class name.
 */
class BeCurrentFragment : BaseFragment<BeCurrentViewModel, FragmentBeCurrentBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = NavClickHandler()
        setupBackTitleBar(
            mDatabind.titleLayout.titleLayout,
            activity,
            LocalizationManager.translate("be_current")
        )
    }

    /**
     * Inner so each method can call the fragment's openFragment. The layout reaches these methods
     * through click.
     */
    inner class NavClickHandler {

        fun openFontSize() {
            openFragment(FontSizeFragment::class.java.canonicalName)
        }

        fun openSwitchButton() {
            openFragment(SwitchBtnFragment::class.java.canonicalName)
        }

        fun openDarkMode() {
            openFragment(DarkModeFragment::class.java.canonicalName)
        }

        fun openLanguage() {
            openFragment(SettingLanguageFragment::class.java.canonicalName)
        }
    }

}
