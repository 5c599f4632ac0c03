/*
 * Shows emoji strings in an eight-column grid with delete and send buttons below it, and forwards
 * each tap to the listener set by the parent. The buttons look enabled or disabled depending on
 * whether the input box holds text. The first look comes from the text passed in before
 * onCreateView. After that, InputViewEditTextEvent posts received through EventBus on the main
 * thread update it. The setters must run before onCreateView, because the grid adapter and the
 * button state are built from the fields at that point. Every tap handler calls the listener
 * directly, so it must be set before the view takes input.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.android.twines.app.App;
import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.bus.InputViewEditTextEvent;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.twines.app.R;
import com.yz.fastimage.FastImageView;


import app.strings.LocalizationManager;
import app.strings.NightModeManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SteadyEmojiFragment extends BaseInputFragment implements View.OnClickListener {
    /**
     * Column count for the emoji grid, so each row holds eight emoji.
     */
    private final static int SPACE_COUNt =8;
    private FaceFragment.OnEmojiClickListener listener;
    private FastImageView btn_delete;
    private TextView btn_send;
    /**
     * The grid adapter is given this same list object, so its contents must be in place before
     * onCreateView runs.
     */
    private final ArrayList<String> steadyEmojiList = new ArrayList<>();
    private String mInputContent = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Registration starts when the view is created, so events can restyle the buttons found
        // below. It ends in onDestroy.
        EventBus.getDefault().register(this);
        View view = inflater.inflate(R.layout.fragment_steady_emoji, container, false);
         RelativeLayout rlBtn = view.findViewById(R.id.rl_btn);
         btn_delete = view.findViewById(R.id.btn_delete);
         btn_send = view.findViewById(R.id.btn_send);
         btn_send.setText(LocalizationManager.INSTANCE.translate("send"));
        rlBtn.setOnClickListener(v -> {
            // Consumes clicks on the button bar so they do not reach the views behind it.
        });
        btn_delete.setOnClickListener(v -> listener.onEmojiDelete());
        btn_send.setOnClickListener(v -> listener.onEmojiSend());
        GridView gridView = view.findViewById(R.id.chart_face_gv);
        gridView.setAdapter(new SteadyEmojiGridViewAdapter(getContext(), steadyEmojiList));
        gridView.setNumColumns(SPACE_COUNt);
        gridView.setSelector(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        // A negative horizontal spacing of 26dp draws the eight columns closer together than their
        // cell widths alone would place them.
        gridView.setHorizontalSpacing(ScreenUtil.dip2px(-26));
        gridView.setVerticalSpacing(ScreenUtil.dip2px(8));
        gridView.setGravity(Gravity.CENTER);
        // The position indexes straight into steadyEmojiList because the adapter is built over
        // that same list.
        gridView.setOnItemClickListener((parent, itemView1, position, id) -> {
            listener.onEmojiClick(steadyEmojiList.get(position));
        });
        // Null or empty text shows the disabled delete icon and the pale send background. The send
        // text is grey in night mode and white otherwise. Any text shows the active icon and
        // background with white send text.
        if (TextUtils.isEmpty(mInputContent)) {
            btn_delete.setImage("chat_emotion_delete_disable.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_f0e3d8_8);
            if (NightModeManager.isNightMode(App.instance)){
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.text_color_666666));
            }else {
                btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
            }
        } else {
            btn_delete.setImage("chat_emotion_delete.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_cea07d_8);
            btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
        }
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread for each edit-text event while registered and restyles both buttons
     * as onCreateView does, except that the send text is white in both states.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(InputViewEditTextEvent event) {
        if (event.getContentEmpty()) {
            btn_delete.setImage("chat_emotion_delete_disable.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_f0e3d8_8);
            btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
        } else {
            btn_delete.setImage("chat_emotion_delete.png");
            btn_send.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_cea07d_8);
            btn_send.setTextColor(ContextCompat.getColor(getContext(), com.tencent.qcloud.tuikit.tuichat.R.color.color_FFFFFF));
        }
    }

    /**
     * Replaces the contents in place, keeping the final list object that the grid adapter holds.
     */
    public void setSteadyEmojiList(List<String> emojiList) {
        this.steadyEmojiList.clear();
        this.steadyEmojiList.addAll(emojiList);
    }

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    /**
     * Read only in onCreateView for the initial button look. Later changes arrive through
     * onMessageEvent.
     */
    public void setEdittextContent(String content) {
        this.mInputContent = content;
    }

    @Override
    public void onClick(@NonNull View v) {

    }
}
