/*
 * Holds an account type and bound flag, with an email defaulting to empty and a nullable phone.
 */
package com.android.twines.data.model.bean.bus

import com.android.twines.data.model.bean.PhoneBean

data class BoundAccountBus(var type: Int, var bound: Boolean, var email: String = "", var phone: PhoneBean?)
