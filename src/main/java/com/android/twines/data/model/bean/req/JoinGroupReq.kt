package com.android.twines.data.model.bean.req

import com.squareup.moshi.JsonClass

/**
 * 加入聊天组数据类
 * @property groupId: String 聊天组ID
 * @property members: List<CreateGroupReq.MemberBean>  加入成员
 */
@JsonClass(generateAdapter = true)
class JoinGroupReq (
    var groupId:String,
    var members:List<CreateGroupReq.MemberBean>
)
