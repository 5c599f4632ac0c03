/*
 * Permission callback that ignores grants and leaves denials to the interface's default onDenied
 * handling.
 */
package com.android.twines.ui.activity

import com.hjq.permissions.OnPermissionCallback

internal class PermissionResultCallback : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) = Unit
    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        super.onDenied(permissions, doNotAskAgain)
    }
}
