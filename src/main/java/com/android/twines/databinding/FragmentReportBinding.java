/*
 * Declares the binding type for R.layout.fragment_report. It holds final references to twelve of
 * its views and a bindable ReportViewModel. Its static inflate and bind entry points all end in
 * ViewDataBinding.inflateInternal or bind with that layout id, and storing a view model is left to
 * a subclass's setViewModel.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.app.widget.TwinesToolBar;
import com.android.twines.viewmodel.state.ReportViewModel;
import com.base.baselib.view.LocalTextView;

public abstract class FragmentReportBinding extends ViewDataBinding {

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final RecyclerView rvPic;

  @NonNull
  public final RecyclerView rvReason;

  @NonNull
  public final TwinesToolBar toolbar;

  @NonNull
  public final LocalTextView tvDes;

  @NonNull
  public final LocalTextView tvDesContent;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final LocalTextView tvUpload;

  @NonNull
  public final LocalTextView tvUploadDes;

  @NonNull
  public final LocalTextView tvWhy;

  /**
   * Written by the subclass's setViewModel. getViewModel returns whatever was last stored, which
   * is null before any call.
   */
  @Bindable
  protected ReportViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class as the number of observable slots the subclass will
   * watch. The view arguments come from the mapped layout and are stored unchanged.
   */
  public FragmentReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etDescription, ConstraintLayout main, RecyclerView rvPic, RecyclerView rvReason,
      TwinesToolBar toolbar, LocalTextView tvDes, LocalTextView tvDesContent, TextView tvLength,
      TextView tvStar, LocalTextView tvUpload, LocalTextView tvUploadDes, LocalTextView tvWhy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.main = main;
    this.rvPic = rvPic;
    this.rvReason = rvReason;
    this.toolbar = toolbar;
    this.tvDes = tvDes;
    this.tvDesContent = tvDesContent;
    this.tvLength = tvLength;
    this.tvStar = tvStar;
    this.tvUpload = tvUpload;
    this.tvUploadDes = tvUploadDes;
    this.tvWhy = tvWhy;
  }

  public abstract void setViewModel(@Nullable ReportViewModel viewModel);

  @Nullable
  public ReportViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent that DataBindingUtil holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, a given root
    // only supplies layout parameters and the inflated view stays detached.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller must add binding.getRoot() to a
    // view tree itself.
    return ViewDataBinding.<FragmentReportBinding>inflateInternal(inflater, R.layout.fragment_report, null, false, component);
  }

  @Deprecated
  public static FragmentReportBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view, and the cast expects that view to come from fragment_report.
    return (FragmentReportBinding)bind(component, view, R.layout.fragment_report);
  }
}
