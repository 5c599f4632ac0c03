// Stand-in for ZoomPreviewPicture (com.ycjiang:ImagePreview) GPreviewActivity: pages through the images given by
// GPreviewBuilder, one BasePhotoFragment (or the chosen subclass) each, in the ViewPager with the app's id
// "viewPager" of getLayoutId()'s layout (or a full-screen one).
package com.previewlibrary;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.view.BasePhotoFragment;
import java.util.ArrayList;
import java.util.List;

public class GPreviewActivity extends FragmentActivity {
    static final String KEY_IMAGES = "previewlibrary.images", KEY_FRAGMENT = "previewlibrary.fragment",
            KEY_POSITION = "previewlibrary.position", KEY_TYPE = "previewlibrary.type";
    private final List<BasePhotoFragment> fragments = new ArrayList<>();
    private ViewPager viewPager;

    protected int getLayoutId() { return 0; }

    public List<BasePhotoFragment> getFragments() { return fragments; }

    public ViewPager getViewPager() { return viewPager; }

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getLayoutId() != 0) setContentView(getLayoutId());
        int id = getResources().getIdentifier("viewPager", "id", getPackageName());
        View found = id == 0 ? null : findViewById(id);
        if (found instanceof ViewPager) viewPager = (ViewPager) found;
        else {
            viewPager = new ViewPager(this);
            viewPager.setId(View.generateViewId());
            ((ViewGroup) findViewById(android.R.id.content)).addView(viewPager, 0, new ViewGroup.LayoutParams(-1, -1));
        }
        // The KEY_TYPE extra is never read, so no dot or number page indicator appears, unlike the
        // library's preview screen.
        ArrayList<Parcelable> images = getIntent().getParcelableArrayListExtra(KEY_IMAGES);
        Class<? extends BasePhotoFragment> cls = (Class<? extends BasePhotoFragment>) getIntent().getSerializableExtra(KEY_FRAGMENT);
        if (images != null) for (Parcelable p : images) fragments.add(BasePhotoFragment.getInstance(cls, (IThumbViewInfo) p));
        viewPager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(), FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull @Override public Fragment getItem(int position) { return fragments.get(position); }
            @Override public int getCount() { return fragments.size(); }
        });
        viewPager.setCurrentItem(getIntent().getIntExtra(KEY_POSITION, 0));
    }
}
