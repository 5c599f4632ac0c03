/*
 * Wraps UnityPlayerHolder's unityPlayer as a bound mutable property reference. Its get and set
 * delegate to the holder's static read and write helpers, passing the stored receiver.
 */
package app.unity

import kotlin.jvm.internal.MutablePropertyReference0Impl

// Bound property reference to UnityPlayerHolder.unityPlayer
class UnityPlayerProperty(receiver: UnityPlayerHolder) : MutablePropertyReference0Impl(
    receiver,
    UnityPlayerHolder::class.java,
    "unityPlayer",
    "getUnityPlayer()Ljava/lang/Class;",
    0
) {
    override fun get(): Any? {
        return UnityPlayerHolder.readUnityPlayer(receiver as UnityPlayerHolder)
    }

    override fun set(value: Any?) {
        // A value that is not a Class fails this cast with a ClassCastException.
        UnityPlayerHolder.writeUnityPlayer(receiver as UnityPlayerHolder, value as Class<*>)
    }
}
