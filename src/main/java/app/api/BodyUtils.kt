/*
 * Guesses whether a buffer holds readable text. It copies at most 64 bytes without consuming the
 * buffer, and rejects it if any of the first 16 code points is a non-whitespace control character.
 */
package app.api

import okio.Buffer
import java.io.EOFException

fun Buffer.isPrintableText(): Boolean {
    try {
        val prefix = Buffer()
        val byteCount = size.coerceAtMost(64L)
        copyTo(prefix, 0, byteCount)
        for (i in 0 until 16) {
            if (prefix.exhausted()) return true
            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                return false
            }
        }
        return true
    } catch (_: EOFException) {
        // 当字节不完全时抛出
        return false
    }
}
