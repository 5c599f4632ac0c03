/*
 * Wraps one mutable finish flag in a data class compared by value.
 */
package com.android.twines.data.model.bean.bus

data class FinishForwardBus(var isFinish: Boolean)
