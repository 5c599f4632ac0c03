// Stand-in for XPopup (com.github.li-xiaojun:XPopup) VerticalRecyclerView: a vertical list with an optional divider.
package com.lxj.xpopup.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class VerticalRecyclerView extends RecyclerView {
    public VerticalRecyclerView(@NonNull Context context) { this(context, null); }

    public VerticalRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    public void setupDivider(Boolean isDark) {
        Paint p = new Paint();
        p.setColor(Boolean.TRUE.equals(isDark) ? 0xFF333333 : 0xFFEEEEEE);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull State state) {
                for (int i = 0; i < parent.getChildCount() - 1; i++) {
                    View v = parent.getChildAt(i);
                    c.drawRect(v.getLeft(), v.getBottom(), v.getRight(), v.getBottom() + 1, p);
                }
            }
        });
    }
}
