/*
 * Splits a formatted price at its first digit into the text before it and the rest.
 */
package app.util

import java.util.regex.Pattern

object PriceParser {
    var pricePattern: Pattern = Pattern.compile("""(\p{Sc})\s*(\d+(\.\d{1,2})?)""")

    fun splitPrice(formatPrice: String): Array<String> {
        val prices = arrayOf("", "")
        var lastCharIndex = 0
        // 遍历字符串中的每一个字符
        for (i in formatPrice.toCharArray().indices) {
            // 如果找到一个数字，记录当前索引
            if (formatPrice[i].isDigit()) {
                lastCharIndex = i
                break
            }
        }
        // For example, "$ 12.50" gives ["$ ", "12.50"]. A leading digit, or no digit at all,
        // leaves the prefix empty and puts the whole string second.
        if (lastCharIndex > 0) {
            prices[0] = formatPrice.substring(0, lastCharIndex)
            prices[1] = formatPrice.substring(lastCharIndex, formatPrice.length)
        } else {
            prices[1] = formatPrice
        }
        return prices
    }
}
