// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView) BasePickerView: shows the picker content
// at the bottom of a Dialog, with an optional title bar (cancel / title / submit).
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final Context context;
    protected ViewGroup contentContainer;
    private Dialog dialog;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        this.context = options.context;
    }

    /** Puts content (with the title bar when withTitle) into the dialog. */
    protected void initViews(View content, boolean withTitle) {
        FrameLayout root = new FrameLayout(context);
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(options.bgColor);
        contentContainer.setClickable(true);
        root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        if (withTitle) {
            LinearLayout col = new LinearLayout(context);
            col.setOrientation(LinearLayout.VERTICAL);
            LinearLayout bar = new LinearLayout(context);
            bar.addView(button(options.textContentCancel, options.cancelColor, v -> dismiss()));
            TextView title = button(options.textContentTitle, Color.BLACK, null);
            title.setGravity(Gravity.CENTER);
            bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            bar.addView(button(options.textContentConfirm, options.submitColor, v -> { returnData(); dismiss(); }));
            col.addView(bar);
            col.addView(content);
            content = col;
        }
        contentContainer.addView(content);
        root.setOnClickListener(v -> { if (options.cancelable) dismiss(); });
        // The picker always shows inside a Dialog here. Android-PickerView does this only when
        // isDialog is set; by default it attaches the picker to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCancelable(options.cancelable);
        if (dialog.getWindow() != null) dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private TextView button(String text, int color, View.OnClickListener click) {
        TextView t = new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        t.setPadding(pad, pad, pad, pad);
        t.setText(text);
        t.setTextColor(color);
        if (click != null) t.setOnClickListener(click);
        return t;
    }

    /** Applies the builder's wheel styling. */
    protected void style(WheelView w, boolean cyclic) {
        w.setTextSize(options.textSizeContent);
        w.setLineSpacingMultiplier(options.lineSpacingMultiplier);
        w.setItemsVisibleCount(options.itemsVisibleCount);
        w.setTextColorCenter(options.textColorCenter);
        w.setTextColorOut(options.textColorOut);
        w.setDividerColor(options.dividerColor);
        w.setGravity(options.textGravity);
        w.isCenterLabel(options.isCenterLabel);
        w.setCyclic(cyclic);
    }

    /** Reports the current selection to the builder's listener. */
    public abstract void returnData();

    public void show() { dialog.show(); }

    public void dismiss() { dialog.dismiss(); }

    public boolean isShowing() { return dialog.isShowing(); }

    public Dialog getDialog() { return dialog; }

    public ViewGroup getDialogContainerLayout() { return contentContainer; }
}
