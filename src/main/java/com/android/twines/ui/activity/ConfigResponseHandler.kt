/*
 * Acts on the config response unless login status is false. Under active maintenance, it opens
 * MaintainActivity with the maintenance data and finishes MainActivity. Otherwise, a nonzero
 * isUpdate posts the config to the shared ViewModel, and zero resumes MainActivity's checks.
 */
package com.android.twines.ui.activity

import android.content.Intent
import com.android.twines.app.AppStore
import com.android.twines.data.model.bean.ConfigResponse

class ConfigResponseHandler(private val mainActivity: MainActivity) : (ConfigResponse) -> Unit {
    override fun invoke(configResp: ConfigResponse) {
        // 如果已登录，才可进行后续流程
        if (AppStore.getInstance().loginStatusLiveData.value == false) return
        // 先判断是否维护或更新
        val maintenance = configResp.maintenance
        if (maintenance != null) {
            // 判断是否处于维护中
            if (maintenance.isMaintenance) {
                val maintainIntent = Intent(mainActivity, MaintainActivity::class.java)
                maintainIntent.putExtra("data", configResp.maintenance)
                mainActivity.startActivity(maintainIntent)
                mainActivity.finish()
                // Returning here stops any update or resume step from running after finish.
                return
            }
        }
        // 判断是否需要更新
        if (configResp.isUpdate != 0) {
            val viewModel = AppStore.getViewModel()
            viewModel.configLiveData.postValue(configResp)
        } else {
            mainActivity.resumeChecks()
        }
    }
}
