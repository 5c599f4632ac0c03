/*
 * The target is created first and then overwritten by copyTo. An IOException is printed and turned
 * into false instead of being thrown.
 */
package app.media.storage

import java.io.File
import java.io.IOException

/** File helpers of MediaSaver: create a target file and copy a source into it. */
object MediaFileUtils {
    /** Creates the file and its parent folders; true when the file exists afterwards. */
    fun createFile(path: String): Boolean {
        val file = File(path)
        // An existing path counts as success, and nothing is created.
        if (file.exists()) return true
        return try {
            file.parentFile?.mkdirs()
            file.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            false
        }
    }

    fun copyFileToDir(source: File, dir: String, name: String): Boolean = copyFileTo(source, File(dir, name).path)

    fun copyFileTo(source: File, path: String): Boolean = try {
        // The && stops before copying when the target cannot be created.
        createFile(path) && source.copyTo(File(path), true).exists()
    } catch (e: IOException) {
        e.printStackTrace()
        false
    }
}
