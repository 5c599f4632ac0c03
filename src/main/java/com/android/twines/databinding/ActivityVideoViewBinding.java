/*
 * Resolves the video player screen's views from activity_video_view and exposes them as final
 * fields, with the RelativeLayout root returned by getRoot. inflate creates the view tree and
 * hands it to bind. bind looks up eleven child views by id and builds the binding only when all of
 * them are found. A missing view aborts with a NullPointerException naming that view's resource,
 * so a layout that drops or renames one of these ids fails at bind time rather than at first use.
 * No variables or rebinding are involved, and the fields never change after construction.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.tencent.qcloud.tuikit.tuichat.component.video.UIKitVideoView;
import com.yz.fastimage.FastImageView;

public final class ActivityVideoViewBinding implements ViewBinding {

    /**
     * The inflated layout root, kept private and exposed through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FastImageView ivBottomPlay;

    @NonNull
    public final FastImageView ivClose;

    @NonNull
    public final FastImageView ivCover;

    @NonNull
    public final FastImageView ivPlay;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final SeekBar seekBar;

    @NonNull
    public final TextView tvDownloadProgress;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvStartTime;

    @NonNull
    public final UIKitVideoView videoPlayView;

    @NonNull
    public final RelativeLayout videoViewBack;

    /**
     * Private, so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private ActivityVideoViewBinding(
            @NonNull RelativeLayout rootView,
            @NonNull FastImageView ivBottomPlay,
            @NonNull FastImageView ivClose,
            @NonNull FastImageView ivCover,
            @NonNull FastImageView ivPlay,
            @NonNull RelativeLayout rlBottom,
            @NonNull SeekBar seekBar,
            @NonNull TextView tvDownloadProgress,
            @NonNull TextView tvEndTime,
            @NonNull TextView tvStartTime,
            @NonNull UIKitVideoView videoPlayView,
            @NonNull RelativeLayout videoViewBack
    ) {
        this.rootView = rootView;
        this.ivBottomPlay = ivBottomPlay;
        this.ivClose = ivClose;
        this.ivCover = ivCover;
        this.ivPlay = ivPlay;
        this.rlBottom = rlBottom;
        this.seekBar = seekBar;
        this.tvDownloadProgress = tvDownloadProgress;
        this.tvEndTime = tvEndTime;
        this.tvStartTime = tvStartTime;
        this.videoPlayView = videoPlayView;
        this.videoViewBack = videoViewBack;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither attached nor given parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoViewBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflation always passes false, so parent only supplies layout params; attaching is done
        // by the explicit addView below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.activity_video_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the fresh root, so a layout missing any required id makes inflate throw as
        // well.
        return bind(root);
    }

    @NonNull
    public static ActivityVideoViewBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first one missing is reported by its resource name.
        int id;
        // The labelled block lets each failed lookup jump straight to the error path, with id
        // still holding the id that was not found.
        missingId:
        {
            id = R.id.ivBottomPlay;
            // findChildViewById searches the descendants of rootView, not rootView itself.
            FastImageView ivBottomPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomPlay == null) {
                break missingId;
            }

            id = R.id.ivClose;
            FastImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ivCover;
            FastImageView ivCover = ViewBindings.findChildViewById(rootView, id);
            if (ivCover == null) {
                break missingId;
            }

            id = R.id.ivPlay;
            FastImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivPlay == null) {
                break missingId;
            }

            id = R.id.rlBottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.seekBar;
            SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.tvDownloadProgress;
            TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvDownloadProgress == null) {
                break missingId;
            }

            id = R.id.tvEndTime;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tvStartTime;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // These two ids use underscores in the layout; the field names are their camel-case
            // forms.
            id = R.id.video_play_view;
            UIKitVideoView videoPlayView = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayView == null) {
                break missingId;
            }

            id = R.id.video_view_back;
            RelativeLayout videoViewBack = ViewBindings.findChildViewById(rootView, id);
            if (videoViewBack == null) {
                break missingId;
            }

            // The cast requires rootView to be a RelativeLayout; any other root type throws
            // ClassCastException even after every lookup succeeds.
            return new ActivityVideoViewBinding(
                    (RelativeLayout) rootView, ivBottomPlay, ivClose,
                    ivCover, ivPlay, rlBottom,
                    seekBar, tvDownloadProgress, tvEndTime,
                    tvStartTime, videoPlayView, videoViewBack
            );
        }
        // id holds the last value assigned before the break. For example, if tvEndTime is missing,
        // the message carries the package:id/tvEndTime style name of that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
