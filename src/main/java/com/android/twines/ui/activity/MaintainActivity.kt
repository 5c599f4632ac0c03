/*
 * Shows a maintenance notice. It reads a serialized MaintenanceBean from the launching intent's
 * "data" extra and shows its end date through reformatDate. Its exit button closes the activity
 * and then ends the whole process.
 */
package com.android.twines.ui.activity

import android.os.Bundle
import com.android.twines.app.base.BaseActivity
import com.android.twines.data.model.bean.ConfigResponse
import com.android.twines.databinding.ActivityMaintainBinding
import app.dialog2.reformatDate
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import app.util.ActivityHelper
import kotlin.system.exitProcess

/**
 * The maintenance page
 */
class MaintainActivity : BaseActivity<BaseViewModel, ActivityMaintainBinding>() {

    /**
     * 维护数据
     */
    lateinit var maintenance: ConfigResponse.MaintenanceBean

    override fun initView(savedInstanceState: Bundle?) {
        ActivityHelper.initStatusBar(this)
        // 维护数据
        maintenance = intent.getSerializableExtra("data") as ConfigResponse.MaintenanceBean
        mDatabind.tvFinishTime.text = maintenance.maintenanceEndDate.reformatDate()
        // 退出
        mDatabind.btnExit.setOnClickListener {
            finish()
            exitProcess(0)
        }
    }

}
