// Stand-in for the data-binding mapper generated for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper): the library has no binding layouts.
package com.chad.library;

import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View view, int layoutId) { return null; }
    @Override public ViewDataBinding getDataBinder(DataBindingComponent c, View[] views, int layoutId) { return null; }
    @Override public int getLayoutId(String tag) { return 0; }
    @Override public String convertBrIdToString(int id) { return null; }
}
