/*
 * Property delegate holding a nullable BaseUserInfo; every assignment is stored as given, because
 * the overridden after-change hook takes no further action.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.user.BaseUserInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class BaseUserInfoProperty(initialValue: BaseUserInfo?) :
    ObservableProperty<BaseUserInfo?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: BaseUserInfo?,
        newValue: BaseUserInfo?,
    ) {
    }
}
