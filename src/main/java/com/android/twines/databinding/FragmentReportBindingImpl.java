/*
 * Binds a report screen's views to a ReportViewModel. The constructor maps the inflated view tree
 * into view fields and schedules a first bind. Setters and field callbacks raise bits in
 * mDirtyFlags: 0x1 for a change in the observed integer field, 0x2 for a new view model and 0x4
 * for a full invalidation. executeBindings reads and clears those bits to refresh the views, and
 * only a full invalidation also sets the translated hint and toolbar title.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.android.twines.viewmodel.state.ReportViewModel;

import me.hgj.jetpackmvvm.callback.databind.IntObservableField;

import app.strings.LocalizationManager;

public class FragmentReportBindingImpl extends FragmentReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 4 to 11 of the 12-slot array built by mapBindings; slots 0 to 3
        // are the tagged views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvStar, 4);
        sViewsWithIds.put(R.id.tv_why, 5);
        sViewsWithIds.put(R.id.rv_reason, 6);
        sViewsWithIds.put(R.id.tv_des, 7);
        sViewsWithIds.put(R.id.tv_des_content, 8);
        sViewsWithIds.put(R.id.tv_upload, 9);
        sViewsWithIds.put(R.id.tv_upload_des, 10);
        sViewsWithIds.put(R.id.rv_pic, 11);
    }

    // General variables.
    private long mDirtyFlags = -1L;

    public FragmentReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching registration slot
        // 0 used for the integer field.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.android.twines.app.widget.TwinesToolBar) bindings[1]
            , (com.base.baselib.view.LocalTextView) bindings[7]
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.base.baselib.view.LocalTextView) bindings[9]
            , (com.base.baselib.view.LocalTextView) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[5]
            );
        this.etDescription.setTag(null);
        this.main.setTag(null);
        this.toolbar.setTag(null);
        this.tvLength.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; nothing is
                // lost because 0x4 lies inside the 0x7 mask that recomputes the counter.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the viewModel variable
        if (5 == variableId) {
            // An object of another type under id 5 throws ClassCastException; any other id returns
            // false so the caller knows the variable does not belong here.
            setViewModel((ReportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReportViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the counter field from the new view model and
            // move the slot-0 registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLength((IntObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLength(IntObservableField ViewModelLength, int fieldId) {
        // Only field id 0 marks the counter dirty; any other id returns false and schedules no
        // pass.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLengthJavaLangObjectNullViewModelLength300 = null;
        IntObservableField viewModelLength = null;
        java.lang.Object viewModelLengthJavaLangObjectNull = null;
        com.android.twines.viewmodel.state.ReportViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    viewModelLength = viewModel.getReportType();
                }
                // Moves the slot-0 observation to the current field, or drops it when the view
                // model or field is null, so a replaced field no longer marks this binding dirty.
                updateRegistration(0, viewModelLength);

                // A null field leaves the value null, and the concatenation then gives "null/300";
                // a value of 42 gives "42/300".
                if (viewModelLength != null) {
                    viewModelLengthJavaLangObjectNull = viewModelLength.get();
                }

                // text shown as "<length>/300"
                viewModelLengthJavaLangObjectNullViewModelLength300 = (viewModelLengthJavaLangObjectNull) + ("/300");
        }
        // The hint and title change only through invalidateAll; field or view model updates leave
        // them as they are.
        if ((dirtyFlags & 0x4L) != 0) {
            this.etDescription.setHint(LocalizationManager.INSTANCE.translate("report_reason_more"));
            this.toolbar.setTitle(LocalizationManager.INSTANCE.translate("report"));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLength, viewModelLengthJavaLangObjectNullViewModelLength300);
        }
    }
}
