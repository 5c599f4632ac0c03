/*
 * Answers every data-binding lookup with nothing: no binding for any view or layout, layout id 0
 * for any tag and no name for any binding id.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Data-binding mapper of the chat module. The module's layouts use plain view binding, so it maps
 * no layout and no binding variable.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Returning null tells the binding library this mapper has no binding for the layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
