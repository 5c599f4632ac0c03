// Stand-in for JetpackMvvm (hegaojian, JitPack only): screen size properties and the two-argument dp2px (kept apart
// from CommonExt.kt, whose getScreenWidth()/dp2px(Context) have the same JVM signatures).
package me.hgj.jetpackmvvm.ext.util

import android.content.Context

val Context.screenWidth: Int get() = resources.displayMetrics.widthPixels

val Context.screenHeight: Int get() = resources.displayMetrics.heightPixels

fun dp2px(context: Context, dpValue: Int): Int = context.dp2px(dpValue)
