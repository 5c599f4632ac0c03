/*
 * Input filter that rejects a whole inserted chunk if it contains any surrogate or other-symbol
 * character.
 */
package app.util

import android.text.InputFilter
import android.text.Spanned

class EmojiInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var i = start
        while (i < end) {
            val type = Character.getType(source[i])
            // Returning "" drops the entire insertion; null at the end keeps it unchanged.
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                return ""
            }
            i++
        }
        return null
    }
}
