/*
 * Shows a four-column grid of GIF faces parsed from the JSON held by EmojiRepository. A tapped
 * cell's position and FaceBean are passed to the listener. The list is loaded once in onCreate,
 * before the view exists, and the grid adapter reads that same list. The listener is called
 * directly on each tap, so it must be set before the grid takes input.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.twines.app.R;

import java.util.ArrayList;
import java.util.List;

import app.util.EmojiRepository;

public class SteadyFaceFragment extends BaseInputFragment implements View.OnClickListener {
    private FaceFragment.OnEmojiClickListener listener;
    private final ArrayList<FaceBean> steadyEmojiList = new ArrayList<>();



    @Override
    public void onCreate(Bundle savedInstanceState) {
        // A null or empty JSON string leaves the list empty and the grid blank. Otherwise the
        // string is parsed into FaceBean objects and appended.
        String localFaceJson = EmojiRepository.INSTANCE.getGifFaceJson();
        if (!TextUtils.isEmpty(localFaceJson)) {
            List<FaceBean> faceBeans = GsonUtil.jsonToList(localFaceJson, FaceBean.class);
            steadyEmojiList.addAll(faceBeans);
        }
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steady_face, container, false);
        GridView gridView = view.findViewById(R.id.chart_face_gv);
        // The adapter shares steadyEmojiList rather than copying it, so grid positions match list
        // indexes.
        gridView.setAdapter(new SteadyFaceGridViewAdapter(getContext(), steadyEmojiList));
        gridView.setNumColumns(4);
        gridView.setSelector(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        gridView.setVerticalSpacing(ScreenUtil.dip2px(11));
        gridView.setGravity(Gravity.CENTER);
        // The index and the bean come from the same list the adapter displays, so both refer to
        // the tapped cell.
        gridView.setOnItemClickListener((parent, view1, position, id) -> listener.onCustomFaceClick(position, steadyEmojiList.get(position)));
        return view;
    }

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }



    @Override
    public void onClick(@NonNull View v) {


    }
}
