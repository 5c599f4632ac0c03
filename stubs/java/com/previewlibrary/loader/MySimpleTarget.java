// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) MySimpleTarget: told when an image load ends.
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {
    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}
