package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract binding for layout_search_title. A subclass supplies the five views in constructor
 * order, and no field may be null.
 */
public abstract class LayoutSearchTitleBinding extends ViewDataBinding {

    @NonNull
    public final LocalTextView btnSearch;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FastImageView ivClean;
    @NonNull
    public final FastImageView ivSearch;
    @NonNull
    public final ConstraintLayout searchTitleRoot;

    /**
     * Binds an inflated view to a new data binding using the given binding component.
     * @param view The root of an inflated view hierarchy.
     * @param component The binding component to use.
     * @return A data binding containing the view.
     */
    @Deprecated
    public static LayoutSearchTitleBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks which binding is built for the view, and the result is cast to this
        // type.
        return (LayoutSearchTitleBinding)ViewDataBinding.bind(component, view, R.layout.layout_search_title);
    }

    /**
     * Inflates the layout into a new data binding using the given binding component.
     * @param layoutInflater The LayoutInflater used to inflate the view hierarchy.
     * @param root The parent of the inflated view hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the parent.
     * @param component The binding component to use.
     * @return A data binding containing the inflated view.
     */
    @Deprecated
    @NonNull
    public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no parent to attach to.
        return (LayoutSearchTitleBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_search_title, root, attachToRoot, component);
    }

    /**
     * Inflates the layout into a new data binding using the default binding component.
     * @param layoutInflater The LayoutInflater used to inflate the view hierarchy.
     * @return A data binding containing the inflated view.
     */
    @NonNull
    public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegates to the overload without a parent, so the inflated root gets no layout params
        // from one.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout without a parent into a new data binding using the given binding component.
     * @param layoutInflater The LayoutInflater used to inflate the view hierarchy.
     * @param component The binding component to use.
     * @return A data binding containing the inflated view.
     */
    @Deprecated
    @NonNull
    public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        // Inflates without a parent, so the root's own layout params are not applied until
        // something adds it to a parent.
        return (LayoutSearchTitleBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_search_title, null, false, component);
    }

    /**
     * Binds an inflated view to a new data binding using the default binding component.
     * @param view The root of an inflated view hierarchy.
     * @return A data binding containing the view.
     */
    public static LayoutSearchTitleBinding bind(@NonNull View view) {
        // Uses the application-wide default component, which is null unless one was set through
        // DataBindingUtil.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout into a new data binding using the default binding component.
     * @param layoutInflater The LayoutInflater used to inflate the view hierarchy.
     * @param root The parent of the inflated view hierarchy.
     * @param attachToRoot True if the inflated hierarchy should be attached to the parent.
     * @return A data binding containing the inflated view.
     */
    @NonNull
    public static LayoutSearchTitleBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable fields the binding tracks. The arguments must
     * follow the field order btnSearch, editText, ivClean, ivSearch, searchTitleRoot.
     */
    public LayoutSearchTitleBinding(Object component, View root, int localFieldCount,
        LocalTextView btnSearch, EditText editText, FastImageView ivClean, FastImageView ivSearch,
        ConstraintLayout searchTitleRoot) {
        super(component, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.editText = editText;
        this.ivClean = ivClean;
        this.ivSearch = ivSearch;
        this.searchTitleRoot = searchTitleRoot;
    }
}
