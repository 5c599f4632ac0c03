/*
 * Declares the matching screen's views as non-null final fields, together with two bindable
 * values: a click handler and a MatchViewModel. Each bindable value has an abstract setter and a
 * getter that returns the last stored value. A concrete subclass passes the views in once through
 * the constructor. The static inflate and bind overloads create that subclass for layout
 * fragment_matching through the data binding library, differing only in parent, attach flag and
 * binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.home.MatchingFragment.ClickHandler;
import com.android.twines.viewmodel.request.MatchViewModel;
import com.yz.fastimage.FastImageView;

import org.libpag.PAGImageView;

public abstract class FragmentMatchingBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView ivMatchText;

    @NonNull
    public final LinearLayout llVideoEffects;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final PAGImageView pagMatching;

    @NonNull
    public final TextureView textureView;

    @NonNull
    public final TwinesToolBar toolbar;

    @NonNull
    public final TextView tvCancelMatch;

    @NonNull
    public final TextView tvCancelMatch2;

    @NonNull
    public final TextView tvMatching;

    @NonNull
    public final TextView tvMatching2;

    @NonNull
    public final TextView tvVideoEffects;

    /**
     * Both the handler and the view model start out null. The subclass's setters store them here
     * and request a rebind, and its listeners and view updates handle null.
     */
    @Bindable
    protected ClickHandler mClick;

    @Bindable
    protected MatchViewModel mViewModel;

    /**
     * The subclass passes 1 for _localFieldCount, reserving one slot for the observable mode field
     * it reads from the view model.
     */
    public FragmentMatchingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastImageView ivMatchText, LinearLayout llVideoEffects, ConstraintLayout main,
            PAGImageView pagMatching, TextureView textureView, TwinesToolBar toolbar,
            TextView tvCancelMatch, TextView tvCancelMatch2, TextView tvMatching,
            TextView tvMatching2, TextView tvVideoEffects) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMatchText = ivMatchText;
        this.llVideoEffects = llVideoEffects;
        this.main = main;
        this.pagMatching = pagMatching;
        this.textureView = textureView;
        this.toolbar = toolbar;
        this.tvCancelMatch = tvCancelMatch;
        this.tvCancelMatch2 = tvCancelMatch2;
        this.tvMatching = tvMatching;
        this.tvMatching2 = tvMatching2;
        this.tvVideoEffects = tvVideoEffects;
    }

    public abstract void setClick(@Nullable ClickHandler click);

    @Nullable
    public ClickHandler getClick() {
        return mClick;
    }

    /**
     * The implementation must assign mViewModel and request a rebind, because a new model changes
     * which observable field is watched.
     */
    public abstract void setViewModel(@Nullable MatchViewModel viewModel);

    @Nullable
    public MatchViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.fragment_matching. When attachToRoot is true, the root view is added
        // to root.
        return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and no attach, so the caller adds the returned root view itself.
        return ViewDataBinding.<FragmentMatchingBinding>inflateInternal(inflater, R.layout.fragment_matching, null, false, component);
    }

    public static FragmentMatchingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchingBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of fragment_matching, because the result is cast to this type.
        return (FragmentMatchingBinding)bind(component, view, R.layout.fragment_matching);
    }
}
