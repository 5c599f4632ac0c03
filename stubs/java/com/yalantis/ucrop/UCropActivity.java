// Stand-in for uCrop's UCropActivity (io.github.lucksiege:ucrop): crops the input image to the requested aspect
// ratio around its centre, scales it down to the maximum size, writes a JPEG to the output uri and returns it
// (extras "output", width and height as PictureSelector's Crop reads them).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import java.io.InputStream;
import java.io.OutputStream;

public class UCropActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        Uri src = in.getParcelableExtra(UCrop.EXTRA_INPUT_URI), dst = in.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        try (InputStream is = getContentResolver().openInputStream(src)) {
            Bitmap b = BitmapFactory.decodeStream(is);
            if (b == null) throw new IllegalArgumentException("Cannot decode " + src);
            // Options added through UCrop.Options are never read: the crop runs at once with no
            // screen, unlike uCrop, which shows an editor for the user to adjust.
            float ax = in.getFloatExtra(UCrop.EXTRA_ASPECT_X, 0), ay = in.getFloatExtra(UCrop.EXTRA_ASPECT_Y, 0);
            int w = b.getWidth(), h = b.getHeight();
            if (ax > 0 && ay > 0) {
                if (w * ay > h * ax) w = Math.round(h * ax / ay); else h = Math.round(w * ay / ax);
            }
            Bitmap out = Bitmap.createBitmap(b, (b.getWidth() - w) / 2, (b.getHeight() - h) / 2, w, h);
            int mx = in.getIntExtra(UCrop.EXTRA_MAX_X, 0), my = in.getIntExtra(UCrop.EXTRA_MAX_Y, 0);
            float s = Math.min(mx > 0 ? (float) mx / w : 1f, my > 0 ? (float) my / h : 1f);
            if (s < 1f) out = Bitmap.createScaledBitmap(out, Math.round(w * s), Math.round(h * s), true);
            try (OutputStream os = getContentResolver().openOutputStream(dst)) {
                out.compress(Bitmap.CompressFormat.JPEG, 90, os);
            }
            setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, dst)
                    .putExtra("com.yalantis.ucrop.ImageWidth", out.getWidth()).putExtra("com.yalantis.ucrop.ImageHeight", out.getHeight()));
        } catch (Exception e) {
            setResult(96, new Intent().putExtra("com.yalantis.ucrop.Error", e));
        }
        finish();
    }
}
