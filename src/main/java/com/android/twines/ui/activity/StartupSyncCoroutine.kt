/*
 * A suspend block that initializes the ChatManager singleton with the application instance; the
 * scope argument is not used.
 */
package com.android.twines.ui.activity

import app.checksum.ChatManager
import com.android.twines.app.App
import kotlinx.coroutines.CoroutineScope

class StartupSyncCoroutine : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ChatManager.getInstance().initialize(App.instance)
    }
}
