/*
 * Each call reads the current instance through AppStore; nothing is stored here.
 */
package com.android.twines.app

/** Short access to AppStore's two shared view models. */
object AppStoreHolder {
    fun appData() = AppStore.getInstance()
    fun eventData() = AppStore.getEvents()
}
