/*
 * Immutable value holders for the avatar scene. Each exposes its constructor values through
 * accessor functions of the same name, not through properties. BundleRef returns the same path
 * string from both path() and key(). RgbColor's alpha defaults to 255, the top of its channel
 * scale. Nothing checks ranges.
 */
package model

/** A bundle file of the avatar scene, named by its path (the key it is registered under). */
class BundleRef(private val path: String) {
    fun path() = path
    fun key() = path
}

/** An animation for an avatar or scene: the prop bundles it needs and the animation bundles it plays. */
class AnimationData(private val props: List<String>, private val animations: List<String>) {
    fun props() = props
    fun animations() = animations
}

/** A colour by channel (0 to 255). */
class RgbColor(private val red: Float, private val green: Float, private val blue: Float, private val alpha: Float = 255f) {
    fun red() = red
    fun green() = green
    fun blue() = blue
    fun alpha() = alpha
}

/** A point in the scene. */
class Position(private val x: Float, private val y: Float, private val z: Float) {
    fun x() = x
    fun y() = y
    fun z() = z
}
