// Stand-in for hongyang's FlowLayout (com.zhy:flowlayout-lib) TagFlowLayout: shows a TagAdapter's tags; a tap
// toggles a tag's checked state (XML attribute max_select: 1 = single choice, -1 = any number) and is reported.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import java.util.HashSet;
import java.util.Set;

public class TagFlowLayout extends FlowLayout {
    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    public interface OnSelectListener {
        void onSelected(Set<Integer> selectPosSet);
    }

    private TagAdapter<?> adapter;
    private int selectedMax = -1;
    /**
     * The selection is not saved with the view's instance state, unlike the library's
     * TagFlowLayout, which restores checked tags after recreation.
     */
    private final HashSet<Integer> selected = new HashSet<>();
    private OnTagClickListener onTagClickListener;
    private OnSelectListener onSelectListener;

    public static int dip2px(Context context, float dpValue) {
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public TagFlowLayout(Context context) { this(context, null); }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++)
            if ("max_select".equals(attrs.getAttributeName(i))) selectedMax = attrs.getAttributeIntValue(i, -1);
    }

    public void setOnTagClickListener(OnTagClickListener l) { onTagClickListener = l; }

    public void setOnSelectListener(OnSelectListener l) { onSelectListener = l; }

    public void setMaxSelectCount(int count) { selectedMax = count; }

    public Set<Integer> getSelectedList() { return new HashSet<>(selected); }

    public TagAdapter getAdapter() { return adapter; }

    public void setAdapter(TagAdapter adapter) {
        this.adapter = adapter;
        adapter.setOnDataChangedListener(this::changeAdapter);
        selected.clear();
        changeAdapter();
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        TagAdapter<Object> a = (TagAdapter<Object>) adapter;
        HashSet<Integer> pre = a.getPreCheckedList();
        for (int i = 0; i < a.getCount(); i++) {
            View tag = a.getView(this, i, a.getItem(i));
            TagView tv = new TagView(getContext());
            tag.setDuplicateParentStateEnabled(true);
            // A tag view without layout params gets the default with no margins here, where the
            // library's TagFlowLayout gives such a tag a 5dp margin on every side.
            tv.setLayoutParams(tag.getLayoutParams() != null ? generateLayoutParams(tag.getLayoutParams())
                    : generateDefaultLayoutParams());
            tv.addView(tag, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            addView(tv);
            if (pre.contains(i) || a.setSelected(i, a.getItem(i))) check(i, tv, true);
            final int pos = i;
            tv.setOnClickListener(v -> {
                doSelect(tv, pos);
                if (onTagClickListener != null) onTagClickListener.onTagClick(tv, pos, this);
            });
        }
    }

    private void check(int position, TagView view, boolean checked) {
        view.setChecked(checked);
        if (checked) { selected.add(position); adapter.onSelected(position, view.getTagView()); }
        else { selected.remove(position); adapter.unSelected(position, view.getTagView()); }
    }

    private void doSelect(TagView view, int position) {
        if (view.isChecked()) check(position, view, false);
        else if (selectedMax == 1 && selected.size() == 1) {
            int old = selected.iterator().next();
            check(old, (TagView) getChildAt(old), false);
            check(position, view, true);
        } else if (selectedMax > 0 && selected.size() >= selectedMax) return;
        else check(position, view, true);
        if (onSelectListener != null) onSelectListener.onSelected(new HashSet<>(selected));
    }
}
