/*
 * Declares typed handles for the three image views of layout adapter_group_voice_user, with static
 * inflate and bind entry points for that layout. imgGif is a plain ImageView, while imgHeader and
 * imgStatus are FastImageView. Overloads without a component fetch DataBindingUtil's default and
 * forward to the overloads that pass the layout id to the library.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.yz.fastimage.FastImageView;

public abstract class AdapterGroupVoiceUserBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgGif;
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final FastImageView imgStatus;

    /**
     * Assigns each field once. The parameters run imgGif, imgHeader, imgStatus, and the two
     * FastImageView parameters can be swapped without a compile error.
     */
    public AdapterGroupVoiceUserBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imgGif
        , FastImageView imgHeader
        , FastImageView imgStatus
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgGif = imgGif;
        this.imgHeader = imgHeader;
        this.imgStatus = imgStatus;
    }

    @NonNull
    public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent and attachToRoot false, so the view comes back unattached.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_voice_user, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static AdapterGroupVoiceUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent and attachToRoot go to the library unchanged.
        return androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.adapter_group_voice_user, root, attachToRoot, bindingComponent);
    }

    public static AdapterGroupVoiceUserBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterGroupVoiceUserBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from adapter_group_voice_user.
        return (AdapterGroupVoiceUserBinding)bind(bindingComponent, view, R.layout.adapter_group_voice_user);
    }
}
