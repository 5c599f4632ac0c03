/*
 * Confirms a web login for the client id passed in the intent. The layout is bound to the state
 * view model and to a click handler. Its confirm action sends the client id through the request
 * view model. The activity observes the result and finishes on success. For error code 89 it shows
 * an alert built from the alert, qr_code_expired and yes_web_login strings, and that alert's
 * callback finishes the activity. Any other error is shown through showError.
 */
package com.android.twines.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import com.android.twines.app.base.BaseActivity
import com.android.twines.app.ext.setupBackTitleBar
import com.android.twines.databinding.ActivityWebLoginBinding
import com.android.twines.viewmodel.request.RequestScanQRCodeViewModel
import com.android.twines.viewmodel.state.MyQRCodeViewModel
import app.dialog2.showError
import app.dialog2.showLoginAnotherAlert
import me.hgj.jetpackmvvm.ext.parseState
import app.strings.LocalizationManager
import app.util.ActivityHelper

/** 确认网页登录 */
class WebLoginActivity : BaseActivity<MyQRCodeViewModel, ActivityWebLoginBinding>() {
    /**
     * Created lazily by viewModels() and scoped to this activity, so it survives configuration
     * changes along with its webLoginResult.
     */
    private val requestViewModel: RequestScanQRCodeViewModel by viewModels()

    /**
     * Starts empty and is filled in initView, so confirm must not run before initView.
     */
    private var clientId: String = ""

    override fun createObserver() {
        super.createObserver()

        requestViewModel.webLoginResult.observe(this) {
            parseState(it, {
               finish()
            }, {
                if (it.errCode == 89) {
                    showLoginAnotherAlert(LocalizationManager.translate("alert"), LocalizationManager.translate("qr_code_expired"), LocalizationManager.translate("yes_web_login")) {
                        finish()
                    }
                } else {
                    showError(it)
                }
            }) {
                finish()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)

        clientId = intent?.getStringExtra("clientId").toString()

        // 标题
        mDatabind.titleLayout.titleLayout.setupBackTitleBar(this, LocalizationManager.translate("web_login_confirm"))

        // The layout reads viewModel and click, so both must be set before it can display state or
        // forward taps.
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickHandler()
    }

    /**
     * An inner class, so confirm can reach this activity's clientId and requestViewModel.
     */
    inner class ClickHandler {

        fun confirm() {
            requestViewModel.requestWebLogin(clientId)
        }
    }
}
