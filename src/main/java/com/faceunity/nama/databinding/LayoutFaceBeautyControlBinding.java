/*
 * Binds R.layout.layout_face_beauty_control to typed fields. inflate builds the tree, and bind
 * finds twelve child views by id and stores them with the root LinearLayout. Unlike the body
 * layout, every field except root comes from a lookup, including bottomView. Lookups run in a
 * fixed order, and the first one that returns null ends binding with a NullPointerException naming
 * that id. A layout that drops or renames any of these ids therefore fails at bind time.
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

public final class LayoutFaceBeautyControlBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Comes from the id fyt_bottom_view, so the field name differs from the resource name.
     */
    @NonNull
    public final LinearLayout bottomView;

    @NonNull
    public final ImageView ivBeautyRecover;

    @NonNull
    public final View ivLine;

    @NonNull
    public final LinearLayout linBeautyRelevance;

    @NonNull
    public final LinearLayout linSeekBar;

    @NonNull
    public final LinearLayout lytBeautyRecover;

    /**
     * The view with id rb_left_beauty_relevance must be a TextView or a subclass of one; otherwise
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final TextView rbLeftBeautyRelevance;

    /**
     * Same type rule as the left one; comes from rb_right_beauty_relevance.
     */
    @NonNull
    public final TextView rbRightBeautyRelevance;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The view with id seek_bar must be this DiscreteSeekBar type for the assignment in bind to
     * succeed.
     */
    @NonNull
    public final DiscreteSeekBar seekBar;

    @NonNull
    public final SwitchCompat switchCompat;

    @NonNull
    public final TextView tvBeautyRecover;

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceBeautyControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_face_beauty_control, parent, false);
        // parent must be non-null when attachToParent is true. inflate always passes false above,
        // so this is the only place the root is attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutFaceBeautyControlBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottomView,
                                          @NonNull ImageView ivBeautyRecover, @NonNull View ivLine,
                                          @NonNull LinearLayout linBeautyRelevance, @NonNull LinearLayout linSeekBar,
                                          @NonNull LinearLayout lytBeautyRecover, @NonNull TextView rbLeftBeautyRelevance,
                                          @NonNull TextView rbRightBeautyRelevance, @NonNull RecyclerView recyclerView,
                                          @NonNull DiscreteSeekBar seekBar, @NonNull SwitchCompat switchCompat,
                                          @NonNull TextView tvBeautyRecover) {
        this.root = rootView;
        this.bottomView = bottomView;
        this.ivBeautyRecover = ivBeautyRecover;
        this.ivLine = ivLine;
        this.linBeautyRelevance = linBeautyRelevance;
        this.linSeekBar = linSeekBar;
        this.lytBeautyRecover = lytBeautyRecover;
        this.rbLeftBeautyRelevance = rbLeftBeautyRelevance;
        this.rbRightBeautyRelevance = rbRightBeautyRelevance;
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
    public static LayoutFaceBeautyControlBinding bind(@NonNull View rootView) {
        int id;
        // Each id assignment comes before its lookup, so a break keeps the failing id for the
        // message below. Reaching the return means all twelve views were found.
        missingId: {
            id = R.id.fyt_bottom_view;
            // findChildViewById is generic, so its result is assigned straight to LinearLayout. A
            // view of another type under this id throws ClassCastException rather than taking the
            // break path.
            LinearLayout fytBottomView = ViewBindings.findChildViewById(rootView, id);
            if (fytBottomView == null) {
                break missingId;
            }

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

            id = R.id.lin_beauty_relevance;
            LinearLayout linBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (linBeautyRelevance == null) {
                break missingId;
            }

            id = R.id.lin_seek_bar;
            LinearLayout linSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (linSeekBar == null) {
                break missingId;
            }

            id = R.id.lyt_beauty_recover;
            LinearLayout lytBeautyRecover = ViewBindings.findChildViewById(rootView, id);
            if (lytBeautyRecover == null) {
                break missingId;
            }

            id = R.id.rb_left_beauty_relevance;
            TextView rbLeftBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (rbLeftBeautyRelevance == null) {
                break missingId;
            }

            id = R.id.rb_right_beauty_relevance;
            TextView rbRightBeautyRelevance = ViewBindings.findChildViewById(rootView, id);
            if (rbRightBeautyRelevance == null) {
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

            // Arguments go in constructor order: fytBottomView fills bottomView, and the rest
            // follow the field order.
            return new LayoutFaceBeautyControlBinding((LinearLayout) rootView, fytBottomView,
                    ivBeautyRecover, ivLine, linBeautyRelevance, linSeekBar, lytBeautyRecover,
                    rbLeftBeautyRelevance, rbRightBeautyRelevance, recyclerView, seekBar,
                    switchCompat, tvBeautyRecover);
        }
        // Example: with rb_left_beauty_relevance missing, id holds R.id.rb_left_beauty_relevance,
        // so the message names it. rb_right_beauty_relevance and the ids after it are never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
