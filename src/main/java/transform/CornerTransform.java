/*
 * Rounds a bitmap's corners by filling a rounded-rectangle path with a shader of the source, on a
 * pooled bitmap of the source's own size. Radii are kept clockwise from top-left, and a parallel
 * flag array switches single corners off; transform combines the two into per-corner radii.
 * Equality, hash and disk-cache key all come from one id string of both arrays, so Glide reuses a
 * cached result only for an identical setup.
 */
package transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.Arrays;

/**
 * Glide transformation that rounds the picture's corners, each with its own radius in pixels
 * (top-left, top-right, bottom-right, bottom-left). setCorners chooses which corners are rounded;
 * all are until it is called.
 */
public class CornerTransform extends BitmapTransformation {
    private final float[] radii;
    private final boolean[] corners = {true, true, true, true};

    public CornerTransform(int radius) {
        this(radius, radius, radius, radius);
    }

    public CornerTransform(int topLeft, int topRight, int bottomRight, int bottomLeft) {
        radii = new float[]{topLeft, topRight, bottomRight, bottomLeft};
    }

    /**
     * Parameters come in top-left, top-right, bottom-left, bottom-right order but are stored in
     * the radii's clockwise order, so bottomLeft lands at index 3.
     */
    public void setCorners(boolean topLeft, boolean topRight, boolean bottomLeft, boolean bottomRight) {
        corners[0] = topLeft;
        corners[1] = topRight;
        corners[2] = bottomRight;
        corners[3] = bottomLeft;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int w = toTransform.getWidth(), h = toTransform.getHeight();
        Bitmap result = pool.get(w, h, Bitmap.Config.ARGB_8888);
        float[] path = new float[8];
        // Each corner takes two entries, its x and y radius, and a corner switched off gets 0 and
        // stays square: radius 8 with only top-right off gives 8,8,0,0,8,8,8,8.
        for (int i = 0; i < 4; i++) path[2 * i] = path[2 * i + 1] = corners[i] ? radii[i] : 0f;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path covers exactly the bitmap bounds, so the shader paints the picture in place and
        // only the cut-off corner areas receive no paint.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        Path clip = new Path();
        clip.addRoundRect(new RectF(0, 0, w, h), path, Path.Direction.CW);
        new Canvas(result).drawPath(clip, paint);
        return result;
    }

    /**
     * Both arrays print their values, e.g. radius 8 with all corners on adds [8.0, 8.0, 8.0,
     * 8.0][true, true, true, true] to the class name.
     */
    private String id() {
        return "transform.CornerTransform" + Arrays.toString(radii) + Arrays.toString(corners);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransform && id().equals(((CornerTransform) o).id());
    }

    @Override
    public int hashCode() {
        return id().hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(id().getBytes(Charset.forName("UTF-8")));
    }
}
