/*
 * Builds local image paths and reads image dimensions or pixels from files.
 */
package com.tencent.qcloud.tuicore.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.tencent.qcloud.tuicore.TUIConfig;

/**
 * Image paths and sizes. A downloaded image is stored as the group's image folder plus
 * uuid_type, where type 0 is the original and 1 the thumbnail.
 */
public class ImageUtil {

    public static String generateImagePath(String groupId, String uuid, int imageType) {
        // E.g. uuid 'abc' and type 1 give the folder path followed by 'abc_1'.
        return TUIConfig.getImageDownloadDir(groupId) + uuid + "_" + imageType;
    }

    /** Width and height read from the file's header; 0 and 0 when it cannot be decoded. */
    public static int[] getImageSize(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only the header is read, so no pixel memory is allocated; a failed decode leaves the
        // sizes at -1, hence the clamp to 0.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return new int[]{Math.max(options.outWidth, 0), Math.max(options.outHeight, 0)};
    }

    public static Bitmap getBitmapFormPath(String path) {
        return path == null ? null : BitmapFactory.decodeFile(path);
    }
}
