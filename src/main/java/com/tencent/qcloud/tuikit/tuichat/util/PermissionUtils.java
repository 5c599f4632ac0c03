/*
 * Shows a two-button dialog on the given activity. Confirm opens the system app-details screen for
 * this package; cancel just closes the dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.strings.LocalizationManager;

/**
 * Tells the user a permission is missing and offers the app's system settings page.
 */
public class PermissionUtils {
    public static void showPermissionDialog(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage(LocalizationManager.INSTANCE.translate("permission_denied_tip"))
                .setPositiveButton(LocalizationManager.INSTANCE.translate("confirm"), (d, w) -> {
                    // Uri.fromParts builds a package: URI with the package name, which tells the
                    // app-details settings action which app to open.
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
                    activity.startActivity(intent);
                })
                .setNegativeButton(LocalizationManager.INSTANCE.translate("twines_cancel"), null)
                .show();
    }
}
