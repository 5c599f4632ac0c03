/*
 * Holds seven mutable flags describing which account bindings exist and whether a password is set.
 */
package com.android.twines.data.model.bean.me

data class AccountSettingResp(
    var isBoundFaceBook: Boolean,
    var isBoundGoogle: Boolean,
    var isBoundTwitter: Boolean,
    var isBoundApple: Boolean,
    var isBoundEmail: Boolean,
    var isBoundPhone: Boolean,
    var isSettingsPassword: Boolean
)
