/*
 * Binds each page bitmap from the list given at construction to the ImageView in the ptf_item row
 * layout; BaseQuickAdapter calls convert once per visible row.
 */
package com.tencent.qcloud.tuikit.tuichat.component.file.ptf;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.twines.app.R;

import java.util.List;

public class PTFReaderAdapter extends BaseQuickAdapter<Bitmap, BaseViewHolder> {


    public PTFReaderAdapter(@Nullable List<Bitmap> data) {
        super(R.layout.ptf_item, data);
    }

    /**
     * The bitmap is set as is, at the size openPTF gave it.
     */
    @Override
    public void convert(@NonNull BaseViewHolder helper, Bitmap item) {
        ImageView imageView = helper.getView(R.id.imageView);
        imageView.setImageBitmap(item);
    }
}
