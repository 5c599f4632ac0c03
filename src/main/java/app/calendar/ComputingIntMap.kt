/*
 * get builds and stores a missing key's value, so create runs once.
 */
package app.calendar

// 缺失的键按需创建并缓存
class ComputingIntMap<V>(private val create: (Int) -> V) : HashMap<Int, V>() {
    override operator fun get(key: Int): V? = super.get(key) ?: create(key).also { put(key, it) }
}
