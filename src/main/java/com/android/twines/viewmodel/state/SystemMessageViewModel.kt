/*
 * Keeps paging counters and an initially empty mutable list of system message beans. The page
 * index and total count start at zero, and both size limits start at 100.
 */
package com.android.twines.viewmodel.state

import com.android.twines.data.model.bean.message.SystemMessageBean
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class SystemMessageViewModel : BaseViewModel(){
    var pageIndex = 0
    var totalCount : Int = 0
    var pageSize = 100
    var pageLimit= 100

    var messageList: MutableList<SystemMessageBean> = ArrayList<SystemMessageBean>()

}
