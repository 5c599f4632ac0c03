/*
 * Binds a keyboard setting switch to SettingsStore.btnType, where 2 means on and 1 means off.
 * initView sets the view model's switch state from the stored value, and each click handler
 * updates the view model and the store together so they stay in step.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import app.strings.LocalizationManager
import app.util.SettingsStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.FragmentSwitchBtnBinding
import com.android.twines.viewmodel.state.SwitchBtnViewModel

class SwitchBtnFragment : BaseFragment<SwitchBtnViewModel, FragmentSwitchBtnBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.click = ClickHandler()
        mDatabind.viewModel = mViewModel
        val tvTitle =
            mDatabind.titleLayout.titleLayout
        tvTitle.setupBackTitleBar(
            this.activity, LocalizationManager.translate("keyboard")
        )
        // Any stored value other than 2 shows the switch as off.
        mDatabind.viewModel?.switchState?.set(SettingsStore.btnType == 2)

    }

    inner class ClickHandler {

        fun setSwitchOn() {
            // Nothing is written when no view model is bound; initView binds it before any click
            // can arrive.
            mDatabind.viewModel?.let {
                it.switchState.set(true)
                SettingsStore.setBtnType(2)

            }
        }


        fun setSwitchOff() {
            mDatabind.viewModel?.let {
                it.switchState.set(false)
                SettingsStore.setBtnType(1)

            }
        }

    }

}
