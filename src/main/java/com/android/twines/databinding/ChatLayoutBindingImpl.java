/*
 * The concrete binding for the chat_layout screen. The constructor fills all 32 slots in one pass
 * through mapBindings, casts slots 1 to 31 into the superclass fields and keeps slot 0 as the root
 * RelativeLayout. The layout has no binding expressions, so the dirty flag only records whether a
 * pass is pending, and executeBindings just clears it. No variables or observable fields are
 * handled.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;
import com.tencent.qcloud.tuicore.component.NoticeLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuicore.component.UnreadCountTextView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView;
import com.yz.fastimage.FastImageView;

public class ChatLayoutBindingImpl extends ChatLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every non-root view is keyed by id to a slot from 1 to 31. For example, R.id.tv_unread
        // maps to 7, so bindings[7] is cast to UnreadCountTextView and becomes tvUnread, the 30th
        // view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.chat_title_bar, 1);
        sViewsWithIds.put(R.id.chat_group_apply_layout, 2);
        sViewsWithIds.put(R.id.chat_notice_layout, 3);
        sViewsWithIds.put(R.id.chat_message_layout, 4);
        sViewsWithIds.put(R.id.rl_unread_btn, 5);
        sViewsWithIds.put(R.id.img_read_message, 6);
        sViewsWithIds.put(R.id.tv_unread, 7);
        sViewsWithIds.put(R.id.chat_at_text_view, 8);
        sViewsWithIds.put(R.id.rl_tips, 9);
        sViewsWithIds.put(R.id.tv_count_down_bg_rl, 10);
        sViewsWithIds.put(R.id.tv_count_down_bg, 11);
        sViewsWithIds.put(R.id.tv_count_down, 12);
        sViewsWithIds.put(R.id.tv_tips_rl, 13);
        sViewsWithIds.put(R.id.tv_tips, 14);
        sViewsWithIds.put(R.id.img_voice, 15);
        sViewsWithIds.put(R.id.rl_bottom_layout, 16);
        sViewsWithIds.put(R.id.chat_input_layout, 17);
        sViewsWithIds.put(R.id.forward_layout, 18);
        sViewsWithIds.put(R.id.forward_button, 19);
        sViewsWithIds.put(R.id.img_forward, 20);
        sViewsWithIds.put(R.id.tv_forward, 21);
        sViewsWithIds.put(R.id.delete_button, 22);
        sViewsWithIds.put(R.id.delete_button_text, 23);
        sViewsWithIds.put(R.id.rl_no_friend, 24);
        sViewsWithIds.put(R.id.tv_black_content, 25);
        sViewsWithIds.put(R.id.rl_subscription, 26);
        sViewsWithIds.put(R.id.tv_no_disturb, 27);
        sViewsWithIds.put(R.id.tv_subscription, 28);
        sViewsWithIds.put(R.id.voice_recording_view, 29);
        sViewsWithIds.put(R.id.recording_icon, 30);
        sViewsWithIds.put(R.id.recording_tips, 31);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ChatLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is the slot count: the root at 0 plus ids mapped to 1 through 31, so every index read
        // below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ChatLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class that chat_layout declares for that id, or a
        // ClassCastException is thrown here. The argument order follows the superclass
        // constructor, not the slot numbers.
        super(bindingComponent, root, 0
            , (com.base.baselib.view.LocalTextView) bindings[8]
            , (com.tencent.qcloud.tuicore.component.NoticeLayout) bindings[2]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView) bindings[17]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.message.MessageRecyclerView) bindings[4]
            , (com.tencent.qcloud.tuicore.component.NoticeLayout) bindings[3]
            , (com.tencent.qcloud.tuicore.component.TitleBarLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[22]
            , (com.base.baselib.view.LocalTextView) bindings[23]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (com.yz.fastimage.FastImageView) bindings[20]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.base.baselib.view.LocalTextView) bindings[25]
            , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[12]
            , (com.base.baselib.view.LocalTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.base.baselib.view.LocalTextView) bindings[21]
            , (com.base.baselib.view.LocalTextView) bindings[27]
            , (com.base.baselib.view.LocalTextView) bindings[28]
            , (com.base.baselib.view.LocalTextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.tencent.qcloud.tuicore.component.UnreadCountTextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[29]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag, which mapBindings read while locating views.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding on the root view can
        // find it.
        setRootTag(root);
        // Leaves the flags at 1, so hasPendingBindings reports true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; with no expressions, it just marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The field count is 0, so no observable is registered and no change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to apply, so clearing the flags is the whole pass. After it,
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
