/*
 * When the VIP list fails to load, shows the error and still calls the page's getVipList with an
 * empty JSON array and the user's flags.
 */
package com.android.twines.ui.activity.h5

import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.recharge.VipPurchaseBean
import app.dialog2.showError
import com.blankj.utilcode.util.GsonUtils as JsonBeanParser
import me.hgj.jetpackmvvm.network.AppException

class VipListErrorCallback(private val activity: WebH5Activity) : Function1<AppException, Unit> {
    override fun invoke(error: AppException) {
        showError(activity, error)
        // If user info is missing, each flag is written into its quoted argument as the text null.
        activity.mDatabind.webView.loadUrl(
            "javascript:getVipList('${JsonBeanParser.toJson(ArrayList<VipPurchaseBean>())}','${AppStore.getInstance().userInfo.value?.isAutoRenew}','${AppStore.getInstance().userInfo.value?.isVIP}')"
        )
    }
}
