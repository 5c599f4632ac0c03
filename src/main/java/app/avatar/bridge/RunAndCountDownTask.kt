/*
 * Loads one bundle, then counts the latch down; if loadBundle throws, the count is skipped.
 */
package app.avatar.bridge

import java.util.concurrent.CountDownLatch

internal data class RunAndCountDownTask(val name: String, val controller: SceneController, val latch: CountDownLatch) : Runnable {
    override fun run() {
        controller.loadBundle(name)
        latch.countDown()
    }
}
