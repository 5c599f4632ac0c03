/*
 * Callback that passes its stored int array to setVisibleList for the given target.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer

internal class VisibleListSetter(private val visibleList: IntArray) : (Int) -> Unit {
    override fun invoke(target: Int) {
        NativeRenderer.renderer.setVisibleList(target, visibleList)
    }
}
