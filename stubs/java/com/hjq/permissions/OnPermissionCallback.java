// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not on Maven Central): request result callback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** [permissions] are the granted ones; [allGranted] when nothing asked for was denied. */
    void onGranted(List<String> permissions, boolean allGranted);

    /** [doNotAskAgain] when a denied permission may no longer be asked for (the system no longer shows its dialog). */
    default void onDenied(List<String> permissions, boolean doNotAskAgain) {
    }
}
