/*
 * Compresses a single image given by Uri through the Luban library and passes a Uri for the result
 * to the caller. On error the caller gets the original Uri back. The filter uses isCompressible to
 * exclude empty paths and GIFs. After a success, the original and compressed dimensions and sizes
 * are logged.
 */
package app.util;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.android.twines.app.App;
import com.tencent.qcloud.tuicore.util.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ImageCompressor {


    /**
     * The Luban builder uses the application context from App rather than the caller's. The Uri is
     * turned into a file path first, because Luban loads path strings.
     */
    public void compress(Uri uri, UriCallback callback) {
        List<String> fileList = new ArrayList<>();
        fileList.add(FileUtil.getPathFromUri(uri));

        top.zibin.luban.Luban.with(App.Companion.getInstance().getApplicationContext())
                .load(fileList)
                .filter(data -> isCompressible(data))
                .setCompressListener(new top.zibin.luban.OnCompressListener() {
                    @Override
                    public void onError(int index, Throwable e) {
                        Log.e("LuBanUtils", "onError  ");
                        // Falls back to the untouched input Uri so the caller always gets a result
                        // on this path.
                        callback.onResult(uri);
                    }

                    @Override
                    public void onSuccess(int index, File file) {
                        Log.e("LuBanUtils", "onSuccess  ");
                        // The callback runs before logging, and printSizes resolves the original
                        // path again from the Uri.
                        callback.onResult(Uri.fromFile(file));
                        printSizes(new File(FileUtil.getPathFromUri(uri)), file);
                    }

                    @Override
                    public void onStart() {
                        Log.e("LuBanUtils", "onStart  ");
                    }
                }).launch();
    }

    /**
     * Reads the image headers of both files and logs width, height and size. Here length >> 10 is
     * integer division by 1024, so 1536 bytes logs as 1k. The labels mark the original and the
     * compressed image.
     */
    public final void printSizes(File originImage, File safeImage) {

        int[] originSize = getImageSize(originImage);
        int[] safeSize = getImageSize(safeImage);
        String originMsg = String.format(Locale.CHINA, "原图参数：%d*%d, %dk"
                , originSize[0], originSize[1], originImage.length() >> 10);
        String safeMsg = String.format(Locale.CHINA, "压缩后参数：%d*%d, %dk"
                , safeSize[0], safeSize[1], safeImage.length() >> 10);
        Log.e("LuBanUtils",originMsg);
        Log.e("LuBanUtils",safeMsg);
    }

    /**
     * The test ignores case, so "a.GIF" gives false, and null or "" also gives false.
     */
    public static boolean isCompressible(String input) {
        return !TextUtils.isEmpty(input) && !input.toLowerCase().endsWith(".gif");
    }

    public interface UriCallback {
        void onResult(Uri uri);
    }

    /**
     * inJustDecodeBounds reads only the header without allocating a bitmap. The returned array is
     * {width, height}, and both are -1 when decoding fails.
     */
    public final int[] getImageSize(File image) {

        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        options.inSampleSize = 1;
        BitmapFactory.decodeFile(image.getAbsolutePath(), options);
        return new int[]{options.outWidth, options.outHeight};
    }
}
