package com.android.twines.data.model.bean.push

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 推送通用消息接收
 * @property BusinessData String 业务数据
 * @property GroupId String 群组id
 * @property PushType Int 功能类型
 */
@Parcelize
data class PushBean(
    var BusinessData: String, //业务数据
    var GroupId: String, //群组id
    var PushType: Int //功能类型
): Parcelable
