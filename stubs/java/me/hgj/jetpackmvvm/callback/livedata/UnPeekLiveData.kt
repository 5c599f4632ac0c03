// Stand-in for JetpackMvvm (hegaojian, JitPack only): a MutableLiveData that gives an observer only the values set
// after it subscribed, and never null.
package me.hgj.jetpackmvvm.callback.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

open class UnPeekLiveData<T> : MutableLiveData<T>() {
    private var version = 0
    private val wrappers = HashMap<Observer<in T>, Observer<T>>()

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = super.observe(owner, wrap(observer))

    override fun observeForever(observer: Observer<in T>) = super.observeForever(wrap(observer))

    override fun removeObserver(observer: Observer<in T>) {
        val wrapper: Observer<in T> = wrappers.remove(observer) ?: observer
        super.removeObserver(wrapper)
        wrappers.values.removeAll { it === observer }
    }

    /** Sets null without notifying anyone. */
    fun clear() = super.setValue(null)

    private fun wrap(observer: Observer<in T>): Observer<T> {
        val start = version
        return wrappers.getOrPut(observer) { Observer { if (version > start && it != null) observer.onChanged(it) } }
    }
}
