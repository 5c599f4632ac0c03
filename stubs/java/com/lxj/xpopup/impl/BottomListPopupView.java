// Stand-in for XPopup (com.github.li-xiaojun:XPopup) BottomListPopupView: a bottom sheet listing strings in the
// caller's layouts (ids tv_title, recyclerView, tv_cancel; item ids tv_text, iv_image, check_view).
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;

public class BottomListPopupView extends BottomPopupView {
    private final int bindLayoutId, bindItemLayoutId;
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context, int bindLayoutId, int bindItemLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
        this.bindItemLayoutId = bindItemLayoutId;
        addInnerContent();
    }

    @Override
    protected int getImplLayoutId() { return bindLayoutId; }

    public BottomListPopupView setStringData(CharSequence title, String[] data, int[] iconIds) {
        this.title = title; this.data = data == null ? new String[0] : data; this.iconIds = iconIds;
        return this;
    }

    public BottomListPopupView setCheckedPosition(int position) { checkedPosition = position; return this; }

    public BottomListPopupView setOnSelectListener(OnSelectListener listener) { selectListener = listener; return this; }

    private <V extends View> V find(View root, String name) {
        int id = XPopupUtils.idOf(getContext(), name);
        return id == 0 ? null : root.findViewById(id);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        View root = getPopupImplView();
        TextView tvTitle = find(root, "tv_title"), tvCancel = find(root, "tv_cancel");
        if (tvTitle != null) {
            tvTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
            tvTitle.setText(title);
        }
        if (tvCancel != null) tvCancel.setOnClickListener(v -> dismiss());
        RecyclerView list = find(root, "recyclerView");
        if (list == null) return;
        if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(bindItemLayoutId, parent, false)) {};
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder h, int position) {
                TextView text = find(h.itemView, "tv_text");
                if (text != null) text.setText(data[position]);
                ImageView icon = find(h.itemView, "iv_image");
                if (icon != null) {
                    boolean has = iconIds != null && position < iconIds.length;
                    icon.setVisibility(has ? VISIBLE : GONE);
                    if (has) icon.setImageResource(iconIds[position]);
                }
                View check = find(h.itemView, "check_view");
                if (check != null) check.setVisibility(position == checkedPosition ? VISIBLE : GONE);
                h.itemView.setOnClickListener(v -> {
                    int p = h.getBindingAdapterPosition();
                    if (p == RecyclerView.NO_POSITION) return;
                    if (selectListener != null) selectListener.onSelect(p, data[p]);
                    if (checkedPosition != -1) { checkedPosition = p; notifyDataSetChanged(); }
                    // This stub always dismisses after a pick, while XPopup dismisses only when
                    // the popup's autoDismiss option is on.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() { return data.length; }
        });
    }
}
