/*
 * Exposes the nine identified views of the adapter_select_friends layout as final public fields:
 * two FastImageViews, two LinearLayouts, a RelativeLayout, two TextViews, a LocalTextView and a
 * plain View. Instances are built by inflating that layout or by attaching to a view already
 * inflated from it. The convenience overloads supply DataBindingUtil's default component and
 * delegate to the @Deprecated overloads, which give ViewDataBinding the layout id and cast the
 * result. AdapterSelectFriendsBindingImpl fills the fields from its mapped view array.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class AdapterSelectFriendsBinding extends ViewDataBinding {
    /**
     * Field order does not follow the layout: AdapterSelectFriendsBindingImpl reads imgHeader from
     * slot 3 and imgSelect from slot 2.
     */
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final FastImageView imgSelect;
    @NonNull
    public final LinearLayout llName;
    @NonNull
    public final LinearLayout llSign;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LocalTextView tvNicknameTitle;
    @NonNull
    public final TextView tvSign;
    @NonNull
    public final View viewFooter;

    /**
     * Parameters run alphabetically by field name, not in layout order, so a subclass must pass
     * views in exactly this order. Both FastImageViews, both LinearLayouts and the TextViews share
     * types, so a swapped pair would still compile and would only show up as the wrong view at
     * runtime.
     */
    public AdapterSelectFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FastImageView imgHeader, FastImageView imgSelect, LinearLayout llName,
            LinearLayout llSign, RelativeLayout rlContent, TextView tvName,
            LocalTextView tvNicknameTitle, TextView tvSign, View viewFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
        this.imgSelect = imgSelect;
        this.llName = llName;
        this.llSign = llSign;
        this.rlContent = rlContent;
        this.tvName = tvName;
        this.tvNicknameTitle = tvNicknameTitle;
        this.tvSign = tvSign;
        this.viewFooter = viewFooter;
    }

    @NonNull
    public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component; with attachToRoot false the parent
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the row root has no container layout params yet.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast is valid because this layout id resolves to a binding of this type.
        return (AdapterSelectFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_friends, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterSelectFriendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false attach flag give a detached root view.
        return (AdapterSelectFriendsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_select_friends, null, false, component);
    }

    public static AdapterSelectFriendsBinding bind(@NonNull View view) {
        // Uses the default component for an already inflated view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterSelectFriendsBinding bind(@NonNull View view, @Nullable Object component) {
        // view must come from adapter_select_friends, since that id picks the binding class in
        // ViewDataBinding.bind.
        return (AdapterSelectFriendsBinding) ViewDataBinding.bind(component, view, R.layout.adapter_select_friends);
    }
}
