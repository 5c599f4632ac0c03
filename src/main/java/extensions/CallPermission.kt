/*
 * Requests both permissions in one XXPermissions call tied to this fragment. The callback is
 * ignored unless allGranted is true, so a partial grant, a denial or a cancel does nothing and
 * never reports back.
 */
package extensions

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

/** Asks for the microphone and camera a call needs; [onGranted] runs only when both are granted. */
fun Fragment.checkCallPermission(onGranted: () -> Unit) {
    XXPermissions.with(this).permission(Permission.RECORD_AUDIO, Permission.CAMERA)
        .request(OnPermissionCallback { _, allGranted -> if (allGranted) onGranted() })
}
