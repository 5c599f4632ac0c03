/*
 * Holds a selectable entry whose nickname getTarget returns as the string that the pinyin index
 * base class indexes.
 */
package com.android.twines.data.model.bean.friend

import com.tencent.qcloud.tuicore.component.indexlib.indexbar.bean.BaseIndexPinyinBean

class DemoFriendInfoBean(
  val id: Int,
  val header: String,
  val nickname: String,
  val isVip: Boolean,
  var isSelect: Boolean = false
) : BaseIndexPinyinBean() {

  override fun getTarget(): String {
    return nickname
  }

}
