/*
 * Holds the bindable text and index fields that one friend screen reads and writes through data
 * binding.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.IntObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

class FriendViewModel : BaseViewModel() {
    val keyword = StringObservableField()  // 搜索关键词
    val tabIndex = IntObservableField()    // 当前选中的 tab 索引
    val groupTitle = StringObservableField()  // 新建群的名称
}
