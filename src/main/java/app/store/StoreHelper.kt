/*
 * Checks for an installed package by asking PackageManager for its info. A missing package throws
 * NameNotFoundException, which becomes false.
 */
package app.store

import android.content.Context
import android.content.pm.PackageManager

object StoreHelper {

    /** True when the Google Play Store app is installed, so the update link can open the store. */
    fun isStoreAvailable(context: Context): Boolean = try {
        context.packageManager.getPackageInfo("com.android.vending", 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
