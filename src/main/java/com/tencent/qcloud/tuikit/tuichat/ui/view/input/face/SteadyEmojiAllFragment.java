/*
 * Hosts a ViewPager2 of emoji panels under two tab buttons and keeps the selected tab in
 * App.Companion's call status (0 or 1), so a new instance opens on the same tab. The parent
 * supplies the emoji list, the current input text and the click listener through the setters
 * before the view is built. Each page the adapter creates is a SteadyEmojiFragment handed those
 * same values. Page changes write the status back and move the highlight between the tabs.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input.face;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.android.twines.app.App;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.BaseInputFragment;
import com.twines.app.R;

import java.util.ArrayList;
import java.util.List;

public class SteadyEmojiAllFragment extends BaseInputFragment implements View.OnClickListener {
    private FaceFragment.OnEmojiClickListener listener;
    /**
     * Filled by setSteadyEmojiList, which replaces its contents in place, so the final field still
     * holds the latest entries when pages are created later.
     */
    private final ArrayList<String> steadyEmojiList = new ArrayList<>();
    /**
     * Input text as last passed to setEdittextContent; each new page uses it to pick the initial
     * look of its delete and send buttons.
     */
    private String mInputContent = "";



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_steady_emoji_all, container, false);
        ViewPager2 viewPager = view.findViewById(R.id.viewPager);
        View btnE = view.findViewById(R.id.line);
        RelativeLayout btn_emoji = view.findViewById(R.id.btn_emoji);
        RelativeLayout btn_face = view.findViewById(R.id.btn_face);
        // Tapping the emoji tab goes to page 0. When another page is showing, this fires
        // onPageSelected, which updates the highlight.
        btn_emoji.setOnClickListener(v -> viewPager.setCurrentItem(0));

        // With state saving off, the pager keeps no saved position, and the starting page is taken
        // from the call status below instead.
        viewPager.setSaveEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            @NonNull
            public Fragment createFragment(int position) {
                // Each page is built from this fragment's fields at the moment the adapter asks
                // for it, so values set afterwards do not reach pages that already exist.
                SteadyEmojiFragment fragment = new SteadyEmojiFragment();
                fragment.setSteadyEmojiList(steadyEmojiList);
                fragment.setEdittextContent(mInputContent);
                fragment.setListener(listener);
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 1;
            }
        });
        viewPager.setOffscreenPageLimit(2);
        // Opens on the last saved tab without animation. A status of 0 highlights the emoji tab,
        // and any other value highlights the face tab.
        viewPager.setCurrentItem(App.Companion.getCallStatus(), false);
        if (App.Companion.getCallStatus() == 0) {
            btn_emoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
            btn_face.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        } else {
            btn_face.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
            btn_emoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
        }
        // Stores the new position as the call status, 0 for the emoji tab and 1 for any other
        // page. It then moves the highlighted background to the matching tab and makes the other
        // tab transparent.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                if (position == 0) {
                    App.Companion.setCallStatus(0);
                    btn_emoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
                    btn_face.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
                } else {
                    App.Companion.setCallStatus(1);
                    btn_face.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.drawable.bg_ededed_5);
                    btn_emoji.setBackgroundResource(com.tencent.qcloud.tuikit.tuichat.R.color.transparent);
                }
            }
        });

        return view;
    }

    /**
     * Copies the entries into the existing list rather than keeping the caller's list object.
     */
    public void setSteadyEmojiList(List<String> emojiList) {
        this.steadyEmojiList.clear();
        this.steadyEmojiList.addAll(emojiList);
    }

    public void setListener(FaceFragment.OnEmojiClickListener listener) {
        this.listener = listener;
    }

    public void setEdittextContent(String content) {
        this.mInputContent = content;
    }
    @Override
    public void onClick(@NonNull View v) {

    }
}
