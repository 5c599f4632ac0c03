// Stand-in for JetpackMvvm (hegaojian, JitPack only): finds the view model / binding classes from the generic type arguments.
package me.hgj.jetpackmvvm.base

import android.view.LayoutInflater
import android.view.ViewGroup
import java.lang.reflect.ParameterizedType

/** The first type argument, up the superclass chain, that is a subclass of [base]. */
@Suppress("UNCHECKED_CAST")
internal fun <T> Any.typeArgument(base: Class<*>): Class<T> {
    var c: Class<*>? = javaClass
    while (c != null) {
        (c.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.forEach {
            if (it is Class<*> && base.isAssignableFrom(it)) return it as Class<T>
        }
        c = c.superclass
    }
    throw IllegalStateException("${javaClass.name} has no ${base.simpleName} type argument")
}

/** Calls the binding class's generated static inflate(inflater, parent, false). */
@Suppress("UNCHECKED_CAST")
internal fun <T> Class<T>.inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): T =
    getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
        .invoke(null, inflater, parent, false) as T
