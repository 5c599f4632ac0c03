/*
 * When loading recharge settings fails, shows the error and still calls the page's getRechargeList
 * with an empty JSON array, so the page gets a response either way.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.data.model.bean.recharge.DiamondRechargeSettingBean
import com.android.twines.databinding.ActivityWebH5Binding
import app.dialog2.showError
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import me.hgj.jetpackmvvm.network.AppException

class RechargeListErrorCallback(private val activity: WebH5Activity) : (AppException) -> Unit {
    override fun invoke(it: AppException) {
        showError(activity, it)
        (activity.mDatabind as ActivityWebH5Binding).webView.loadUrl(
            "javascript:getRechargeList('${JsonBeanParser.toJson(ArrayList<DiamondRechargeSettingBean>())}')"
        )
    }
}
