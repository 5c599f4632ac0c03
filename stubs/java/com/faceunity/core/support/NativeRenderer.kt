// Stand-in for the FaceUnity SDK's native avatar renderer (the bridge calls it as NativeRenderer.renderer and
// NativeRenderer.instance): the native library cannot run on the JVM, so this one draws nothing and records every
// call in order in calls, as "name arg arg ..." (arrays as [a, b]); new items, instances and scenes get handles 1, 2, ...
package com.faceunity.core.support

class NativeRenderer private constructor() {
    val calls: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private var handles = 0

    private fun rec(vararg a: Any?) {
        calls += a.joinToString(" ") { if (it is IntArray) it.contentToString() else if (it is FloatArray) it.contentToString() else "$it" }
    }

    @Synchronized private fun handle(vararg a: Any?) = (++handles).also { rec(*a, it) }

    fun createItem(path: String) = handle("createItem", path)
    fun destroyItem(item: Int) = rec("destroyItem", item)
    fun createInstance(id: Long) = handle("createInstance", id)
    fun createScene() = handle("createScene")
    fun playAnimation(t: Int, items: IntArray, loop: Boolean) = rec("playAnimation", t, items, loop)
    fun bindItems(t: Int, items: IntArray) = rec("bindItems", t, items)
    fun unbindItems(t: Int, items: IntArray) = rec("unbindItems", t, items)
    fun attachBundle(t: Int, items: IntArray) = rec("attachBundle", t, items)
    fun attachBundles(t: Int, items: IntArray) = rec("attachBundles", t, items)
    fun detachBundles(t: Int, items: IntArray) = rec("detachBundles", t, items)
    fun beginUpdate(t: Int) = rec("beginUpdate", t)
    fun endUpdate(t: Int) = rec("endUpdate", t)
    fun clearScene(t: Int) = rec("clearScene", t)
    fun refreshScene(t: Int) = rec("refreshScene", t)
    fun resetScene(t: Int) = rec("resetScene", t)
    fun pauseAnimation(t: Int) = rec("pauseAnimation", t)
    fun resumeAnimation(t: Int) = rec("resumeAnimation", t)
    fun resetAnimation(t: Int) = rec("resetAnimation", t)
    fun setAudioListener(nBufferFrames: Int, pos: Float, angle: Float) = rec("setAudioListener", nBufferFrames, pos, angle)
    fun setAntiAliasingEnabled(t: Int, b: Boolean) = rec("setAntiAliasingEnabled", t, b)
    fun setBackgroundEnabled(t: Int, b: Boolean) = rec("setBackgroundEnabled", t, b)
    fun setBloomEnabled(t: Int, b: Boolean) = rec("setBloomEnabled", t, b)
    fun setHighQualityEnabled(t: Int, b: Boolean) = rec("setHighQualityEnabled", t, b)
    fun setOutlineEnabled(t: Int, b: Boolean) = rec("setOutlineEnabled", t, b)
    fun setPhysicsEnabled(t: Int, b: Boolean) = rec("setPhysicsEnabled", t, b)
    fun setShadowEnabled(t: Int, b: Boolean) = rec("setShadowEnabled", t, b)
    fun setFullFlag(t: Int, b: Boolean) = rec("setFullFlag", t, b)
    fun setImmediateFlag(t: Int, v: Int) = rec("setImmediateFlag", t, v)
    fun setImmediate(t: Int, v: Int) = rec("setImmediate", t, v)
    fun setLevel(t: Int, v: Int) = rec("setLevel", t, v)
    fun setColor(t: Int, r: Int, g: Int, b: Int, a: Int) = rec("setColor", t, r, g, b, a)
    fun setNamedColor(t: Int, name: String, r: Int, g: Int, b: Int) = rec("setNamedColor", t, name, r, g, b)
    fun setFov(t: Int, v: Float) = rec("setFov", t, v)
    fun setNearClip(t: Int, v: Float) = rec("setNearClip", t, v)
    fun setFarClip(t: Int, v: Float) = rec("setFarClip", t, v)
    fun setTime(t: Int, v: Float) = rec("setTime", t, v)
    fun setPlaybackTime(t: Int, v: Float) = rec("setPlaybackTime", t, v)
    fun setPosition(t: Int, x: Float, y: Float, z: Float) = rec("setPosition", t, x, y, z)
    fun setFloatData(t: Int, v: FloatArray) = rec("setFloatData", t, v)
    fun setFloatArray0(t: Int, v: FloatArray) = rec("setFloatArray0", t, v)
    fun setFloatArray1(t: Int, v: FloatArray) = rec("setFloatArray1", t, v)
    fun setVisibleList(t: Int, v: IntArray) = rec("setVisibleList", t, v)
    fun updateVisibleList(t: Int, v: IntArray) = rec("updateVisibleList", t, v)
    fun setNamedIntensity0(t: Int, name: String, v: Float) = rec("setNamedIntensity0", t, name, v)
    fun setNamedIntensity1(t: Int, name: String, v: Float) = rec("setNamedIntensity1", t, name, v)
    fun setNamedValue(t: Int, name: String, v: Float) = rec("setNamedValue", t, name, v)
    fun setValue0(t: Int, v: Float) = rec("setValue0", t, v)
    fun setValue1(t: Int, v: Float) = rec("setValue1", t, v)
    fun setValue2(t: Int, v: Float) = rec("setValue2", t, v)
    fun setValue3(t: Int, v: Float) = rec("setValue3", t, v)
    fun setFlag0(t: Int, b: Boolean) = rec("setFlag0", t, b)
    fun setFlag1(t: Int, b: Boolean) = rec("setFlag1", t, b)
    fun setFlag2(t: Int, b: Boolean) = rec("setFlag2", t, b)
    fun setFlag3(t: Int, b: Boolean) = rec("setFlag3", t, b)
    fun setFlag4(t: Int, b: Boolean) = rec("setFlag4", t, b)
    fun setFlag5(t: Int, b: Boolean) = rec("setFlag5", t, b)
    fun setFlag6(t: Int, b: Boolean) = rec("setFlag6", t, b)
    fun setFlag7(t: Int, b: Boolean) = rec("setFlag7", t, b)
    fun setFlag8(t: Int, b: Boolean) = rec("setFlag8", t, b)
    fun setFlag9(t: Int, b: Boolean) = rec("setFlag9", t, b)
    fun setFlag10(t: Int, b: Boolean) = rec("setFlag10", t, b)

    companion object {
        @JvmField val instance = NativeRenderer()
        val renderer get() = instance
    }
}
