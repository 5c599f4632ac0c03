/*
 * Describes the match screen's views as typed, non-null references plus one bindable click
 * handler, and offers static entry points that create the binding by inflating layout
 * fragment_match or by attaching to a view inflated elsewhere. A concrete subclass fills every
 * view field once through the constructor, so these references never change afterwards. The
 * handler is stored later through setClick, and getClick returns whatever was last stored. Every
 * inflate and bind overload reaches the data binding library with the same layout id and differs
 * only in parent, attach flag and binding component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesButton;
import com.android.twines.app.widget.TwinesSlider;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.ui.fragment.home.MatchFragment.MatchClickHandler;
import com.yz.fastimage.FastImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.libpag.PAGImageView;

public abstract class FragmentMatchBinding extends ViewDataBinding {
    @NonNull
    public final TwinesSlider ageSlider;

    @NonNull
    public final TwinesButton btnVideo;

    @NonNull
    public final AppCompatButton btnVoice;

    @NonNull
    public final ConstraintLayout clFilter;

    @NonNull
    public final TagFlowLayout flowGender;

    @NonNull
    public final TagFlowLayout flowTarget;

    @NonNull
    public final FastImageView ivVideoCall;

    @NonNull
    public final FastImageView ivVip;

    @NonNull
    public final FastImageView ivVoiceCall;

    @NonNull
    public final ConstraintLayout main;

    @NonNull
    public final View maskView;

    @NonNull
    public final PAGImageView pagPreMatch;

    @NonNull
    public final TwinesToolBar toolbar;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvFilterTitle;

    @NonNull
    public final TextView tvGender;

    @NonNull
    public final TextView tvTarget;

    @NonNull
    public final TextView tvVideoCall;

    @NonNull
    public final TextView tvVoiceCall;

    /**
     * Protected so that the subclass's setClick can assign it. It may stay null, and the
     * subclass's click callbacks then ignore taps.
     */
    @Bindable
    protected MatchClickHandler mClick;

    /**
     * _localFieldCount tells the base class how many observable fields it must track, and the
     * match layout passes 0. The views arrive already cast, one per field.
     */
    public FragmentMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TwinesSlider ageSlider, TwinesButton btnVideo, AppCompatButton btnVoice,
            ConstraintLayout clFilter, TagFlowLayout flowGender, TagFlowLayout flowTarget,
            FastImageView ivVideoCall, FastImageView ivVip, FastImageView ivVoiceCall,
            ConstraintLayout main, View maskView, PAGImageView pagPreMatch, TwinesToolBar toolbar,
            TextView tvAge, TextView tvFilterTitle, TextView tvGender, TextView tvTarget,
            TextView tvVideoCall, TextView tvVoiceCall) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ageSlider = ageSlider;
        this.btnVideo = btnVideo;
        this.btnVoice = btnVoice;
        this.clFilter = clFilter;
        this.flowGender = flowGender;
        this.flowTarget = flowTarget;
        this.ivVideoCall = ivVideoCall;
        this.ivVip = ivVip;
        this.ivVoiceCall = ivVoiceCall;
        this.main = main;
        this.maskView = maskView;
        this.pagPreMatch = pagPreMatch;
        this.toolbar = toolbar;
        this.tvAge = tvAge;
        this.tvFilterTitle = tvFilterTitle;
        this.tvGender = tvGender;
        this.tvTarget = tvTarget;
        this.tvVideoCall = tvVideoCall;
        this.tvVoiceCall = tvVoiceCall;
    }

    /**
     * Callers should use this setter rather than writing mClick directly, because the
     * implementation also announces the change through notifyPropertyChanged and requests a
     * rebind.
     */
    public abstract void setClick(@Nullable MatchClickHandler click);

    @Nullable
    public MatchClickHandler getClick() {
        return mClick;
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil currently holds.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is neither given container layout params nor attached, so the
        // caller must add it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.fragment_match and returns the binding for it. When
        // attachToRoot is true, the root view is added to root immediately.
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation with a null parent and attachToRoot false.
        return ViewDataBinding.<FragmentMatchBinding>inflateInternal(inflater, R.layout.fragment_match, null, false, component);
    }

    public static FragmentMatchBinding bind(@NonNull View view) {
        // The view must be the root of layout fragment_match, because that layout id is passed on
        // and the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMatchBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMatchBinding)bind(component, view, R.layout.fragment_match);
    }
}
