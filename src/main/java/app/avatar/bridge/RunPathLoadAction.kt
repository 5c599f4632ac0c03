/*
 * Releases the path held by its LoadPathAction when the posted work runs.
 */
package app.avatar.bridge

internal data class RunPathLoadAction(val action: LoadPathAction) : () -> Unit {
    override fun invoke() {
        action.controller.releaseBundle(action.path)
    }
}
