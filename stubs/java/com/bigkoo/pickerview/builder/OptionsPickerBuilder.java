// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) OptionsPickerBuilder.
package com.bigkoo.pickerview.builder;

import android.content.Context;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

public class OptionsPickerBuilder {
    /**
     * The library builds these options with the options-picker type, which selects its default
     * layout; this stub's options carry no type and no layout.
     */
    private final PickerOptions o = new PickerOptions();

    public OptionsPickerBuilder(Context context, OnOptionsSelectListener listener) {
        o.context = context;
        o.optionsSelectListener = listener;
    }

    public OptionsPickerBuilder isDialog(boolean isDialog) { o.isDialog = isDialog; return this; }
    public OptionsPickerBuilder setContentTextSize(int size) { o.textSizeContent = size; return this; }
    public OptionsPickerBuilder setLineSpacingMultiplier(float m) { o.lineSpacingMultiplier = m; return this; }
    public OptionsPickerBuilder setItemVisibleCount(int count) { o.itemsVisibleCount = count; return this; }
    public OptionsPickerBuilder setTitleText(String text) { o.textContentTitle = text; return this; }
    public OptionsPickerBuilder setCancelText(String text) { o.textContentCancel = text; return this; }
    public OptionsPickerBuilder setSubmitText(String text) { o.textContentConfirm = text; return this; }
    public OptionsPickerBuilder setSubmitColor(int color) { o.submitColor = color; return this; }
    public OptionsPickerBuilder setOutSideCancelable(boolean cancelable) { o.cancelable = cancelable; return this; }
    public OptionsPickerBuilder setTextColorCenter(int color) { o.textColorCenter = color; return this; }
    public OptionsPickerBuilder setTextColorOut(int color) { o.textColorOut = color; return this; }
    public OptionsPickerBuilder setDividerColor(int color) { o.dividerColor = color; return this; }
    public OptionsPickerBuilder setBgColor(int color) { o.bgColor = color; return this; }

    public OptionsPickerBuilder setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        o.cyclicOptions = new boolean[]{cyclic1, cyclic2, cyclic3};
        return this;
    }

    public <T> OptionsPickerView<T> build() { return new OptionsPickerView<>(o); }
}
