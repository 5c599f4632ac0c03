package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

/**
 * Abstract binding for layout_network_error. A subclass supplies the four views in constructor
 * order, and no field may be null.
 */
public abstract class LayoutNetworkErrorBinding extends ViewDataBinding {

    @NonNull
    public final LocalTextView btnRefresh;
    @NonNull
    public final FastImageView imgNoData;
    @NonNull
    public final RelativeLayout noSearchResult;
    @NonNull
    public final LocalTextView tvNoDate;

    /**
     * Binds an inflated view to a new data binding using the given binding component.
     * @param view The root of an inflated view hierarchy.
     * @param component The binding component to use.
     * @return A data binding containing the view.
     */
    @Deprecated
    public static LayoutNetworkErrorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id picks which binding is built for the view, and the result is cast to this
        // type.
        return (LayoutNetworkErrorBinding)ViewDataBinding.bind(component, view, R.layout.layout_network_error);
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
    public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no parent to attach to.
        return (LayoutNetworkErrorBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_network_error, root, attachToRoot, component);
    }

    /**
     * Inflates the layout into a new data binding using the default binding component.
     * @param layoutInflater The LayoutInflater used to inflate the view hierarchy.
     * @return A data binding containing the inflated view.
     */
    @NonNull
    public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable Object component) {
        return (LayoutNetworkErrorBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_network_error, null, false, component);
    }

    /**
     * Binds an inflated view to a new data binding using the default binding component.
     * @param view The root of an inflated view hierarchy.
     * @return A data binding containing the view.
     */
    public static LayoutNetworkErrorBinding bind(@NonNull View view) {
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
    public static LayoutNetworkErrorBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * localFieldCount is the number of observable fields the binding tracks. The arguments must
     * follow the field order btnRefresh, imgNoData, noSearchResult, tvNoDate.
     */
    public LayoutNetworkErrorBinding(Object component, View root, int localFieldCount,
        LocalTextView btnRefresh, FastImageView imgNoData, RelativeLayout noSearchResult,
        LocalTextView tvNoDate) {
        super(component, root, localFieldCount);
        this.btnRefresh = btnRefresh;
        this.imgNoData = imgNoData;
        this.noSearchResult = noSearchResult;
        this.tvNoDate = tvNoDate;
    }
}
