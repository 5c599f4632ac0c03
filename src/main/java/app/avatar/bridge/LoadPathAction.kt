/*
 * Defers the work on path by posting RunPathLoadAction through the controller.
 */
package app.avatar.bridge

internal data class LoadPathAction(val controller: SceneController, val path: String) : () -> Unit {
    override fun invoke() {
        controller.post(RunPathLoadAction(this))
    }
}
