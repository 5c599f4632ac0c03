/*
 * Holds the seven view handles of the dialog_friend_application layout and the static ways to
 * create or attach them. The inflate overloads delegate to ViewDataBinding.inflateInternal and the
 * bind overloads to ViewDataBinding.bind, each with that layout id, while the overloads without a
 * component fill in DataBindingUtil's default. The constructor assigns the passed views in
 * declared order and does no lookup.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.yz.fastimage.FastImageView;

public abstract class DialogFriendApplicationBinding extends ViewDataBinding {
    @NonNull
    public final LocalTextView btnAgree;
    @NonNull
    public final LocalTextView btnDelete;
    @NonNull
    public final FastImageView imgClose;
    @NonNull
    public final FastImageView imgHeader;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvRemark;
    @NonNull
    public final LocalTextView tvTitle;

    /**
     * The view arguments are taken as given; _localFieldCount goes to ViewDataBinding, which uses
     * it for how many observable fields to watch.
     */
    public DialogFriendApplicationBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LocalTextView btnAgree, LocalTextView btnDelete, FastImageView imgClose,
                                          FastImageView imgHeader, TextView tvName, TextView tvRemark, LocalTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAgree = btnAgree;
        this.btnDelete = btnDelete;
        this.imgClose = imgClose;
        this.imgHeader = imgHeader;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component; root is the parent for
        // layout parameters and is only added to when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogFriendApplicationBinding>inflateInternal(inflater, R.layout.dialog_friend_application, root, attachToRoot, component);
    }

    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogFriendApplicationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the result is a detached tree.
        return ViewDataBinding.<DialogFriendApplicationBinding>inflateInternal(inflater, R.layout.dialog_friend_application, null, false, component);
    }

    public static DialogFriendApplicationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogFriendApplicationBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogFriendApplicationBinding) bind(component, view, R.layout.dialog_friend_application);
    }
}
