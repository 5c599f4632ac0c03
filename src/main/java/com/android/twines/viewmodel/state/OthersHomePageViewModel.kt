/*
 * Bindable fields for another user's home page: text fields for name, avatar, bio and personal
 * details, a numeric userId, and four relationship or presence flags.
 */
package com.android.twines.viewmodel.state

import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import me.hgj.jetpackmvvm.callback.databind.BooleanObservableField
import me.hgj.jetpackmvvm.callback.databind.LongObservableField
import me.hgj.jetpackmvvm.callback.databind.StringObservableField

/*
 *@Description
 * 他人主页
 */
class OthersHomePageViewModel : BaseViewModel() {
    val userName = StringObservableField()
    val avatarUrl = StringObservableField()
    val userId = LongObservableField()
    val location = StringObservableField()            //地址
    val school = StringObservableField()        //学校
    val birthday= StringObservableField()        //生日
    val constellation= StringObservableField()//星座
    /**
     * Height and weight are kept as text, not numbers.
     */
    val height = StringObservableField()              //身高
    val weight = StringObservableField()              //体重
    /**
     * Following, blocked, friend and online all start false, so views bound before any data
     * arrives show none of them as set.
     */
    val isFollowed = BooleanObservableField(false)//关注
    val isBlocked = BooleanObservableField(false)//拉黑
    val isFriend = BooleanObservableField(false)//是否是好友

    val bio=StringObservableField()

    val isOnline=BooleanObservableField(false)

}
