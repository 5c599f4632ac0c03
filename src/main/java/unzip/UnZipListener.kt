/*
 * Callbacks that unzip calls on the caller's thread: onStart once, onProgress per entry, onFinish
 * once.
 */
package unzip

/** Progress of one UnZipFile.unzip call; onFinish tells whether every entry was written. */
interface UnZipListener {
    fun onStart()
    fun onProgress(percent: Int)
    fun onFinish(isSuccessful: Boolean)
}
