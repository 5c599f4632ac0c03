/*
 * Holds two bindable switches, one for comment notices and one for like notices.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField

class NoticeMoreViewModel : BaseViewModel() {
    val commentNoticeEnabled = BooleanObservableField()
    //点赞通知
    val likeNoticeEnabled = BooleanObservableField()
}
