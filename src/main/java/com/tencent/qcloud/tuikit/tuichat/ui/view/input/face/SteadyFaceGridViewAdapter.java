/*
 * Adapts a list of FaceBean objects for a GridView. Each cell shows an image named after the
 * bean's GIF name and a label in the language stored in SettingsStore. Cell views are recycled: a
 * layout is inflated only when no convertView is supplied, and the image and label are set again
 * on every call.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.blankj.utilcode.util.LanguageUtils;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;

import java.util.List;
import java.util.Locale;

import app.util.SettingsStore;

public class SteadyFaceGridViewAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so the count and items follow the caller's list.
     */
    private final List<FaceBean> baseActions;

    public SteadyFaceGridViewAdapter(Context context, List<FaceBean> baseActions) {
        this.context = context;
        this.baseActions = baseActions;
    }

    @Override
    public int getCount() {
        return baseActions.size();
    }

    @Override
    public Object getItem(int position) {
        return baseActions.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        FaceBean faceBean = baseActions.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_steady_face, viewGroup, false);
        }
        FastImageView imageView = convertView.findViewById(R.id.face_image);
        // The image name is the GIF name with .png appended; a GIF name of smile, for example,
        // loads smile.png.
        imageView.setImage(faceBean.getGifName() + ".png");
        TextView tvName = convertView.findViewById(R.id.tv_name);
        // The stored language tag picks the label. zh-Hans gives the simplified Chinese name,
        // zh-Hant gives the traditional one, and any other tag falls to the English name.
        switch (SettingsStore.INSTANCE.getLanguage()) {
            default:
                tvName.setText(faceBean.getEnName());
                break;
            case "zh-Hans":
                tvName.setText(faceBean.getCnName());
                break;
            case "zh-Hant":
                tvName.setText(faceBean.getTcName());
                break;
        }
        if (LanguageUtils.getAppliedLanguage() == Locale.ENGLISH) {

        } else if (LanguageUtils.getAppliedLanguage() == Locale.TRADITIONAL_CHINESE) {
        } else if (LanguageUtils.getAppliedLanguage() == Locale.SIMPLIFIED_CHINESE) {
        }
        return convertView;
    }
}
