/*
 * Maps many names onto two sources. getInstance reads App.appViewModelInstance and getEvents reads
 * App.eventViewModelInstance on every call, so nothing is cached here, and any accessor used
 * before App.onCreate returns whatever those fields hold at that moment.
 */
package com.android.twines.app

/**
 * The app's global state hub. Every spelling below returns one of the two shared view models made
 * in App.onCreate: the app-wide state (AppViewModel) or the event bus (EventViewModel).
 */
object AppStore {
    @JvmStatic fun getInstance() = App.appViewModelInstance
    @JvmStatic fun getEvents() = App.eventViewModelInstance

    // app-wide state
    @get:JvmName("instanceValue") val instance get() = getInstance()
    @get:JvmName("appViewModelValue") val appViewModel get() = getInstance()
    @get:JvmName("loginStoreValue") val loginStore get() = getInstance()
    fun appViewModel() = getInstance()
    fun appState() = getInstance()
    fun getAppState() = getInstance()
    fun appData() = getInstance()
    fun userStore() = getInstance()
    fun getLoginStore() = getInstance()

    // event bus
    @get:JvmName("eventViewModelValue") val eventViewModel get() = getEvents()
    @get:JvmName("eventsValue") val events get() = getEvents()
    fun eventViewModel() = getEvents()
    fun getEventViewModel() = getEvents()
    /**
     * Returns the event view model, like every accessor in this group.
     */
    fun getAppViewModel() = getEvents()
    fun events() = getEvents()
    fun getEventStore() = getEvents()
    fun eventState() = getEvents()
    fun getEventState() = getEvents()
    fun getEventBus() = getEvents()
    fun getEventCenter() = getEvents()
    fun getEventInstance() = getEvents()
    fun getAppEvent() = getEvents()
    fun getSharedState() = getEvents()
    fun getSharedModel() = getEvents()
    fun getSharedInstance() = getEvents()
    fun getViewModel() = getEvents()
    fun getStore() = getEvents()
    fun getPageStore() = getEvents()
    fun callStore() = getEvents()
    fun getCallStore() = getEvents()
    fun syncEvents() = getEvents()
    fun b() = getEvents()
}
