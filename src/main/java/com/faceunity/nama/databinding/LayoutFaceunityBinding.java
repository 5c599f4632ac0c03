/*
 * Binds the top-level panel layout R.layout.layout_faceunity. inflate builds the tree, and bind
 * finds six control panels, a CheckGroup, a divider image and six CheckBoxCompat views by id, then
 * stores them with the root LinearLayout. Lookups run in order, and the first missing id aborts
 * binding with a NullPointerException naming it. The binding only holds references; it sets no
 * listeners and no state on the views.
 */
package com.faceunity.nama.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.faceunity.nama.R;
import com.faceunity.nama.checkbox.CheckBoxCompat;
import com.faceunity.nama.checkbox.CheckGroup;
import com.faceunity.nama.control.BodyBeautyControlView;
import com.faceunity.nama.control.FaceBeautyShapeControlView;
import com.faceunity.nama.control.FaceBeautySkinControlView;
import com.faceunity.nama.control.FilterControlView;
import com.faceunity.nama.control.MakeupControlView;
import com.faceunity.nama.control.PropControlView;

public final class LayoutFaceunityBinding implements ViewBinding {

    @NonNull
    public final LinearLayout root;

    /**
     * Comes from control_beauty_shape. Each control field is filled from a control_* id whose
     * words run in a different order from the field name, for example control_body for
     * bodyControl.
     */
    @NonNull
    public final FaceBeautyShapeControlView beautyShapeControl;

    @NonNull
    public final FaceBeautySkinControlView beautySkinControl;

    @NonNull
    public final BodyBeautyControlView bodyControl;

    @NonNull
    public final FilterControlView filterControl;

    @NonNull
    public final MakeupControlView makeupControl;

    @NonNull
    public final PropControlView propControl;

    /**
     * Comes from group_function.
     */
    @NonNull
    public final CheckGroup functionGroup;

    @NonNull
    public final ImageView line;

    /**
     * Each radio_* id fills the radio* field with the same words. The view under each id must be a
     * CheckBoxCompat or a subclass of it.
     */
    @NonNull
    public final CheckBoxCompat radioBody;

    @NonNull
    public final CheckBoxCompat radioFilter;

    @NonNull
    public final CheckBoxCompat radioMakeup;

    @NonNull
    public final CheckBoxCompat radioShapeBeauty;

    @NonNull
    public final CheckBoxCompat radioSkinBeauty;

    @NonNull
    public final CheckBoxCompat radioSticker;

