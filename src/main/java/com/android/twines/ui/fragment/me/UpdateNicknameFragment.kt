/*
 * Lets the user edit their nickname and save it through a request view model. Text typed into the
 * input is copied into the nickname field, which is capped at 32 by the input limiter. The save
 * action checks that field and sends the update. The observer registered in createObserver reacts
 * to the result by syncing the profile, updating the stored user info, optionally telling chat
 * lists to refresh, and closing the screen.
 */
package com.android.twines.ui.fragment.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.viewModels
import app.dialog2.showError
import app.dialog2.showToast
import app.strings.LocalizationManager
import app.util.SyncMessageSender
import com.android.twines.app.AppStore
import com.android.twines.app.base.BaseFragment
import com.android.twines.app.ext.setupTitleBarWithText
import com.android.twines.data.model.bean.UserInfo
import com.android.twines.data.model.bean.chat.RefreshChatListUserNameBean
import com.android.twines.databinding.FragmentUpdateNicknameBinding
import com.android.twines.viewmodel.request.RequestPersonalInformationViewModel
import com.android.twines.viewmodel.state.PersonalInformationViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import me.hgj.jetpackmvvm.ext.parseState
import me.hgj.jetpackmvvm.ext.util.replaceBlank
import me.hgj.jetpackmvvm.ext.view.limitLengthSignInput

class UpdateNicknameFragment :
    BaseFragment<PersonalInformationViewModel, FragmentUpdateNicknameBinding>() {

    /**
     * Scoped to this fragment; updateField sends the request and resultLiveData delivers its
     * outcome to createObserver.
     */
    private val requestViewModel by viewModels<RequestPersonalInformationViewModel>()

    /**
     * Latest input text, written only by the input callback; it starts empty, so saving before
     * typing shows the empty-name toast.
     */
    private var nickname = ""

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mViewModel.userInfo.value = AppStore.getInstance().userInfo.value
        //初始化标题
        mDatabind.titleLayout.titleLayout.setupTitleBarWithText(
            LocalizationManager.translate("info_nick_name"),
            "nav_back.png",
            LocalizationManager.translate("save"),
            { onBackClick() },
            { onSaveClick() }
        )

        //输入框监听
        mDatabind.etContent.limitLengthSignInput(32) {
            // strSize zero hides the clear icon, and any other length shows it.
            str, strSize ->
            if (strSize == 0) {
                mDatabind.imgDelete.visibility = View.GONE
            } else {
                mDatabind.imgDelete.visibility = View.VISIBLE
            }
            nickname = str
        }

        initClearButton()

    }

    /**
     * 请求修改
     */
    private fun onSaveClick() {
        //非空判断

        if (TextUtils.isEmpty(nickname.trim())) {
            // For example, "   " trims to "", so a toast appears and no request is sent.
            showToast(LocalizationManager.translate("nickname_cannot_be_empty"))
            return
        }
        // Without stored user info the save does nothing and shows no message.
        if (AppStore.getInstance().userInfo.getValue() != null) {
            requestViewModel.updateField(
                "nickName", nickname
                    .trim().replaceBlank()
            )
        }
    }

    /**
     * 返回
     */
    private fun onBackClick() {
        finishActivity()
    }

    /**
     * 监听回调
     */
    override fun createObserver() {
        super.createObserver()
        //请求结果回调
        requestViewModel.resultLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Success branch: the stored UserInfo object is changed in place and then set
                // again so observers of the store are notified.
                SyncMessageSender.sendSyncProfile()
                val userInfo: UserInfo? =
                    AppStore.getInstance().userInfo.getValue()
                if (userInfo != null) {
                    userInfo.nickName = nickname
                    (AppStore.getInstance().userInfo as UnPeekLiveData<UserInfo>).setValue(userInfo)
                    arguments?.let {
                        // Only a groupId argument triggers the chat-list name refresh, keyed by
                        // that group and the user's imUserId.
                        if (it.containsKey("groupId")) {
                            val command = RefreshChatListUserNameBean(it.getString("groupId").toString(),
                                userInfo.imUserId, true)
                            AppStore.getEventViewModel().refreshChatListUserName.postValue(command)
                        }
                    }
                    finishActivity()
                }
            }, {
                // On failure the screen stays open so the user can retry.
                showError(it)
            })
        }
    }

    private fun initClearButton() {
        mDatabind.imgDelete.setOnClickListener {
            // Empties the input field.
            mDatabind.etContent.setText("")
        }
    }
}
