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
import com.android.twines.app.ext.setupTitleBar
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
     * This holds the code sent on save. It stays empty until it is seeded from the stored profile
     * or a row is clicked.
     */
    private var gender = ""

    override fun initView(savedInstanceState: Bundle?) {
        val it = AppStore.getInstance().userInfo.value
        if (it != null) {
            (mViewModel.userInfo as MutableLiveData<BaseUserInfo>).value = it
            gender = it.gender
            // Any code other than "M" or "F" checks the third row, but gender keeps that code
            // until a row is clicked.
            when (it.gender) {
                "M" -> {
                    mDatabind.viewMale.setCheckVisibility(View.VISIBLE)
                    mDatabind.viewFemale.setCheckVisibility(View.GONE)
                    mDatabind.viewSecret.setCheckVisibility(View.GONE)
                }
                "F" -> {
                    mDatabind.viewMale.setCheckVisibility(View.GONE)
                    mDatabind.viewFemale.setCheckVisibility(View.VISIBLE)
                    mDatabind.viewSecret.setCheckVisibility(View.GONE)
                }
                else -> {
                    mDatabind.viewMale.setCheckVisibility(View.GONE)
                    mDatabind.viewFemale.setCheckVisibility(View.GONE)
                    mDatabind.viewSecret.setCheckVisibility(View.VISIBLE)
                }
            }
        }
        mDatabind.titleLayout.titleLayout.setupTitleBar(
            title = LocalizationManager.translate("gender"),
            leftIconResName = "nav_back.png",
            rightText = LocalizationManager.translate("save"),
            onLeftClick = { onBackClick() },
            onRightClick = { onSaveClick() }
        )
        initGenderClicks()
    }

    override fun createObserver() {
        super.createObserver()
        // This is tied to the view lifecycle, so results arriving after the view is destroyed are
        // not delivered.
        requestViewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            parseState(
                result,
                onSuccess = {
                    SyncMessageSender.notifyProfileUpdated()
                    val info = AppStore.getInstance().userInfo.value
                    if (info != null) {
                        // The shared user object is changed in place, then set again so that
                        // observers of the store see the new gender.
                        info.gender = gender
                        (AppStore.getInstance().userInfo as UnPeekLiveData<UserInfo>).setValue(info)
                        // The screen closes only after a success with a user present in the store.
                        finishActivity()
                    }
                },
                onError = { showError(it) }
            )
        }
    }

    /**
     * Each click leaves exactly one check visible and sets the matching code "M", "F" or "U".
     */
    private fun initGenderClicks() {
        mDatabind.viewMale.setOnClickListener {
            mDatabind.viewMale.setCheckVisibility(View.VISIBLE)
            mDatabind.viewFemale.setCheckVisibility(View.GONE)
            mDatabind.viewSecret.setCheckVisibility(View.GONE)
            gender = "M"
        }
        mDatabind.viewFemale.setOnClickListener {
            mDatabind.viewMale.setCheckVisibility(View.GONE)
            mDatabind.viewFemale.setCheckVisibility(View.VISIBLE)
            mDatabind.viewSecret.setCheckVisibility(View.GONE)
            gender = "F"
        }
        mDatabind.viewSecret.setOnClickListener {
            mDatabind.viewMale.setCheckVisibility(View.GONE)
            mDatabind.viewFemale.setCheckVisibility(View.GONE)
            mDatabind.viewSecret.setCheckVisibility(View.VISIBLE)
            gender = "U"
        }
    }

    private fun onBackClick() {
        finishActivity()
    }

    private fun onSaveClick() {
        val it = AppStore.getInstance().userInfo.value
        if (it != null) {
            // This sends only the gender field. Nothing is sent when the store holds no user.
            requestViewModel.updateField("gender", gender)
        }
    }
}
