/*
 * Connects the main screen's drawer menu and header views to a MainFragment.MenuClickHandler. The
 * layout has no observable fields, so the only state is mDirtyFlags and mClick. The first bind
 * attaches eleven click listeners. Each tap reaches _internalCallbackOnClick, which reads mClick
 * at that moment and calls the handler method chosen by the listener's id.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.ui.fragment.MainFragment;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

public class FragmentMainBindingImpl extends FragmentMainBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views at slots 12-17 are only looked up by id so the base class can hold them; none of
        // them gets a listener or value here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainViewpager, 12);
        sViewsWithIds.put(R.id.fl_bottom, 13);
        sViewsWithIds.put(R.id.mainBottom, 14);
        sViewsWithIds.put(R.id.left, 15);
        sViewsWithIds.put(R.id.tv_name, 16);
        sViewsWithIds.put(R.id.id_label_view, 17);
    }
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // Field
    private long mDirtyFlags = -1;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 18 slots (indices 0-17), which the private constructor unpacks by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable-field slots, so onFieldChange is never given a field to report.
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[13]
            , (com.android.twines.app.widget.TwinesIdLabelView) bindings[17]
            , (com.tencent.qcloud.tuikit.TwinesAvatar) bindings[1]
            , (com.yz.fastimage.FastImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the views that receive listeners, then tags root with this binding.
        this.drawerLayout.setTag(null);
        this.ivAvatar.setTag(null);
        this.ivVipEntrance.setTag(null);
        this.ll1.setTag(null);
        this.ll2.setTag(null);
        this.ll3.setTag(null);
        this.ll4.setTag(null);
        this.ll5.setTag(null);
        this.ll6.setTag(null);
        this.ll7.setTag(null);
        this.llInfo.setTag(null);
        this.tvUid.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new OnClickListener(this, 11);
        mCallback2 = new OnClickListener(this, 2);
        mCallback10 = new OnClickListener(this, 10);
        mCallback8 = new OnClickListener(this, 8);
        mCallback6 = new OnClickListener(this, 6);
        mCallback4 = new OnClickListener(this, 4);
        mCallback1 = new OnClickListener(this, 1);
        mCallback9 = new OnClickListener(this, 9);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        // Sets flag 0x2 so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this replaces any pending 0x1
                // without losing work.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 matches notifyPropertyChanged(1) for click; any other id changes nothing and returns
        // false.
        if (1 == variableId) {
            setClick((MainFragment.MenuClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable MainFragment.MenuClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0x1 is never tested in executeBindings, so changing the handler only triggers
            // an empty rebind; taps pick up the new handler from mClick.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to mark dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the lock keeps a concurrent invalidateAll
            // from being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Runs only after invalidateAll, so the listeners are attached once per full bind and
        // never swapped later; they keep working across handler changes because each tap reads
        // mClick.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingAdapters.bindOnClick(this.ivAvatar, mCallback1);
            ViewBindingAdapters.bindOnClick(this.ivVipEntrance, mCallback4);
            ViewBindingAdapters.bindOnClick(this.ll1, mCallback5);
            ViewBindingAdapters.bindOnClick(this.ll2, mCallback6);
            ViewBindingAdapters.bindOnClick(this.ll3, mCallback7);
            ViewBindingAdapters.bindOnClick(this.ll4, mCallback8);
            ViewBindingAdapters.bindOnClick(this.ll5, mCallback9);
            ViewBindingAdapters.bindOnClick(this.ll6, mCallback10);
            ViewBindingAdapters.bindOnClick(this.ll7, mCallback11);
            ViewBindingAdapters.bindOnClick(this.llInfo, mCallback2);
            ViewBindingAdapters.bindOnClick(this.tvUid, mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.android.twines.ui.fragment.MainFragment.MenuClickHandler Click = mClick;

        // A null handler ignores the tap. Ids 5 to 11 call onMenuItemClick with the id minus 4, so
        // ll1 gives 1 and ll7 gives 7; ids 1, 2 and 3 (avatar, info block, uid text) all call
        // onEditUserInfoClick; id 4 calls onMemberCenterClick.
        switch(sourceId) {
            case 10: {
                if ((Click) != (null)) {
                    // Id 10 is ll6, so 10 - 4 = 6.
                    Click.onMenuItemClick(6);
                }
                break;
            }
            case 2: {
                if ((Click) != (null)) {
                    Click.onEditUserInfoClick();
                }
                break;
            }
            case 9: {
                if ((Click) != (null)) {
                    Click.onMenuItemClick(5);
                }
                break;
            }
            case 7: {
                if ((Click) != (null)) {
                    Click.onMenuItemClick(3);
                }
                break;
            }
            case 5: {
                if ((Click) != (null)) {
                    Click.onMenuItemClick(1);
                }
                break;
            }
            case 3: {
                if ((Click) != (null)) {
                    Click.onEditUserInfoClick();
                }
                break;
            }
            case 1: {
                if ((Click) != (null)) {
                    // Id 1 is ivAvatar; it shares this handler with ids 2 and 3.
                    Click.onEditUserInfoClick();
                }
                break;
            }
            case 8: {
                if ((Click) != (null)) {
                    Click.onMenuItemClick(4);
                }
                break;
            }
            case 6: {
                if ((Click) != (null)) {
                    Click.onMenuItemClick(2);
                }
                break;
            }
            case 4: {
                if ((Click) != (null)) {
                    // Id 4 is ivVipEntrance, the only view that opens the member center.
                    Click.onMemberCenterClick();
                }
                break;
            }
            case 11: {
                if ((Click) != (null)) {
                    // Id 11 is ll7, the highest menu index, 7.
                    Click.onMenuItemClick(7);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
