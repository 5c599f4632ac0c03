// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) IThumbViewInfo: one image to preview.
package com.previewlibrary.enitity;

import android.graphics.Rect;
import android.os.Parcelable;

public interface IThumbViewInfo extends Parcelable {
    String getUrl();

    Rect getBounds();

    String getVideoUrl();
}
