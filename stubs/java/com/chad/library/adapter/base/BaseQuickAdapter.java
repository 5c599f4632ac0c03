// Stand-in for BRVAH 3.x (com.github.CymChad:BaseRecyclerViewAdapterHelper) BaseQuickAdapter: a RecyclerView
// adapter over a data list that inflates layoutResId, calls convert, and keeps optional header/footer rows.
package com.chad.library.adapter.base;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int HEADER_VIEW = 0x10000111;
    public static final int FOOTER_VIEW = 0x10000333;

    public enum AnimationType { AlphaIn, ScaleIn, SlideInBottom, SlideInLeft, SlideInRight }

    private final int layoutResId;
    private List<T> data;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout, footerLayout;
    private boolean animationEnable;
    private AnimationType animationType = AnimationType.AlphaIn;
    private int lastAnimatedPosition = -1;
    private OnItemClickListener onItemClickListener;
    private OnItemChildClickListener onItemChildClickListener;
    private final LinkedHashSet<Integer> childClickViewIds = new LinkedHashSet<>();
    private DiffUtil.ItemCallback<T> diffCallback;

    public BaseQuickAdapter(int layoutResId, @Nullable List<T> data) {
        this.layoutResId = layoutResId;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) { this(layoutResId, null); }

    protected abstract void convert(@NonNull VH holder, T item);

    @NonNull public List<T> getData() { return data; }

    @NonNull public Context getContext() { return getRecyclerView().getContext(); }

    @NonNull public RecyclerView getRecyclerView() {
        if (recyclerView == null) throw new IllegalStateException("Adapter is not attached to a RecyclerView");
        return recyclerView;
    }

    public boolean getAnimationEnable() { return animationEnable; }

    public void setAnimationEnable(boolean enable) { animationEnable = enable; }

    public void setAnimationWithDefault(@NonNull AnimationType type) {
        animationEnable = true;
        animationType = type;
    }

    public int getHeaderLayoutCount() { return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0; }

    private int footerCount() { return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0; }

    public int addHeaderView(@NonNull View view) {
        if (headerLayout == null) headerLayout = newRowLayout(view);
        headerLayout.addView(view);
        if (headerLayout.getChildCount() == 1) notifyItemInserted(0);
        return headerLayout.getChildCount() - 1;
    }

    public void removeHeaderView(@NonNull View view) {
        if (getHeaderLayoutCount() == 0) return;
        headerLayout.removeView(view);
        if (headerLayout.getChildCount() == 0) notifyItemRemoved(0);
    }

    public int addFooterView(@NonNull View view) {
        if (footerLayout == null) footerLayout = newRowLayout(view);
        footerLayout.addView(view);
        if (footerLayout.getChildCount() == 1) notifyItemInserted(getHeaderLayoutCount() + data.size());
        return footerLayout.getChildCount() - 1;
    }

    private static LinearLayout newRowLayout(View view) {
        LinearLayout l = new LinearLayout(view.getContext());
        l.setOrientation(LinearLayout.VERTICAL);
        l.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return l;
    }

    public void setOnItemClickListener(@Nullable OnItemClickListener listener) { onItemClickListener = listener; }

    public void setOnItemChildClickListener(@Nullable OnItemChildClickListener listener) { onItemChildClickListener = listener; }

    public void addChildClickViewIds(int... viewIds) { for (int id : viewIds) childClickViewIds.add(id); }

    @Override
    public int getItemCount() { return getHeaderLayoutCount() + data.size() + footerCount(); }

    @Override
    public int getItemViewType(int position) {
        int h = getHeaderLayoutCount();
        if (position < h) return HEADER_VIEW;
        int p = position - h;
        return p < data.size() ? getDefItemViewType(p) : FOOTER_VIEW;
    }

    protected int getDefItemViewType(int position) { return super.getItemViewType(position); }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == HEADER_VIEW || viewType == FOOTER_VIEW) {
            View row = viewType == HEADER_VIEW ? headerLayout : footerLayout;
            ViewParent p = row.getParent();
            if (p instanceof ViewGroup) ((ViewGroup) p).removeView(row);
            return createBaseViewHolder(row);
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder);
        return holder;
    }

    @NonNull
    protected VH onCreateDefViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    @NonNull
    protected VH createBaseViewHolder(@NonNull ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Builds the holder class named by the subclass's VH type argument (BaseViewHolder if none). */
    @SuppressWarnings("unchecked")
    @NonNull
    protected VH createBaseViewHolder(@NonNull View view) {
        Class<?> vh = findHolderClass();
        try {
            if (vh != null && vh != BaseViewHolder.class) {
                if (vh.isMemberClass() && !Modifier.isStatic(vh.getModifiers())) {
                    Constructor<?> c = vh.getDeclaredConstructor(vh.getEnclosingClass(), View.class);
                    c.setAccessible(true);
                    return (VH) c.newInstance(this, view);
                }
                Constructor<?> c = vh.getDeclaredConstructor(View.class);
                c.setAccessible(true);
                return (VH) c.newInstance(view);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + vh, e);
        }
        return (VH) new BaseViewHolder(view);
    }

    private Class<?> findHolderClass() {
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type t = c.getGenericSuperclass();
            if (!(t instanceof ParameterizedType)) continue;
            for (Type a : ((ParameterizedType) t).getActualTypeArguments()) {
                Type raw = a instanceof ParameterizedType ? ((ParameterizedType) a).getRawType() : a;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) return (Class<?>) raw;
            }
        }
        return null;
    }

    protected void bindViewClickListener(@NonNull VH holder) {
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(v -> {
                int p = dataPosition(holder);
                if (p >= 0 && onItemClickListener != null) onItemClickListener.onItemClick(this, v, p);
            });
        }
        if (onItemChildClickListener != null) {
            for (int id : childClickViewIds) {
                View child = holder.itemView.findViewById(id);
                if (child == null) continue;
                if (!child.isClickable()) child.setClickable(true);
                child.setOnClickListener(v -> {
                    int p = dataPosition(holder);
                    if (p >= 0 && onItemChildClickListener != null) onItemChildClickListener.onItemChildClick(this, v, p);
                });
            }
        }
    }

    private int dataPosition(VH holder) {
        int p = holder.getBindingAdapterPosition();
        return p == RecyclerView.NO_POSITION ? -1 : p - getHeaderLayoutCount();
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        int type = holder.getItemViewType();
        if (type == HEADER_VIEW || type == FOOTER_VIEW) return;
        convert(holder, getItem(position - getHeaderLayoutCount()));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView rv) { recyclerView = rv; }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView rv) { recyclerView = null; }

    @Override
    public void onViewAttachedToWindow(@NonNull VH holder) {
        int type = holder.getItemViewType();
        if (!animationEnable || type == HEADER_VIEW || type == FOOTER_VIEW || holder.getLayoutPosition() <= lastAnimatedPosition) return;
        lastAnimatedPosition = holder.getLayoutPosition();
        View v = holder.itemView;
        Animator a;
        switch (animationType) {
            // Only scaleX grows here. BRVAH's scale-in animation scales both scaleX and scaleY up
            // from 0.5.
            case ScaleIn: a = ObjectAnimator.ofFloat(v, "scaleX", .5f, 1f); break;
            case SlideInBottom: a = ObjectAnimator.ofFloat(v, "translationY", v.getMeasuredHeight(), 0f); break;
            case SlideInLeft: a = ObjectAnimator.ofFloat(v, "translationX", -v.getRootView().getWidth(), 0f); break;
            case SlideInRight: a = ObjectAnimator.ofFloat(v, "translationX", v.getRootView().getWidth(), 0f); break;
            default: a = ObjectAnimator.ofFloat(v, "alpha", 0f, 1f);
        }
        a.setDuration(300).start();
    }

    public T getItem(int position) { return data.get(position); }

    public int getItemPosition(@Nullable T item) { return item == null || data.isEmpty() ? -1 : data.indexOf(item); }

    public void setNewInstance(@Nullable List<T> list) {
        if (list == data) return;
        data = list == null ? new ArrayList<>() : list;
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void setList(@Nullable Collection<T> list) {
        List<T> copy = list == null ? new ArrayList<>() : new ArrayList<>(list);
        data.clear();
        data.addAll(copy);
        lastAnimatedPosition = -1;
        notifyDataSetChanged();
    }

    public void addData(@NonNull T item) {
        data.add(item);
        notifyItemInserted(getHeaderLayoutCount() + data.size() - 1);
    }

    public void addData(@NonNull Collection<? extends T> items) {
        data.addAll(items);
        notifyItemRangeInserted(getHeaderLayoutCount() + data.size() - items.size(), items.size());
    }

    public void remove(T item) {
        int i = data.indexOf(item);
        if (i >= 0) removeAt(i);
    }

    public void removeAt(int position) {
        if (position < 0 || position >= data.size()) return;
        data.remove(position);
        int p = position + getHeaderLayoutCount();
        notifyItemRemoved(p);
        notifyItemRangeChanged(p, data.size() - position);
    }

    public void setDiffCallback(@NonNull DiffUtil.ItemCallback<T> callback) { diffCallback = callback; }

    /** Replaces the data with list and posts only the changes the diff callback finds. */
    public void setDiffNewData(@Nullable List<T> list) {
        List<T> next = list == null ? new ArrayList<>() : list;
        if (diffCallback == null) { setNewInstance(next); return; }
        List<T> old = new ArrayList<>(data);
        // The diff runs synchronously on the calling thread and the data swaps at once. BRVAH
        // instead computes the diff on a background executor and applies it afterwards.
        DiffUtil.DiffResult r = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override public int getOldListSize() { return old.size(); }
            @Override public int getNewListSize() { return next.size(); }
            @Override public boolean areItemsTheSame(int o, int n) { return same(old.get(o), next.get(n), true); }
            @Override public boolean areContentsTheSame(int o, int n) { return same(old.get(o), next.get(n), false); }
            @Nullable @Override public Object getChangePayload(int o, int n) {
                T a = old.get(o), b = next.get(n);
                return a != null && b != null ? diffCallback.getChangePayload(a, b) : null;
            }
        });
        data = next;
        int h = getHeaderLayoutCount();
        r.dispatchUpdatesTo(new ListUpdateCallback() {
            @Override public void onInserted(int p, int c) { notifyItemRangeInserted(p + h, c); }
            @Override public void onRemoved(int p, int c) { notifyItemRangeRemoved(p + h, c); }
            @Override public void onMoved(int f, int t) { notifyItemMoved(f + h, t + h); }
            @Override public void onChanged(int p, int c, @Nullable Object payload) { notifyItemRangeChanged(p + h, c, payload); }
        });
    }

    private boolean same(T a, T b, boolean items) {
        if (a == null || b == null) return a == b;
        return items ? diffCallback.areItemsTheSame(a, b) : diffCallback.areContentsTheSame(a, b);
    }
}
