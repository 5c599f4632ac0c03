// Stand-in for FragmentStatePagerAdapterEx (com.github.kongpf8848:ViewPagerHelper): a FragmentStatePagerAdapter
// whose pages follow their data, so notifyDataSetChanged rebuilds only pages whose data moved or changed.
package com.github.kongpf8848.pageadapter;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import java.util.IdentityHashMap;
import java.util.Map;

public abstract class FragmentStatePagerAdapterEx<T> extends FragmentStatePagerAdapter {
    private final Map<Object, T> pageData = new IdentityHashMap<>();
    private final Map<Object, Integer> pagePosition = new IdentityHashMap<>();

    public FragmentStatePagerAdapterEx(@NonNull FragmentManager fm) { super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT); }

    public abstract T getItemData(int position);

    public abstract boolean dataEquals(T oldData, T newData);

    public abstract int getDataPosition(T data);

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Object page = super.instantiateItem(container, position);
        pageData.put(page, getItemData(position));
        pagePosition.put(page, position);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object page) {
        pageData.remove(page);
        pagePosition.remove(page);
        super.destroyItem(container, position, page);
    }

    @Override
    public int getItemPosition(@NonNull Object page) {
        if (!pagePosition.containsKey(page)) return POSITION_NONE;
        T data = pageData.get(page);
        int now = getDataPosition(data);
        return now >= 0 && now == pagePosition.get(page) && dataEquals(getItemData(now), data) ? POSITION_UNCHANGED : POSITION_NONE;
    }
}
