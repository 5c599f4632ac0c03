/*
 * Works out an image's displayed dimensions and a thumbnail size. getImageWidthHeight reads the
 * bounds without decoding pixels and swaps them according to EXIF orientation. getThumbImageSize
 * then scales that pair to fit a 400-pixel box.
 */
package com.im.imsdk.utils;

import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.util.Pair;

import java.io.IOException;

public class ImageUtils {
    public static Pair<Integer, Integer> getThumbImageSize(String imagePath) {
        Pair<Integer, Integer> imageWidthHeight = getImageWidthHeight(imagePath);

        return getThumbImageSize(imageWidthHeight.first, imageWidthHeight.second);
    }

    /**
     * The longer side becomes 400 and the other is scaled and rounded up, so 1200×800 gives
     * 400×267. A square 800×800 takes the else branch and gives 400×400. Images within 400 on both
     * sides are returned unchanged.
     */
    public static Pair<Integer, Integer> getThumbImageSize(int width, int height) {
        int maxThumbSize = 400;

        if (width > maxThumbSize || height > maxThumbSize) {

            if (width > height) {

                return new Pair<>(maxThumbSize, (int) Math.ceil(height * 1.0F / width * maxThumbSize));
            } else {

                return new Pair<>((int) Math.ceil(width * 1.0F / height * maxThumbSize), maxThumbSize);
            }
        } else {
            return new Pair<>(width, height);
        }
    }

    public static Pair<Integer, Integer> getImageWidthHeight(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        // Only outWidth and outHeight are filled, and both are -1 if decoding fails. If EXIF
        // cannot be read, orientation stays 1 and no swap happens.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int resultWidth;
        int resultHeight;
        int orientation = 1;
        resultWidth = options.outWidth;
        resultHeight = options.outHeight;
        try {
            ExifInterface exifInterface = new ExifInterface(path);

            orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);


        } catch (IOException e) {
            e.printStackTrace();
        }

        // 旋转90°或270°时宽高互换
        if (orientation == 6 || orientation == 8) {
            resultWidth = options.outHeight;
            resultHeight = options.outWidth;
        }

        return new Pair<>(resultWidth, resultHeight);
    }

}
