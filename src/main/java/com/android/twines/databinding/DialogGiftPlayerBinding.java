/*
 * Binds a layout whose root is a FrameLayout holding one SVGAImageView, using plain view binding
 * rather than the data-binding runtime: inflate builds the tree and bind finds the player by id,
 * so both paths end in the same check.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.opensource.svgaplayer.SVGAImageView;

public final class DialogGiftPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final SVGAImageView svgaPlayer;

    private DialogGiftPlayerBinding(@NonNull FrameLayout rootView,
                                    @NonNull SVGAImageView svgaPlayer) {
        this.rootView = rootView;
        this.svgaPlayer = svgaPlayer;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGiftPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGiftPlayerBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that parent still supplies layout parameters; parent must
        // be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_gift_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGiftPlayerBinding bind(@NonNull View rootView) {
        int id;
        // A missing view breaks out of the labeled block to the single error path; a found view
        // returns from inside it.
        missingId:
        {
            id = R.id.svga_player;
            SVGAImageView svgaPlayer = ViewBindings.findChildViewById(rootView, id);
            if (svgaPlayer == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a FrameLayout.
            return new DialogGiftPlayerBinding((FrameLayout) rootView, svgaPlayer);
        }
        // The error names the id by its resource name rather than its int value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
