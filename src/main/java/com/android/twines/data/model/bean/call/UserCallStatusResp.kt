package com.android.twines.data.model.bean.call

/**
 * 查询用户通话状态返回bean
 */
data class UserCallStatusResp(val userId: String,val status:Int,val latestConnectionTime:Long,val startTime:String?)
