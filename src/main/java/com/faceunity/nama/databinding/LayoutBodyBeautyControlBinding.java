/*
 * Binds the body-beauty control layout. inflate builds R.layout.layout_body_beauty_control and
 * passes the root to bind, which finds the recover image and text, the divider, a RecyclerView, a
 * DiscreteSeekBar and a SwitchCompat by id. container is the root LinearLayout itself, not a
 * looked-up child. A missing id stops binding with a NullPointerException naming the first id that
 * failed. Ids are checked in the order the fields follow container.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.seekbar.DiscreteSeekBar;

public final class LayoutBodyBeautyControlBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Same view as root; bind takes it by casting rootView.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final ImageView ivBeautyRecover;

    /**
     * Typed as a plain View, so any view class under iv_line satisfies the lookup.
     */
    @NonNull
    public final View ivLine;

    @NonNull
    public final LinearLayout lytBeautyRecover;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final DiscreteSeekBar seekBar;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView tvBeautyRecover;

    @NonNull
    public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBodyBeautyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_body_beauty_control, parent, false);
        // parent must be non-null when attachToParent is true. Attaching happens here rather than
        // during inflation, so bind always receives the layout's own root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutBodyBeautyControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
                                          @NonNull ImageView ivBeautyRecover, @NonNull View ivLine,
                                          @NonNull LinearLayout lytBeautyRecover, @NonNull RecyclerView recyclerView,
                                          @NonNull DiscreteSeekBar seekBar, @NonNull SwitchCompat switchCompat,
                                          @NonNull TextView tvBeautyRecover) {
        this.root = rootView;
        this.container = container;
        this.ivBeautyRecover = ivBeautyRecover;
        this.ivLine = ivLine;
        this.lytBeautyRecover = lytBeautyRecover;
        this.recyclerView = recyclerView;
        this.seekBar = seekBar;
        this.switchCompat = switchCompat;
        this.tvBeautyRecover = tvBeautyRecover;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutBodyBeautyControlBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id whose view came back
        // null.
        missingId: {
            // The cast runs before any lookup. A root that is not a LinearLayout throws
            // ClassCastException instead of the missing-view error.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.iv_beauty_recover;
            ImageView ivBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (ivBeautyRecover == null) {
                break missingId;
            }

            id = R.id.iv_line;
            View ivLine = ViewBindings.findChildViewById(rootView, id);
            if (ivLine == null) {
                break missingId;
            }

            id = R.id.lyt_beauty_recover;
            LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (lytBeautyRecover == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.seek_bar;
            DiscreteSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.switch_compat;
            SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
            if (switchCompat == null) {
                break missingId;
            }

            id = R.id.tv_beauty_recover;
            TextView tvBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (tvBeautyRecover == null) {
                break missingId;
            }

            // rootView is passed twice, filling both root and container.
            return new LayoutBodyBeautyControlBinding((LinearLayout) rootView, container,
                    ivBeautyRecover, ivLine, lytBeautyRecover, recyclerView, seekBar, switchCompat,
                    tvBeautyRecover);
        }
        // Example: if seek_bar is absent, id still holds R.id.seek_bar, so the message names that
        // resource. Later ids such as switch_compat and tv_beauty_recover are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
