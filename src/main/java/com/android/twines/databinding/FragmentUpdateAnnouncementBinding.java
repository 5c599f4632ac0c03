/*
 * Declares the views of the fragment_update_announcement layout: an edit field for the content,
 * the root container, an included title bar and a counter text view. The layout has no bindable
 * variables. The subclass fills the fields and sets the edit field's hint. All static inflate and
 * bind overloads pass down to ViewDataBinding with this layout id, and the non-deprecated ones
 * supply the default component.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;

public abstract class FragmentUpdateAnnouncementBinding extends ViewDataBinding {
    @NonNull
    public final EditText etContent;

    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LayoutTitleBinding titleLayout;

    /**
     * The text view that shows the content count; nothing in the binding sets its text.
     */
    @NonNull
    public final TextView tvContentCount;

    public FragmentUpdateAnnouncementBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText etContent, RelativeLayout main,
            LayoutTitleBinding titleLayout, TextView tvContentCount) {
        // The local field count reserves the observer slots the subclass needs; this layout passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.etContent = etContent;
        this.main = main;
        this.titleLayout = titleLayout;
        this.tvContentCount = tvContentCount;
    }

    @NonNull
    public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout parameters and the view is
        // returned unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no container layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_update_announcement, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentUpdateAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentUpdateAnnouncementBinding>inflateInternal(inflater, R.layout.fragment_update_announcement, null, false, component);
    }

    public static FragmentUpdateAnnouncementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUpdateAnnouncementBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an already inflated view of this layout; the cast assumes the view came from
        // fragment_update_announcement.
        return (FragmentUpdateAnnouncementBinding)bind(component, view, R.layout.fragment_update_announcement);
    }
}
