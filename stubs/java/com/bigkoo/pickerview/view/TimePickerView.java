// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) TimePickerView: year/month/day/hour/minute/
// second wheels (those enabled by type) kept inside the range dates; returnData reports the chosen Date.
package com.bigkoo.pickerview.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.bigkoo.pickerview.adapter.NumericWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;
import java.util.Calendar;
import java.util.GregorianCalendar;

public class TimePickerView extends BasePickerView {
    private static final String[] IDS = {"year", "month", "day", "hour", "min", "second"};
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final WheelView[] wheels = new WheelView[6];
    private final int[] min = new int[6];
    private final Calendar start, end;

    public TimePickerView(PickerOptions o) {
        super(o);
        start = o.startDate != null ? o.startDate : new GregorianCalendar(1900, 0, 1);
        end = o.endDate != null ? o.endDate : new GregorianCalendar(2100, 11, 31, 23, 59, 59);
        View content;
        if (o.layoutRes != 0) {
            content = LayoutInflater.from(context).inflate(o.layoutRes, null, false);
            for (int i = 0; i < 6; i++) {
                int id = context.getResources().getIdentifier(IDS[i], "id", context.getPackageName());
                wheels[i] = id == 0 ? null : content.findViewById(id);
                if (wheels[i] == null) wheels[i] = new WheelView(context);
            }
            if (o.customListener != null) o.customListener.customLayout(content);
        } else {
            LinearLayout row = new LinearLayout(context);
            for (int i = 0; i < 6; i++) row.addView(wheels[i] = new WheelView(context), new LinearLayout.LayoutParams(0, -2, 1));
            content = row;
        }
        for (int i = 0; i < 6; i++) {
            final int k = i;
            style(wheels[i], o.cyclic);
            if (o.labels[i] != null) wheels[i].setLabel(o.labels[i]);
            wheels[i].setVisibility(o.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> refresh(k + 1, selected()));
        }
        Calendar d = o.date != null ? o.date : Calendar.getInstance();
        if (d.before(start)) d = start;
        if (d.after(end)) d = end;
        refresh(0, values(d));
        initViews(content, o.layoutRes == 0);
    }

    private static int[] values(Calendar c) {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        return v;
    }

    /** Re-bounds the wheels from index `from` on to the range, keeping each wanted value where it still fits. */
    private void refresh(int from, int[] want) {
        int[] s = values(start), e = values(end);
        for (int i = from; i < 6; i++) {
            boolean atStart = true, atEnd = true;
            for (int j = 0; j < i; j++) { atStart &= want[j] == s[j]; atEnd &= want[j] == e[j]; }
            int days = new GregorianCalendar(want[0], want[1] - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
            int lo = atStart ? s[i] : (i == 1 || i == 2 ? 1 : 0);
            int hi = atEnd ? e[i] : i == 1 ? 12 : i == 2 ? days : i == 3 ? 23 : 59;
            if (i == 2) hi = Math.min(hi, days);
            want[i] = Math.max(lo, Math.min(want[i], hi));
            min[i] = lo;
            wheels[i].setAdapter(new NumericWheelAdapter(lo, hi));
            wheels[i].setCurrentItem(want[i] - lo);
        }
    }

    private int[] selected() {
        int[] v = new int[6];
        for (int i = 0; i < 6; i++) v[i] = min[i] + wheels[i].getCurrentItem();
        return v;
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            int[] v = selected();
            // The view argument is always null here, whereas the library passes the clicked submit
            // view.
            options.timeSelectListener.onTimeSelect(new GregorianCalendar(v[0], v[1] - 1, v[2], v[3], v[4], v[5]).getTime(), null);
        }
    }
}
