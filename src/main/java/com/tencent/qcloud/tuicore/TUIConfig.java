/*
 * Returns the context stored by setAppContext, or the IM core's application context when none was
 * stored. Each directory getter asks the IM core's FileUtil for the group's path and creates the
 * directory, with its parents, before returning it.
 */
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.im.imsdk.common.IMContext;
import com.im.imsdk.utils.FileUtil;

/**
 * App context and the per-group download folders of the chat kit. The folders are the IM core's
 * own, so files it downloads or copies for a forwarded message are found under the same path.
 */
public class TUIConfig {
    private static Context appContext;

    public static Context getAppContext() {
        return appContext != null ? appContext : IMContext.getInstance().getApplicationContext();
    }

    public static void setAppContext(Context context) {
        // Stores the application context rather than the one passed in, so an Activity given here
        // is not held in a static field.
        appContext = context.getApplicationContext();
    }

    private static String mk(String dir) {
        // The result of mkdirs is not checked: the path is returned whether the directory already
        // existed, was created, or could not be made.
        new java.io.File(dir).mkdirs();
        return dir;
    }

    public static String getImageDownloadDir(String groupId) {
        return mk(FileUtil.getImageDownloadDir(groupId));
    }

    public static String getVideoDownloadDir(String groupId) {
        return mk(FileUtil.getVideoDownloadDir(groupId));
    }

    public static String getFileDownloadDir(String groupId) {
        return mk(FileUtil.getFileDownloadDir(groupId));
    }
}
