/*
 * Binds R.layout.layout_effect_control, whose root is itself the RecyclerView. bind does no id
 * lookups, and both fields refer to the root view.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.faceunity.nama.R;

public final class LayoutEffectControlBinding implements ViewBinding {

    @NonNull
    public final RecyclerView root;

    /**
     * Same object as root.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public static LayoutEffectControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutEffectControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_effect_control, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutEffectControlBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public RecyclerView getRoot() {
        return root;
    }

    @NonNull
    public static LayoutEffectControlBinding bind(@NonNull View rootView) {
        // Unlike the other binds, this one rejects a null rootView up front, with a
        // NullPointerException whose message is "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the layout root is not a RecyclerView.
        RecyclerView recyclerView = (RecyclerView) rootView;

        return new LayoutEffectControlBinding((RecyclerView) rootView, recyclerView);
    }
}
