// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) PickerOptions: what the builders collect.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.view.Gravity;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnOptionsSelectListener optionsSelectListener;
    public OnTimeSelectListener timeSelectListener;
    public CustomListener customListener;
    /**
     * The library's constructor takes a picker type and sets layoutRes to that type's default
     * layout; here layoutRes stays 0 unless set.
     */
    public int layoutRes, textGravity = Gravity.CENTER, textSizeContent = 18, itemsVisibleCount = 9;
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date, startDate, endDate;
    public boolean isDialog, cancelable = true, cyclic, isCenterLabel = true;
    public boolean[] cyclicOptions = new boolean[3];
    public float lineSpacingMultiplier = 1.6f;
    public int textColorCenter = 0xFF2A2A2A, textColorOut = 0xFFA8A8A8, dividerColor = 0xFFD5D5D5, bgColor = 0xFFFFFFFF;
    public int submitColor = 0xFF057DFF, cancelColor = 0xFF057DFF;
    public String textContentTitle = "", textContentCancel = "Cancel", textContentConfirm = "Confirm";
    public String[] labels = new String[6];
}
