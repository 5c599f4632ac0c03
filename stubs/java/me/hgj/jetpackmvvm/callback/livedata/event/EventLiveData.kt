// Stand-in for JetpackMvvm (hegaojian, JitPack only): event LiveData, not replayed to later observers.
package me.hgj.jetpackmvvm.callback.livedata.event

import me.hgj.jetpackmvvm.callback.livedata.UnPeekLiveData

class EventLiveData<T> : UnPeekLiveData<T>()
