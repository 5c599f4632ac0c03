/*
 * Holds the view handles of the dialog_gift_list layout, including a RecyclerView and a
 * MagicIndicator, plus the static entry points that build them. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.dialog_gift_list, and both bind overloads end in
 * ViewDataBinding.bind with the same id, so the runtime chooses the concrete subclass. The
 * constructor stores each passed view in its field without checking it.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class DialogGiftListBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTitle;
    @NonNull
    public final ConstraintLayout content;
    @NonNull
    public final FastImageView ivDiamond;
    @NonNull
    public final FastImageView ivNext;
    @NonNull
    public final FastImageView ivReceiver;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Filled from the layout's root slot, so it is the same view the subclass tags as root; in the
     * static inflate methods the name root means the parent ViewGroup instead.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView tvDiamond;
    @NonNull
    public final LocalTextView tvRecharge;
    @NonNull
    public final LocalTextView tvSendTitle;

    /**
     * Parameter order must match what the subclass passes; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public DialogGiftListBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clTitle,
                                 ConstraintLayout content, FastImageView ivDiamond, FastImageView ivNext, FastImageView ivReceiver,
                                 MagicIndicator magicIndicator, RecyclerView recyclerView, ConstraintLayout root, TextView tvDiamond,
                                 LocalTextView tvRecharge, LocalTextView tvSendTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clTitle = clTitle;
        this.content = content;
        this.ivDiamond = ivDiamond;
        this.ivNext = ivNext;
        this.ivReceiver = ivReceiver;
        this.magicIndicator = magicIndicator;
        this.recyclerView = recyclerView;
        this.root = root;
        this.tvDiamond = tvDiamond;
        this.tvRecharge = tvRecharge;
        this.tvSendTitle = tvSendTitle;
    }

    @NonNull
    public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component; with attachToRoot false the parent only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Kept for callers passing their own component.
        return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, root, attachToRoot, component);
    }

    @NonNull
    public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so a caller must add the returned root to a container
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogGiftListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogGiftListBinding>inflateInternal(inflater, R.layout.dialog_gift_list, null, false, component);
    }

    public static DialogGiftListBinding bind(@NonNull View view) {
        // Binds a view inflated earlier from dialog_gift_list; the cast relies on the runtime
        // returning this type for that id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogGiftListBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogGiftListBinding) bind(component, view, R.layout.dialog_gift_list);
    }
}
