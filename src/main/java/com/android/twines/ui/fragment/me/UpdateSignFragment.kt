/*
 * Lets the user edit a signature and save it through a request view model. initView copies the
 * stored user into the page view model, sets up the title bar and a length-limited input whose
 * callback keeps the latest text in a field. onSaveClick trims and cleans that text and sends it.
 * The observer in createObserver handles the reply: on success it writes the field into the stored
 * user and closes the activity.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.databinding.FragmentUpdateSignBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthSignInput

class UpdateSignFragment :
    BaseFragment<PersonalInformationViewModel, FragmentUpdateSignBinding>() {

    /**
     * Set only by the input callback; both onSaveClick and the success branch read it.
     */
    private var signature: String = ""

    private val requestViewModel: RequestPersonalInformationViewModel by viewModels()

    override fun createObserver() {
        super.createObserver()
        requestViewModel.resultLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(
                resultState,
                { },
                {
                    showError(it)
                },
                { },
                { data ->
                    SyncMessageSender.sendSyncProfile()
                    // If the store holds no user, nothing is written and the activity stays open.
                    val userInfo = AppStore.getInstance().userInfo.value
                    if (userInfo != null) {
                        userInfo.signatureInfo = signature
                        (AppStore.getInstance().userInfo as UnPeekLiveData<UserInfo>).value = userInfo
                        finishActivity()
                    }
                }
            )
        }
    }

    /**
     * Empty hook, run as the last step of initView.
     */
    fun afterInit() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        val userInfo = AppStore.getInstance().userInfo.value
        mViewModel.userInfo.value = userInfo
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            LocalizationManager.translate("sign"),
            "nav_back.png",
            LocalizationManager.translate("save"),
            ::onBackClick,
            ::onSaveClick
        )
        // Caps input at 50; the callback also passes the cursor index into the view model.
        mDatabind.etContent.limitLengthSignInput(50) { content, selectedIndex ->
            mViewModel.selectedIndex.set(selectedIndex)
            signature = content
        }
        mDatabind.etContent.setOnEditorActionListener { v, actionId, event ->
            isEnterKeyPressed(v, actionId, event)
        }
        afterInit()
    }

    private fun onSaveClick(view: View) {
        val userInfo = AppStore.getInstance().userInfo.value
        if (userInfo != null) {
            val sig1 = signature.trim()
            var sig2 = sig1.replaceBlank()
            // Whitespace-only input such as "   " ends up sent as "".
            if (TextUtils.isEmpty(sig2)) {
                sig2 = ""
            }
            showLoading("")
            // The reply arrives through resultLiveData, handled in createObserver.
            requestViewModel.updateSignature(sig2)
        }
    }

    private fun isEnterKeyPressed(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the action for key code 66; actions without a key event return
        // false.
        if (event?.keyCode == 66) return true
        return false
    }

    private fun onBackClick(view: View) {
        finishActivity()
    }
}
