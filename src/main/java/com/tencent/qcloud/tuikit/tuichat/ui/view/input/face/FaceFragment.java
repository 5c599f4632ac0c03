/*
 * Builds a vertical panel with a 220 dp page area above two tabs. Each tab click swaps in a newly
 * built page fragment through the child fragment manager. The listener and the input text reach a
 * page only when that page is built, so setListener and setEdittextContent must be called before
 * the view is created, or before the next tab switch, to reach it. The emoji page also gets a
 * fresh result of emojiList on every switch.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.im.imsdk.gson.GsonUtil;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.EmojiRepository;

/**
 * Face panel of the chat input: the emoji set (SteadyEmojiAllFragment) and the animated face set
 * (SteadyFaceFragment), switched by two tabs.
 */
public class FaceFragment extends BaseInputFragment {
    public interface OnEmojiClickListener {
        void onEmojiDelete();

        void onEmojiSend();

        void onEmojiClick(String emoji);

        void onCustomFaceClick(int position, FaceBean faceBean);
    }

    /**
     * Handed to each page when it is built; a later setListener does not reach the page already
     * shown.
     */
    private OnEmojiClickListener listener;
    private String inputContent = "";
    private int containerId;

    public void setListener(OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setEdittextContent(String content) {
        inputContent = content;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout pages = new FrameLayout(getContext());
        // A generated id for the page container. showPage replaces its content, so the id must be
        // set before the first showPage call below.
        containerId = View.generateViewId();
        pages.setId(containerId);
        root.addView(pages, new LinearLayout.LayoutParams(-1, (int) (220 * getResources().getDisplayMetrics().density)));
        LinearLayout tabs = new LinearLayout(getContext());
        FaceGroupIcon emojiTab = new FaceGroupIcon(getContext());
        emojiTab.setFaceTabIcon("chat_emotion_0.png");
        FaceGroupIcon faceTab = new FaceGroupIcon(getContext());
        faceTab.setFaceTabIcon("chat_face_tab.png");
        int h = (int) (40 * getResources().getDisplayMetrics().density);
        tabs.addView(emojiTab, new LinearLayout.LayoutParams(h, h));
        tabs.addView(faceTab, new LinearLayout.LayoutParams(h, h));
        root.addView(tabs);
        emojiTab.setOnClickListener(v -> showPage(true, emojiTab, faceTab));
        faceTab.setOnClickListener(v -> showPage(false, emojiTab, faceTab));
        // The panel opens on the emoji tab.
        showPage(true, emojiTab, faceTab);
        return root;
    }

    private void showPage(boolean emoji, FaceGroupIcon emojiTab, FaceGroupIcon faceTab) {
        emojiTab.setSelected(emoji);
        faceTab.setSelected(!emoji);
        BaseInputFragment page;
        if (emoji) {
            // A new page is built on every switch, so state from the previous page is not kept.
            SteadyEmojiAllFragment f = new SteadyEmojiAllFragment();
            f.setSteadyEmojiList(emojiList());
            f.setEdittextContent(inputContent);
            f.setListener(listener);
            page = f;
        } else {
            SteadyFaceFragment f = new SteadyFaceFragment();
            f.setListener(listener);
            page = f;
        }
        // replace drops the current page. commitAllowingStateLoss commits even after the host's
        // state was saved, with the risk that this switch is lost when that state is restored.
        getChildFragmentManager().beginTransaction().replace(containerId, page).commitAllowingStateLoss();
    }

    /** The emoji of the "emoji" list in common.json. */
    private static List<String> emojiList() {
        // Any exception while reading or parsing, or empty JSON, gives an empty list, so the emoji
        // page still opens.
        try {
            String json = EmojiRepository.INSTANCE.getEmojiJson();
            if (!TextUtils.isEmpty(json)) return GsonUtil.jsonToList(json, String.class);
        } catch (Exception ignored) {
        }
        return new ArrayList<>();
    }
}
