/*
 * Formats and masks phone numbers and email addresses for display, measures display width with
 * non-ASCII characters counted double, and checks digit-only strings and password rules.
 */
package app.util

import android.content.Context
import android.text.TextUtils
import app.strings.LocalizationManager
import app.validation.EmailValidator

/**
 * 处理 string 的工具类
 *
 */
object StringUtils {
    /**
     * 电话号码脱敏
     * @param areaCode
     * @param phoneNo
     * @param mask
     * @return
     */
    fun formatPhone(areaCode: String = "", phoneNo: String, mask: Boolean = true): String {
        // An empty phone number gives an empty string, and numbers under 6 characters are never
        // masked. Masking keeps the first and last 3 characters: areaCode "86" with "13812345678"
        // yields "+86 138****678".
        var temp = ""
        if (TextUtils.isEmpty(phoneNo)) {
            return temp
        }
        if (phoneNo.length < 6) {
            return "+" + areaCode + " " + phoneNo
        }
        if (mask) {
            val head = phoneNo.substring(0, 3)
            val foot: String
            foot = phoneNo.substring(phoneNo.length - 3, phoneNo.length)
            temp = "+" + areaCode + " " + head + "****" + foot
        } else {
            temp = "+" + areaCode + " " + phoneNo
        }
        return temp
    }

    /**
     * 邮箱脱敏
     * @param email
     * @return
     */
    fun maskEmail(email: String?, mask: Boolean = true): String {
        var temp: String
        if (email == null || email.isEmpty()) {
            return ""
        }
        temp = email
        val temps: List<String> = email.split("@")
        if (temps.size < 2) return temp
        if (mask) {
            if (temps[0].length >= 6) {
                val head = temps[0].substring(0, 2)
                var foot: String = ""
                foot = temps[0].substring(temps[0].length - 1, temps[0].length)
                temp = head + "***" + foot + "@" + temps[1]
            } else {
                temp = temps[0] + "***" + "@" + temps[1]
            }
        }

        return temp
    }

    /**
     * 根据资源名获取字符串
     *
     * @return
     */
    fun getStringResource(context: Context, resName: String): String {
        // The name is looked up through LocalizationManager rather than Android resources.
        val temp = LocalizationManager.translate(resName)
        return temp
    }

    /**
     * 是否是字符
     *
     * @param c 例如，abc
     * @return true
     */
    fun isAsciiChar(c: Char): Boolean {
        // True for character codes below 0x80, the ASCII range.
        return c < '\u0080'
    }

    /**
     * 获取字符串长度个数，getDisplayLength(英文算一个字符，中文算2个字符。)
     *
     * @param s 例如：asd啊
     * @return 3个字符
     */
    fun getDisplayLength(s: CharSequence): Int {
        if (TextUtils.isEmpty(s)) {
            return 0
        }
        var len = 0
        for (c in s.toString().toCharArray()) {
            // Every non-ASCII char counts 2, so "ab啊" gives 4. A character outside the basic plane
            // is two chars and counts 4.
            len += if (isAsciiChar(c)) 1 else 2
        }
        return len
    }

    fun formatPhoneNoMask(areaCode: String = "", phoneNo: String): String {
        if (TextUtils.isEmpty(areaCode)) {
            return phoneNo
        }
        // A non-empty area code goes through formatPhone with masking turned off, so the digits are
        // kept as given.
        return formatPhone(areaCode, phoneNo, false)

    }

    /**
     * A null or empty area code returns phoneNo as given; otherwise the number is prefixed without
     * masking or a length check.
     */
    fun formatPhoneWithAreaCode(areaCode: String? = "", phoneNo: String): String {
        var temp: String
        if (TextUtils.isEmpty(areaCode)) {
            return phoneNo
        }
        temp = "+" + areaCode + " " + phoneNo

        return temp
    }

    /**
     * 数字检测
     *
     * @param string 例如：1234567890
     * @return true
     */
    fun isAllDigits(string: String): Boolean {
        // An empty string returns true because the loop never runs, and Character.isDigit also
        // accepts non-Latin Unicode digits.
        for (i in string.length - 1 downTo 0) {
            if (!Character.isDigit(string[i])) return false
        }
        return true
    }

    fun isValidPassword(password: String, allowLettersOnly: Boolean = false): Boolean {
       // The lookaheads reject all-digit passwords and, unless allowLettersOnly is set, all-letter
       // ones. The character class allows letters, digits and the listed symbols. "123456" and
       // "abcdef" fail, while "abc123" passes. The explicit length check enforces 6 to 16 apart
       // from how matches applies the pattern.
       val res = "(?![0-9]+$)" + (if (allowLettersOnly) "" else "(?![a-zA-Z]+$)") + "[0-9A-Za-z" + "\\~\\!\\#\\@\\$\\%\\^\\&\\*\\_\\+\\{\\}\\:\\|\\?\\-\\=\\;\\'\\,\\.\\/]{6,16}$"
        return EmailValidator.matches(res,password) && password.length >=6 && password.length <=16
    }

}
