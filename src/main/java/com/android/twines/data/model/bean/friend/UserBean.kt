package com.android.twines.data.model.bean.friend

import com.android.twines.data.model.bean.user.BaseUserInfo

import dr.g_2
import dr.i

/**
 * Only appIntroduction is declared here, and it may be null; other fields come from BaseUserInfo.
 */
@i(generateAdapter = true)

class UserBean(
    @g_2(name = "appIntroduction")
    val appIntroduction: AppIntroduction?
) : BaseUserInfo()
