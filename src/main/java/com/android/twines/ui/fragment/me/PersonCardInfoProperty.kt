/*
 * Property delegate holding a nullable PersonCardInfo; every assignment is stored as given,
 * because the overridden after-change hook takes no further action.
 */
package com.android.twines.ui.fragment.me

import com.android.twines.data.model.bean.PersonCardInfo
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class PersonCardInfoProperty(initialValue: PersonCardInfo?) :
    ObservableProperty<PersonCardInfo?>(initialValue) {
    override fun afterChange(
        property: KProperty<*>,
        oldValue: PersonCardInfo?,
        newValue: PersonCardInfo?,
    ) {
    }
}
