/*
 * Declares the one view handle, imgHeader, for layout adapter_group_voice_user_tip, plus static
 * entry points that inflate that layout or bind an existing view to it. Overloads without a
 * component fetch DataBindingUtil's default and forward to the four-argument inflate or the
 * two-argument bind, which pass the layout id to the library.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupVoiceUserTipBinding extends ViewDataBinding {
    @NonNull
    public final FastImageView imgHeader;

    /**
     * imgHeader is set once here from a view that the concrete subclass has located;
     * _localFieldCount goes straight to ViewDataBinding.
     */
    public AdapterGroupVoiceUserTipBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FastImageView imgHeader
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgHeader = imgHeader;
    }

    @NonNull
    public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the result is not added to any view group.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_voice_user_tip, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterGroupVoiceUserTipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot reach the library unchanged.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_voice_user_tip, root, attachToRoot, bindingComponent);
    }

    public static AdapterGroupVoiceUserTipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGroupVoiceUserTipBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from adapter_group_voice_user_tip.
        return (AdapterGroupVoiceUserTipBinding)bind(bindingComponent, view, R.layout.adapter_group_voice_user_tip);
    }
}
