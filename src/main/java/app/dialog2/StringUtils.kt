/*
 * Small string helpers for counts, country names, file extensions and the t_ thumbnail prefix.
 * getCountryName reads its country list from AppStore.
 */
package app.dialog2

import android.text.TextUtils
import com.android.twines.app.AppStore

 // 把 int 类型的数量转成可读字符串
fun Int.formatCount(): String {
    return when {
        this < 1000 -> this.toString()
        // 1500 gives "1.5k" and 2_500_000 gives "2.5M". String.format uses the default locale, so
        // the decimal separator may be a comma.
        this < 1_000_000 -> String.format("%.1fk", this / 1000f)
        else -> String.format("%.1fM", this / 1_000_000f)
    }
}
// 获取iso2国家代码映射的国家名称
fun String.getCountryName(): String {
    var name = ""
    val countries = AppStore.getInstance().countryList
    for (c in countries) {
        // There is no break, so the last matching entry wins. If nothing matches, the code itself
        // is returned.
        if (c.countryCode == this) {
            name = c.name
        }
    }
    if (!TextUtils.isEmpty(name)) {
        return name
    }
    return this
}
// 获取文件后缀名
fun String.getFileExtension(): String{
    if (isEmpty() || !contains(".")) {
        return ""
    }
    // Keeps the dot: "a.tar.gz" gives ".gz".
    val fileExtension = substring(lastIndexOf("."))
    return fileExtension
}
// 去除缩略图前缀t_
fun String.removeThumbPrefix(): String{
    if (isEmpty()) {
        return ""
    }
    // Removes the first t_ anywhere in the string, not only at the start.
    return this.replaceFirst("t_","")
}
// 添加缩略图前缀t_
fun String.addThumbPrefix(): String{
    if (isEmpty()) {
        return ""
    }
    if (!contains("/")) {
        return "t_$this"
    }
    return StringBuilder(this).insert(lastIndexOf("/") + 1,"t_").toString()
}
// 字符串空转空字符串
fun String.emptyIfNull(): String {
    return if (isEmpty()) "" else this
}
