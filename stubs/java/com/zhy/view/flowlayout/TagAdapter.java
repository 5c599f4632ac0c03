// Stand-in for hongyang's FlowLayout (com.zhy:flowlayout-lib) TagAdapter: the tags' data and views.
package com.zhy.view.flowlayout;

import android.view.View;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {
    private List<T> datas;
    private final HashSet<Integer> checked = new HashSet<>();
    private Runnable onDataChanged;

    public TagAdapter(List<T> datas) { this.datas = datas; }

    @SafeVarargs
    public TagAdapter(T... datas) { this(Arrays.asList(datas)); }

    void setOnDataChangedListener(Runnable listener) { onDataChanged = listener; }

    public void setSelectedList(int... poses) {
        checked.clear();
        for (int p : poses) checked.add(p);
        notifyDataChanged();
    }

    public void setSelectedList(Set<Integer> set) {
        checked.clear();
        if (set != null) checked.addAll(set);
        notifyDataChanged();
    }

    HashSet<Integer> getPreCheckedList() { return checked; }

    public int getCount() { return datas == null ? 0 : datas.size(); }

    public T getItem(int position) { return datas.get(position); }

    public void notifyDataChanged() { if (onDataChanged != null) onDataChanged.run(); }

    public abstract View getView(FlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {}

    public void unSelected(int position, View view) {}

    public boolean setSelected(int position, T t) { return false; }
}
