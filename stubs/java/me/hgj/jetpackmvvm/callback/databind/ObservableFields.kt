// Stand-in for JetpackMvvm (hegaojian, JitPack only): ObservableFields whose get() never returns null.
package me.hgj.jetpackmvvm.callback.databind

import androidx.databinding.ObservableField

/**
 * After set(null), get() here gives the type's default value (an empty string, false or zero),
 * whereas JetpackMvvm's own fields use !! and throw.
 */
open class StringObservableField(value: String = "") : ObservableField<String>(value) {
    override fun get(): String = super.get() ?: ""
}

open class BooleanObservableField(value: Boolean = false) : ObservableField<Boolean>(value) {
    override fun get(): Boolean = super.get() ?: false
}

open class IntObservableField(value: Int = 0) : ObservableField<Int>(value) {
    override fun get(): Int = super.get() ?: 0
}

open class LongObservableField(value: Long = 0) : ObservableField<Long>(value) {
    override fun get(): Long = super.get() ?: 0L
}

open class FloatObservableField(value: Float = 0f) : ObservableField<Float>(value) {
    override fun get(): Float = super.get() ?: 0f
}