    @NonNull
    public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFaceunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_faceunity, parent, false);
        // parent must be non-null when attachToParent is true. inflate passes false above, so this
        // is the only place the root gets attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public LayoutFaceunityBinding(@NonNull LinearLayout rootView,
                                  @NonNull FaceBeautyShapeControlView beautyShapeControl,
                                  @NonNull FaceBeautySkinControlView beautySkinControl,
                                  @NonNull BodyBeautyControlView bodyControl,
                                  @NonNull FilterControlView filterControl,
                                  @NonNull MakeupControlView makeupControl,
                                  @NonNull PropControlView propControl,
                                  @NonNull CheckGroup functionGroup,
                                  @NonNull ImageView line,
                                  @NonNull CheckBoxCompat radioBody,
                                  @NonNull CheckBoxCompat radioFilter,
                                  @NonNull CheckBoxCompat radioMakeup,
                                  @NonNull CheckBoxCompat radioShapeBeauty,
                                  @NonNull CheckBoxCompat radioSkinBeauty,
                                  @NonNull CheckBoxCompat radioSticker) {
        this.root = rootView;
        this.beautyShapeControl = beautyShapeControl;
        this.beautySkinControl = beautySkinControl;
        this.bodyControl = bodyControl;
        this.filterControl = filterControl;
        this.makeupControl = makeupControl;
        this.propControl = propControl;
        this.functionGroup = functionGroup;
        this.line = line;
        this.radioBody = radioBody;
        this.radioFilter = radioFilter;
        this.radioMakeup = radioMakeup;
        this.radioShapeBeauty = radioShapeBeauty;
        this.radioSkinBeauty = radioSkinBeauty;
        this.radioSticker = radioSticker;
    }

    /**
     * Returns the same LinearLayout that bind received as rootView.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutFaceunityBinding bind(@NonNull View rootView) {

        // id records the lookup being attempted, so a break carries the unresolved id to the error
        // below.
        int id;
        missingId: {
            id = R.id.control_beauty_shape;
            // findChildViewById is generic, so its result is cast to the declared view class. A
            // different class under this id throws ClassCastException instead of reaching the
            // break path.
            FaceBeautyShapeControlView controlBeautyShape = ViewBindings.findChildViewById(rootView, id);
            if (controlBeautyShape == null) {
                break missingId;
            }
            id = R.id.control_beauty_skin;
            FaceBeautySkinControlView controlBeautySkin = ViewBindings.findChildViewById(rootView, id);
            if (controlBeautySkin == null) {
                break missingId;
            }

            id = R.id.control_body;
            BodyBeautyControlView controlBody = ViewBindings.findChildViewById(rootView, id);
            if (controlBody == null) {
                break missingId;
            }

            id = R.id.control_filter;
            FilterControlView controlFilter = ViewBindings.findChildViewById(rootView, id);
            if (controlFilter == null) {
                break missingId;
            }

            id = R.id.control_makeup;
            MakeupControlView controlMakeup = ViewBindings.findChildViewById(rootView, id);
            if (controlMakeup == null) {
                break missingId;
            }

            id = R.id.control_prop;
            PropControlView controlProp = ViewBindings.findChildViewById(rootView, id);
            if (controlProp == null) {
                break missingId;
            }

            // The CheckGroup is checked after all six panels. If a panel is missing, the error
            // names that panel and group_function is never looked up.
            id = R.id.group_function;
            CheckGroup groupFunction = ViewBindings.findChildViewById(rootView, id);
            if (groupFunction == null) {
                break missingId;
            }

            id = R.id.line;
            ImageView line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            // The six selector lookups run in the order body, filter, makeup, shape, skin,
            // sticker, which matches the constructor's parameter order.
            id = R.id.radio_body;
            CheckBoxCompat radioBody = ViewBindings.findChildViewById(rootView, id);
            if (radioBody == null) {
                break missingId;
            }

            id = R.id.radio_filter;
            CheckBoxCompat radioFilter = ViewBindings.findChildViewById(rootView, id);
            if (radioFilter == null) {
                break missingId;
            }

            id = R.id.radio_makeup;
            CheckBoxCompat radioMakeup = ViewBindings.findChildViewById(rootView, id);
            if (radioMakeup == null) {
                break missingId;
            }

            id = R.id.radio_shape_beauty;
            CheckBoxCompat radioShapeBeauty = ViewBindings.findChildViewById(rootView, id);
            if (radioShapeBeauty == null) {
                break missingId;
            }

            id = R.id.radio_skin_beauty;
            CheckBoxCompat radioSkinBeauty = ViewBindings.findChildViewById(rootView, id);
            if (radioSkinBeauty == null) {
                break missingId;
            }

            id = R.id.radio_sticker;
            CheckBoxCompat radioSticker = ViewBindings.findChildViewById(rootView, id);
            if (radioSticker == null) {
                break missingId;
            }

            // Local names follow the ids, while constructor parameters follow the field names.
            // Position alone links them: controlBeautyShape fills beautyShapeControl, and
            // groupFunction fills functionGroup.
            return new LayoutFaceunityBinding((LinearLayout) rootView, controlBeautyShape, controlBeautySkin,
                    controlBody, controlFilter, controlMakeup, controlProp, groupFunction, line,
                    radioBody, radioFilter, radioMakeup, radioShapeBeauty, radioSkinBeauty,
                    radioSticker);
        }
        // Example: if radio_makeup is absent, id is R.id.radio_makeup when the break happens, so
        // the message ends with that id's name. radio_shape_beauty and the ids after it are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
