/*
 * Lets the user pick a gender from three rows and saves it to the profile. On start, the gender
 * from the shared AppStore profile marks one row with its right icon and seeds the pending choice.
 * Row taps move the icon and overwrite that choice. Save sends it as a single field update. When
 * the request succeeds, the observer writes the choice into the shared profile, republishes it and
 * closes the activity.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.user.BaseUserInfo
import com.android.twines.databinding.FragmentUpdateGenerBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.parseState

class UpdateGenerFragment : BaseFragment<PersonalInformationViewModel, FragmentUpdateGenerBinding>() {
    private val requestViewModel by viewModels<RequestPersonalInformationViewModel>()
    /**
     * Pending gender code. It stays empty when no stored profile exists, and it holds the stored
     * value until a row is tapped, so saving without a tap resends the current gender.
     */
    private var gender = ""

    override fun initView(savedInstanceState: Bundle?) {
        val it = AppStore.getInstance().userInfo.value
        if (it != null) {
            (mViewModel.userInfo as MutableLiveData<BaseUserInfo>).value = it
            gender = it.gender
            // Any value other than M or F, including U or an empty string, marks the secret row.
            when (it.gender) {
                "M" -> {
                    mDatabind.viewMale.setRightIconVisibility(View.VISIBLE)
                    mDatabind.viewFemale.setRightIconVisibility(View.GONE)
                    mDatabind.viewSecret.setRightIconVisibility(View.GONE)
                }
                "F" -> {
                    mDatabind.viewMale.setRightIconVisibility(View.GONE)
                    mDatabind.viewFemale.setRightIconVisibility(View.VISIBLE)
                    mDatabind.viewSecret.setRightIconVisibility(View.GONE)
                }
                else -> {
                    mDatabind.viewMale.setRightIconVisibility(View.GONE)
                    mDatabind.viewFemale.setRightIconVisibility(View.GONE)
                    mDatabind.viewSecret.setRightIconVisibility(View.VISIBLE)
                }
            }
        }
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            titleStr = LocalizationManager.translate("gender"),
            leftImg = "nav_back.png",
            rightText = LocalizationManager.translate("save"),
            leftClick = { onBackClick() },
            rightClick = { onSaveClick() }
        )
        initGenderClicks()
    }

    override fun createObserver() {
        super.createObserver()
        // Only a successful result changes local state, and gender is read at that moment, so it
        // reflects the latest tap.
        requestViewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            parseState(
                result,
                onSuccess = {
                    SyncMessageSender.sendSyncProfile()
                    val info = AppStore.getInstance().userInfo.value
                    if (info != null) {
                        // Changes the stored object in place, then setValue republishes it so
                        // observers of the store see the new gender before the activity finishes.
                        info.gender = gender
                        (AppStore.getInstance().userInfo as UnPeekLiveData<UserInfo>).setValue(info)
                        finishActivity()
                    }
                },
                onError = { showError(it) }
            )
        }
    }

    private fun initGenderClicks() {
        // Each listener shows only its own row's icon and records the code sent on save: M, F or
        // U.
        mDatabind.viewMale.setOnClickListener {
            mDatabind.viewMale.setRightIconVisibility(View.VISIBLE)
            mDatabind.viewFemale.setRightIconVisibility(View.GONE)
            mDatabind.viewSecret.setRightIconVisibility(View.GONE)
            gender = "M"
        }
        mDatabind.viewFemale.setOnClickListener {
            mDatabind.viewMale.setRightIconVisibility(View.GONE)
            mDatabind.viewFemale.setRightIconVisibility(View.VISIBLE)
            mDatabind.viewSecret.setRightIconVisibility(View.GONE)
            gender = "F"
        }
        mDatabind.viewSecret.setOnClickListener {
            mDatabind.viewMale.setRightIconVisibility(View.GONE)
            mDatabind.viewFemale.setRightIconVisibility(View.GONE)
            mDatabind.viewSecret.setRightIconVisibility(View.VISIBLE)
            gender = "U"
        }
    }

    private fun onBackClick() {
        finishActivity()
    }

    private fun onSaveClick() {
        val it = AppStore.getInstance().userInfo.value
        if (it != null) {
            // Sends only the field name and code, and is skipped when no stored profile exists;
            // nothing local changes until createObserver sees success.
            requestViewModel.updateField("gender", gender)
        }
    }
}
