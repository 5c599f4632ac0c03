// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper) BaseDataBindingHolder.
package com.chad.library.adapter.base.viewholder;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    private final BD dataBinding;

    public BaseDataBindingHolder(@NonNull View view) {
        super(view);
        // Header/footer containers carry no binding tag, so they get no binding.
        dataBinding = view.getTag() instanceof String ? DataBindingUtil.bind(view) : DataBindingUtil.getBinding(view);
    }

    @Nullable
    public BD getDataBinding() { return dataBinding; }
}
