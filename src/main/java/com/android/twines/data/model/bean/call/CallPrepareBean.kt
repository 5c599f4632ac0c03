/*
 * Values for preparing a call; autoAnswer defaults to false, and only userId can be reassigned.
 */
package com.android.twines.data.model.bean.call

data class CallPrepareBean( val groupId:String, var userId: Long,val imUserId : String, val callType: Int, val isMatch :Boolean, val autoAnswer: Boolean=false )
