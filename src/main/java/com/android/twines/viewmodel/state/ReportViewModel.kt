/*
 * Holds the chosen report type, which starts at zero, plus the media picked for the report.
 */
package com.android.twines.viewmodel.state

import com.luck.picture.lib.entity.LocalMedia
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField

class ReportViewModel : BaseViewModel() {

    val reportType = IntObservableField(0)

    /**
     * This is a plain list, so adding or removing media notifies no bindings.
     */
    val mediaList = mutableListOf<LocalMedia>()

}
