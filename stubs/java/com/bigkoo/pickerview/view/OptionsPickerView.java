// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) OptionsPickerView (one list of options).
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private final WheelView wheel;

    public OptionsPickerView(PickerOptions options) {
        super(options);
        wheel = new WheelView(context);
        style(wheel, options.cyclicOptions[0]);
        initViews(wheel, true);
    }

    public void setPicker(List<T> items) { wheel.setAdapter(new ArrayWheelAdapter<>(items)); }

    public void setSelectOptions(int option1) { wheel.setCurrentItem(option1); }

    @Override
    public void returnData() {
        // The second and third indexes are always 0 because this stub has only one wheel. The view
        // argument is always null, whereas the library passes the clicked submit view.
        if (options.optionsSelectListener != null) options.optionsSelectListener.onOptionsSelect(wheel.getCurrentItem(), 0, 0, null);
    }
}
