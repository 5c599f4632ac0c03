/*
 * The concrete binding for the chat input layout. The constructor finds every view once through
 * mapBindings, passes the typed views to the superclass and marks the single binding expression
 * dirty. That expression sets the message field's hint to the translated "type_comment_here" text.
 * invalidateAll sets dirty bit 0 and calls requestRebind, which schedules executeBindings;
 * executeBindings then clears the flags under the lock before it applies the hint.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.twines.R;
import com.base.baselib.view.LocalButton;
import com.luck.picture.lib.widget.TIMMentionEditText;
import com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar;
import com.yz.fastimage.FastImageView;

import app.strings.LocalizationManager;

public class ChatInputLayoutBindingImpl extends ChatInputLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.send_btn maps to
        // 8, so bindings[8] becomes sendBtn. Slots 0 to 2 are not keyed by id here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reply_preview_bar, 3);
        sViewsWithIds.put(R.id.rl_input_root, 4);
        sViewsWithIds.put(R.id.cl_input, 5);
        sViewsWithIds.put(R.id.face_btn, 6);
        sViewsWithIds.put(R.id.more_btn, 7);
        sViewsWithIds.put(R.id.send_btn, 8);
        sViewsWithIds.put(R.id.voice_input_switch, 9);
        sViewsWithIds.put(R.id.chat_voice_input, 10);
        sViewsWithIds.put(R.id.more_groups, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Null when slot 2 was not found in the inflated hierarchy; otherwise a
     * DialogInputVoiceBinding wrapped around that view.
     */
    @Nullable
    private final DialogInputVoiceBinding mboundView01;

    public ChatInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, one past the highest index, 11, in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ChatInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.luck.picture.lib.widget.TIMMentionEditText) bindings[1]
            , (com.base.baselib.view.LocalButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.yz.fastimage.FastImageView) bindings[6]
            , (com.yz.fastimage.FastImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tencent.qcloud.tuikit.tuichat.ui.view.input.ReplyPreviewBar) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.yz.fastimage.FastImageView) bindings[8]
            , (com.yz.fastimage.FastImageView) bindings[9]
            );
        // Clears the binding tag that mapBindings read to find this view.
        this.chatMessageInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (bindings[2] != null) ? com.android.twines.databinding.DialogInputVoiceBinding.bind((android.view.View) bindings[2]) : null;
        setRootTag(root);
        // Marks the hint expression dirty so the first rebind applies it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings runs, because both the initial
            // all-ones value and invalidateAll leave the flags non-zero.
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
        // The field count passed to the superclass is 0, so no observable is registered and no
        // change can arrive.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes a snapshot and resets the flags under the lock, so an invalidateAll that races
            // with this pass is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            // Runs only when bit 0 was set. After invalidateAll the snapshot is 1 and the hint is
            // applied; a second call reads 0 and leaves the hint alone. A new translation
            // therefore shows only after another invalidateAll.
            this.chatMessageInput.setHint(LocalizationManager.INSTANCE.translate("type_comment_here"));
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
