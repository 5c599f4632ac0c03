/*
 * Wraps a character sequence so its length always follows the source, while each character, slice
 * and string form shows a bullet in place of every character when masked.
 */
package textmask

/** The text of a password field: each character reads as a dot while masked, else as itself. */
class MaskedCharSequence(private val source: CharSequence, private val masked: Boolean) : CharSequence {
    override val length: Int get() = source.length

    override fun get(index: Int): Char = if (masked) '\u2022' else source[index]

    /**
     * Slices keep the mask flag, so a masked slice of five characters still prints five bullets.
     */
    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence =
        MaskedCharSequence(source.subSequence(startIndex, endIndex), masked)

    override fun toString(): String = if (masked) "\u2022".repeat(length) else source.toString()
}
