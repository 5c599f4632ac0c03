// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) GPreviewBuilder: starts a GPreviewActivity on images.
package com.previewlibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import java.util.ArrayList;
import java.util.List;

public final class GPreviewBuilder {
    public enum IndicatorType { Dot, Number }

    private final Activity activity;
    private final Intent intent = new Intent();

    private GPreviewBuilder(Activity activity) { this.activity = activity; }

    public static GPreviewBuilder from(Activity activity) { return new GPreviewBuilder(activity); }

    public static GPreviewBuilder from(Fragment fragment) { return new GPreviewBuilder(fragment.getActivity()); }

    public GPreviewBuilder to(Class<?> className, Bundle bundle) {
        intent.setClass(activity, className);
        if (bundle != null) intent.putExtras(bundle);
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setData(List<T> imgUrls) {
        intent.putParcelableArrayListExtra(GPreviewActivity.KEY_IMAGES, new ArrayList<>(imgUrls));
        return this;
    }

    public <T extends IThumbViewInfo> GPreviewBuilder setSingleData(T imgUrl) {
        ArrayList<T> list = new ArrayList<>();
        list.add(imgUrl);
        return setData(list);
    }

    public GPreviewBuilder setUserFragment(Class<? extends BasePhotoFragment> className) {
        intent.putExtra(GPreviewActivity.KEY_FRAGMENT, className);
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int currentIndex) { intent.putExtra(GPreviewActivity.KEY_POSITION, currentIndex); return this; }

    public GPreviewBuilder setType(IndicatorType type) { intent.putExtra(GPreviewActivity.KEY_TYPE, type); return this; }

    /**
     * GPreviewActivity here never reads this extra. In the library it stops the user from dragging
     * an image down to close the preview.
     */
    public GPreviewBuilder isDisableDrag(boolean disableDrag) { intent.putExtra("isDisableDrag", disableDrag); return this; }

    public GPreviewBuilder setSingleFling(boolean isSingleFling) { intent.putExtra("isSingleFling", isSingleFling); return this; }

    public void start() {
        if (intent.getComponent() == null) intent.setClass(activity, GPreviewActivity.class);
        activity.startActivity(intent);
    }
}
