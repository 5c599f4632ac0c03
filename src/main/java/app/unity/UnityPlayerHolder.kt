/*
 * The static helpers read and write the lateinit field. Reading it before any write throws
 * UninitializedPropertyAccessException.
 */
package app.unity

/** Holds the Unity player class; UnityPlayerProperty is the bound property reference that reads and writes it. */
class UnityPlayerHolder {
    lateinit var unityPlayer: Class<*>

    companion object {
        @JvmStatic fun readUnityPlayer(holder: UnityPlayerHolder) = holder.unityPlayer
        @JvmStatic fun writeUnityPlayer(holder: UnityPlayerHolder, value: Class<*>) {
            holder.unityPlayer = value
        }
    }
}
