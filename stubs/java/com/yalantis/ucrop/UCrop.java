// Stand-in for uCrop (io.github.lucksiege:ucrop, PictureSelector's fork of com.yalantis:ucrop): builds the crop
// request and starts UCropActivity for a result.
package com.yalantis.ucrop;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import java.util.ArrayList;

public class UCrop {
    /**
     * Unlike uCrop, where these extra keys are public constants, here they have package access, so
     * code outside this package must spell the key strings out itself.
     */
    static final String EXTRA_INPUT_URI = "com.yalantis.ucrop.InputUri", EXTRA_OUTPUT_URI = "output",
            EXTRA_ASPECT_X = "com.yalantis.ucrop.AspectRatioX", EXTRA_ASPECT_Y = "com.yalantis.ucrop.AspectRatioY",
            EXTRA_MAX_X = "com.yalantis.ucrop.MaxSizeX", EXTRA_MAX_Y = "com.yalantis.ucrop.MaxSizeY";
    private final Bundle extras = new Bundle();

    private UCrop(Uri source, Uri destination) {
        extras.putParcelable(EXTRA_INPUT_URI, source);
        extras.putParcelable(EXTRA_OUTPUT_URI, destination);
    }

    public static UCrop of(Uri source, Uri destination, ArrayList<String> dataSource) {
        UCrop crop = new UCrop(source, destination);
        crop.extras.putStringArrayList("com.yalantis.ucrop.DataSource", dataSource);
        return crop;
    }

    public UCrop withAspectRatio(float x, float y) {
        extras.putFloat(EXTRA_ASPECT_X, x);
        extras.putFloat(EXTRA_ASPECT_Y, y);
        return this;
    }

    public UCrop withMaxResultSize(int width, int height) {
        extras.putInt(EXTRA_MAX_X, width);
        extras.putInt(EXTRA_MAX_Y, height);
        return this;
    }

    public UCrop withOptions(Options options) {
        extras.putAll(options.getOptionBundle());
        return this;
    }

    public void start(Context context, Fragment fragment, int requestCode) {
        fragment.startActivityForResult(new Intent(context, UCropActivity.class).putExtras(extras), requestCode);
    }

    public static class Options {
        private final Bundle bundle = new Bundle();

        public Bundle getOptionBundle() { return bundle; }

        public void setHideBottomControls(boolean hide) { bundle.putBoolean("com.yalantis.ucrop.HideBottomControls", hide); }
        public void setFreeStyleCropEnabled(boolean enabled) { bundle.putBoolean("com.yalantis.ucrop.FreeStyleCrop", enabled); }
        public void setShowCropFrame(boolean show) { bundle.putBoolean("com.yalantis.ucrop.ShowCropFrame", show); }
        public void setShowCropGrid(boolean show) { bundle.putBoolean("com.yalantis.ucrop.ShowCropGrid", show); }
        public void setCircleDimmedLayer(boolean circle) { bundle.putBoolean("com.yalantis.ucrop.CircleDimmedLayer", circle); }
        public void setCropOutputPathDir(String dir) { bundle.putString("com.yalantis.ucrop.OutputUriDir", dir); }
        public void isCropDragSmoothToCenter(boolean smooth) { bundle.putBoolean("com.yalantis.ucrop.CropDragSmoothToCenter", smooth); }
        public void isUseCustomLoaderBitmap(boolean custom) { bundle.putBoolean("com.yalantis.ucrop.UseCustomLoaderBitmap", custom); }
        public void isForbidCropGifWebp(boolean forbid) { bundle.putBoolean("com.yalantis.ucrop.ForbidCropGifWebp", forbid); }
        public void isForbidSkipMultipleCrop(boolean forbid) { bundle.putBoolean("com.yalantis.ucrop.ForbidSkipMultipleCrop", forbid); }
        public void setMaxScaleMultiplier(float multiplier) { bundle.putFloat("com.yalantis.ucrop.MaxScaleMultiplier", multiplier); }
    }
}
