/*
 * Holds a forward user, a delete flag and the originating fragment name, which alone cannot be
 * reassigned.
 */
package com.android.twines.data.model.bean.bus

import com.android.twines.data.model.bean.chat.ForwardUserBean

data class ChangeForwardBus(var forwardUserBean: ForwardUserBean, var isDelete:Boolean,val fromFragmentName: String)
