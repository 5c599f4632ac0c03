package app.strings

/**
 * Adds a "t_" prefix to a key's last path segment: "a/b/c" becomes "a/b/t_c", and "c" becomes
 * "t_c".
 */
object TablePrefixer {
    // 实现 addTablePrefix 方法
    fun addTablePrefix(fileKey: String?): String {
        if (fileKey.isNullOrEmpty()) return ""
        // A "t_" anywhere in the key counts, so "cat_x/y" is returned unchanged.
        if (fileKey.contains("t_")) return fileKey

        val prefix = "t_"
        val lastSlashIndex = fileKey.lastIndexOf('/')
        return if (lastSlashIndex == -1) {
            prefix + fileKey
        } else {
            StringBuilder(fileKey).insert(lastSlashIndex + 1, prefix).toString()
        }
    }
}
