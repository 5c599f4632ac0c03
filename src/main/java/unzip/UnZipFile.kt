/*
 * Extracts every entry of a zip file under a destination folder and reports to the listener in a
 * fixed order: start, progress after each entry, then finish with the outcome.
 */
package unzip

import java.io.File
import java.util.zip.ZipFile

/** Unpacks a downloaded resource pack into a folder, keeping the pack's own folder structure. */
object UnZipFile {
    fun unzip(zipPath: String, destDir: String, listener: UnZipListener) {
        listener.onStart()
        val ok = try {
            ZipFile(zipPath).use { zip ->
                val entries = zip.entries().toList()
                entries.forEachIndexed { i, entry ->
                    val out = File(destDir, entry.name)
                    // Comparing canonical paths rejects an entry whose name leads out of the
                    // destination, such as one with ../ segments; the throw ends extraction with
                    // onFinish(false).
                    if (!out.canonicalFile.toPath().startsWith(File(destDir).canonicalFile.toPath())) throw IllegalArgumentException("Entry outside destination: ${entry.name}")
                    if (entry.isDirectory) out.mkdirs() else {
                        out.parentFile?.mkdirs()
                        zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                    }
                    // Integer share of entries done: with 3 entries it reports 33, 66, 100; an
                    // empty zip reports no progress at all.
                    listener.onProgress((i + 1) * 100 / entries.size)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
        listener.onFinish(ok)
    }
}
