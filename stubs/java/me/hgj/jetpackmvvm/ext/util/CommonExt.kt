// Stand-in for JetpackMvvm (hegaojian, JitPack only): small Context/String helpers (the JSON helpers of this
// package are the project's own files).
package me.hgj.jetpackmvvm.ext.util

import android.app.NotificationManager
import android.content.Context
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

fun Context.dp2px(dpValue: Int): Int = (dpValue * resources.displayMetrics.density + 0.5f).toInt()

fun View.dp2px(dpValue: Int): Int = context.dp2px(dpValue)

fun Context.getScreenWidth(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

val Context.notificationManager: NotificationManager?
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager

fun String.toHtml(flag: Int = Html.FROM_HTML_MODE_LEGACY): Spanned = Html.fromHtml(this, flag)

/** Removes every whitespace character (spaces, tabs, line breaks). */
fun String?.replaceBlank(): String = this?.replace(Regex("\\s"), "") ?: ""

/** [text] with every case-insensitive occurrence of [keyword] in [color]. */
fun matcherSearchText(color: Int, text: String?, keyword: String?): SpannableString {
    val s = SpannableString(text ?: "")
    if (keyword.isNullOrEmpty()) return s
    var i = s.indexOf(keyword, ignoreCase = true)
    while (i >= 0) {
        s.setSpan(ForegroundColorSpan(color), i, i + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        i = s.indexOf(keyword, i + keyword.length, ignoreCase = true)
    }
    return s
}
