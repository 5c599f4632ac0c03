// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) BasePhotoFragment: one preview page showing its
// image (loaded with Glide) in a SmoothImageView with the app's id "photoView"; a tap closes the preview.
package com.previewlibrary.view;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import com.bumptech.glide.Glide;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;
import com.previewlibrary.wight.SmoothImageView;

public class BasePhotoFragment extends Fragment {
    static final String KEY_INFO = "previewlibrary.info";
    protected IThumbViewInfo beanViewInfo;
    protected SmoothImageView imageView;
    protected MySimpleTarget mySimpleTarget = new MySimpleTarget() {
        @Override public void onResourceReady() {}
        @Override public void onLoadFailed(Drawable errorDrawable) { if (errorDrawable != null && imageView != null) imageView.setImageDrawable(errorDrawable); }
    };

    public static BasePhotoFragment getInstance(Class<? extends BasePhotoFragment> cls, IThumbViewInfo item) {
        BasePhotoFragment f;
        try {
            f = cls != null ? cls.newInstance() : new BasePhotoFragment();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Bundle b = new Bundle();
        b.putParcelable(KEY_INFO, item);
        f.setArguments(b);
        return f;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle state) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        imageView = new SmoothImageView(inflater.getContext());
        int id = getResources().getIdentifier("photoView", "id", inflater.getContext().getPackageName());
        imageView.setId(id != 0 ? id : View.generateViewId());
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle state) {
        beanViewInfo = getArguments() == null ? null : getArguments().getParcelable(KEY_INFO);
        imageView.setOnClickListener(v -> requireActivity().finish());
        if (beanViewInfo == null) return;
        imageView.setThumbRect(beanViewInfo.getBounds());
        imageView.setTag(beanViewInfo.getUrl());
        // Loads with Glide directly and never calls mySimpleTarget, where the library loads
        // through the loader the app registered and reports to that target. getVideoUrl is never
        // read, so no video play button appears.
        Glide.with(this).load(beanViewInfo.getUrl()).into(imageView);
    }

    public IThumbViewInfo getBeanViewInfo() { return beanViewInfo; }
}
