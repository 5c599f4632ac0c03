/*
 * Copies a downloaded file to a path once: an existing target or a missing source leaves
 * everything as it is, and missing parent folders are created first.
 */
package storage

import java.io.File

/** Keeps a file Glide downloaded (preview thumbnail, video cover) at the chat's path, where later loads look first. */
object FileUtils {
    fun copyFile(path: String, file: File) {
        val target = File(path)
        if (target.exists() || !file.exists()) return
        target.parentFile?.mkdirs()
        file.copyTo(target, true)
    }
}
