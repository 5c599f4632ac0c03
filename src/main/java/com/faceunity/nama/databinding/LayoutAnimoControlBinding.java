/*
 * Binds the animoji control layout. inflate builds R.layout.layout_animo_control, and bind finds
 * two check boxes, a RecyclerView and a CheckGroup by id, then stores them with the root. The
 * container field is not looked up: it is the root LinearLayout itself, so root and container
 * refer to the same view. A missing id stops binding with a NullPointerException.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;

public final class LayoutAnimoControlBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    @NonNull
    public final CheckBoxCompat cbAnimoji;

    @NonNull
    public final CheckBoxCompat cbFilter;

    /**
     * Same object as root; bind takes it from rootView, not from an id.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Comes from the view with id rg_anim, so the field name differs from the resource name.
     */
    @NonNull
    public final CheckGroup animGroup;

    @NonNull
    public static LayoutAnimoControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutAnimoControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_animo_control, parent, false);
        // With attachToParent true, parent must be non-null. The inflate call above used parent
        // only for layout params.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutAnimoControlBinding(@NonNull LinearLayout rootView, @NonNull CheckBoxCompat cbAnimoji,
                                     @NonNull CheckBoxCompat cbFilter, @NonNull LinearLayout container,
                                     @NonNull RecyclerView recyclerView, @NonNull CheckGroup animGroup) {
        this.root = rootView;
        this.cbAnimoji = cbAnimoji;
        this.cbFilter = cbFilter;
        this.container = container;
        this.recyclerView = recyclerView;
        this.animGroup = animGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutAnimoControlBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, so a break leaves it on the first missing view for the
        // error message below.
        missingId: {
            id = R.id.cb_animoji;
            CheckBoxCompat cbAnimoji = ViewBindings.findChildViewById(rootView, id);
            if (cbAnimoji == null) {
                break missingId;
            }

            id = R.id.cb_filter;
            CheckBoxCompat cbFilter = ViewBindings.findChildViewById(rootView, id);
            if (cbFilter == null) {
                break missingId;
            }

            // This is a cast, not a lookup. It throws ClassCastException if the root is not a
            // LinearLayout, and it can never take the missing-id path.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.rg_anim;
            CheckGroup animGroup = ViewBindings.findChildViewById(rootView, id);
            if (animGroup == null) {
                break missingId;
            }

            return new LayoutAnimoControlBinding((LinearLayout) rootView, cbAnimoji, cbFilter,
                    container, recyclerView, animGroup);
        }
        // getResourceName turns the numeric id back into its full resource name. For example, a
        // missing rg_anim gives a message ending in id/rg_anim.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
