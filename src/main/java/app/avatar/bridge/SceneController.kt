/*
 * Keeps the renderer-side handles of an avatar scene in plain maps. ItemRegistry maps bundle paths
 * to item ids, and avatar and scene ids map to native handles that are created on first use and
 * then reused. A bundle must be loaded before it is bound or played: ids() turns path lists into
 * item ids and drops the paths that are not loaded, so those calls silently skip them. Only
 * loadBundle is synchronized; the other maps carry no lock.
 */
package app.avatar.bridge

import com.faceunity.core.support.NativeRenderer
import model.AnimationData
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * State of the avatar scene over the native renderer: the bundles loaded (path to item handle), who still
 * references each, the native handle of every avatar and scene, and the render thread the bridge's tasks are
 * posted to. Bundle lists passed between the tasks hold bundle paths.
 */
class SceneController(private val executor: Executor = Executors.newSingleThreadExecutor()) {
    /** Item handles of the loaded bundles by path (0: not loaded). */
    class ItemRegistry {
        internal val items = HashMap<String, Int>()
        /**
         * An unknown path gives 0, the "not loaded" mark that loadBundle and ids() test.
         */
        fun itemIdOf(path: String) = items[path] ?: 0
        fun handleOf(key: String) = itemIdOf(key)
    }

    private val registry = ItemRegistry()
    /**
     * The owners that still use each path. A set, so adding the same owner twice counts it once.
     */
    private val references = HashMap<String, MutableSet<Any>>()
    private val avatars = HashMap<Long, Int>()
    private val scenes = HashMap<Long, Int>()
    private var scene = 0
    var activeBundle: String? = null
        private set
    private val renderer get() = NativeRenderer.instance

    fun owner(): Any = this
    fun itemRegistry() = registry
    fun bundles() = registry
    fun post(task: () -> Unit) = executor.execute(task)
    fun sceneHandle(): Int {
        // 0 means no scene yet. The first call creates one, and later calls return the same
        // handle.
        if (scene == 0) scene = renderer.createScene()
        return scene
    }

    @Synchronized
    fun loadBundle(path: String) {
        // A path already holding a positive id is not created again. A non-positive id returned by
        // createItem is stored but retried on the next call.
        if (registry.itemIdOf(path) <= 0) registry.items[path] = renderer.createItem(path)
    }

    /** Destroys the bundle once no owner references it. */
    fun releaseBundle(path: String) {
        // removeBundleReference leaves an empty set behind, and an empty set counts the same as no
        // entry.
        if (references[path].isNullOrEmpty()) clearBundle(path)
    }

    fun clearBundle(key: String) {
        // remove returns null for a path that is not loaded, so destroyItem runs at most once per
        // load.
        registry.items.remove(key)?.let { renderer.destroyItem(it) }
    }

    fun addBundleReference(owner: Any, path: String) {
        references.getOrPut(path) { HashSet() }.add(owner)
    }

    fun removeBundleReference(owner: Any, path: String) {
        references[path]?.remove(owner)
    }

    fun bindBundle(sceneHandle: Int, key: String) {
        loadBundle(key)
        renderer.bindItems(sceneHandle, intArrayOf(registry.itemIdOf(key)))
    }

    fun unbindBundle(sceneHandle: Int, key: String) = renderer.unbindItems(sceneHandle, intArrayOf(registry.itemIdOf(key)))
    fun setActiveBundle(key: String) {
        activeBundle = key
    }

    /**
     * getOrPut creates the renderer instance only for an unseen avatarId. Later calls pass the
     * stored handle to action.
     */
    fun withAvatar(avatarId: Long, action: (Int) -> Unit) = action(avatars.getOrPut(avatarId) { renderer.createInstance(avatarId) })
    fun withScene(sceneId: Long, action: (Int) -> Unit) = action(scenes.getOrPut(sceneId) { renderer.createScene() })
    fun loadAvatar(avatarId: Long, action: (Int) -> Unit) = withAvatar(avatarId, action)
    fun loadScene(sceneId: Long, action: (Int) -> Unit) = withScene(sceneId, action)

    fun collectAnimationBundles(data: AnimationData, propList: ArrayList<Any>, animationList: ArrayList<Any>) {
        propList.addAll(data.props())
        animationList.addAll(data.animations())
    }

    fun collectAnimations(data: AnimationData, propList: ArrayList<Any>, animationList: ArrayList<Any>) =
        collectAnimationBundles(data, propList, animationList)

    /**
     * Every entry is cast to String, so a non-String entry throws ClassCastException.
     */
    fun loadAnimationBundles(propList: List<Any>, animationList: List<Any>) = (propList + animationList).forEach { loadBundle(it as String) }
    fun applyAnimations(propList: List<Any>, animationList: List<Any>) = loadAnimationBundles(propList, animationList)

    fun applyAvatarAnimation(target: Int, data: AnimationData) = renderer.playAnimation(target, ids(data.animations()), true)
    fun applySceneAnimation(target: Int, data: AnimationData) = applyAvatarAnimation(target, data)
    fun bindAvatarAnimations(target: Int, propList: List<Any>, animationList: List<Any>) = renderer.bindItems(target, ids(propList + animationList))
    fun bindSceneAnimations(target: Int, propList: List<Any>, animationList: List<Any>) = bindAvatarAnimations(target, propList, animationList)

    fun playLoop(target: Int, propList: List<Any>, animationList: List<Any>, isLoop: Boolean?) {
        bindAvatarAnimations(target, propList, animationList)
        // A null isLoop loops here, while playOnce defaults to playing once.
        renderer.playAnimation(target, ids(animationList), isLoop ?: true)
    }

    fun playOnce(target: Int, propList: List<Any>, animationList: List<Any>, isLoop: Boolean?) {
        bindAvatarAnimations(target, propList, animationList)
        renderer.playAnimation(target, ids(animationList), isLoop ?: false)
    }

    /**
     * Example: for ["a", "b"] with only "a" loaded as item 7, the result is [7].
     */
    private fun ids(paths: List<Any>) = paths.map { registry.itemIdOf(it as String) }.filter { it > 0 }.toIntArray()
}
