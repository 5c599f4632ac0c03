/*
 * Holds the view handles of the dialog_forward_message layout and the static ways to get them.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads go through ViewDataBinding.bind with it, so the data-binding runtime picks and
 * builds the concrete subclass. The constructor only stores what it is given and looks nothing up,
 * so a subclass must pass the views in exactly the declared parameter order.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalEditText;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogForwardMessageBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnCancel;
    @NonNull
    public final LocalTextView btnConfirm;
    @NonNull
    public final LocalEditText etRemark;
    @NonNull
    public final FastImageView img;
    @NonNull
    public final FastImageView imgClose;
    @NonNull
    public final FastImageView imgEmoji;
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final FastImageView imgPlay;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final RelativeLayout rlUser;
    @NonNull
    public final RecyclerView rvHeader;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final LocalTextView tvTitle;
    @NonNull
    public final View viewGradient;

    /**
     * _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
     * fields; each view argument is then stored in the field of the same name.
     */
    public DialogForwardMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       TextView btnCancel, LocalTextView btnConfirm, LocalEditText etRemark, FastImageView img,
                                       FastImageView imgClose, FastImageView imgEmoji, FastImageView imgHeader, FastImageView imgPlay,
                                       RelativeLayout rlContent, RelativeLayout rlUser, RecyclerView rvHeader, TextView tvContent,
                                       TextView tvName, LocalTextView tvTitle, View viewGradient) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.etRemark = etRemark;
        this.img = img;
        this.imgClose = imgClose;
        this.imgEmoji = imgEmoji;
        this.imgHeader = imgHeader;
        this.imgPlay = imgPlay;
        this.rlContent = rlContent;
        this.rlUser = rlUser;
        this.rvHeader = rvHeader;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvTitle = tvTitle;
        this.viewGradient = viewGradient;
    }

    /**
     * Fills in the process-wide default component from DataBindingUtil; with attachToRoot false,
     * root only lends layout parameters to the new view.
     */
    @NonNull
    public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that pass their own component; with attachToRoot true the inflated tree is
     * also added to root.
     */
    @Deprecated
    @NonNull
    public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogForwardMessageBinding>inflateInternal(inflater, R.layout.dialog_forward_message, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attaching, so the returned root has no parent layout
     * parameters yet.
     */
    @NonNull
    public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogForwardMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogForwardMessageBinding>inflateInternal(inflater, R.layout.dialog_forward_message, null, false, component);
    }

    /**
     * For a view already inflated from dialog_forward_message; the cast relies on the runtime
     * returning this binding type for that layout id.
     */
    public static DialogForwardMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogForwardMessageBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogForwardMessageBinding) bind(component, view, R.layout.dialog_forward_message);
    }
}
