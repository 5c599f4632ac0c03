/*
 * Concrete binding for fragment_message that wires four image views to the fragment's click
 * handler and sets the localized title. Views are located once by mapBindings, and a dirty-flag
 * word then records what needs refreshing: bit 2 covers the listeners and title, and bit 1 covers
 * the click handler. executeBindings takes and clears the flags under the object's lock, then
 * applies only the parts whose bits were set. Clicks go through numbered OnClickListener callbacks
 * into _internalCallbackOnClick, which reads the handler at click time, so replacing the handler
 * needs no rebinding of listeners.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.twines.R;
import com.android.twines.app.widget.viewpager.RedCircleDotView;
import com.android.twines.ui.fragment.message.MessageFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.qcloud.tuikit.tuiconversation.ui.view.ConversationLayout;
import com.yz.fastimage.FastImageView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentMessageBindingImpl extends FragmentMessageBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private final View.OnClickListener mCallback89;
    @Nullable
    private final android.view.View.OnClickListener mCallback88;
    @Nullable
    private final android.view.View.OnClickListener mCallback90;
    @Nullable
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // The three views mapped by id here land in slots 6 to 8 of the array that mapBindings
        // returns. Slots 0 to 5 are found through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.new_application_count, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.conversationLayout, 8);
    }

    public FragmentMessageBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // The size 9 must exceed the largest slot index used below, which is 8.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FragmentMessageBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot order is 0 main, 1 ivDrawer, 2 tvTitle, 3 ivClean, 4 ivContacts and 5 ivSearch,
        // followed by the three views mapped by id.
        super(dataBindingComponent, root, 0, (ConversationLayout) bindings[8], (FastImageView) bindings[3], (FastImageView) bindings[4], (FastImageView) bindings[1], (FastImageView) bindings[5], (LinearLayout) bindings[0], (RedCircleDotView) bindings[6], (SmartRefreshLayout) bindings[7], (TextView) bindings[2]);
        // Clears the tags that mapBindings used to find these views. setRootTag then stores this
        // binding on the root so that bind can find it again from the root view.
        this.ivClean.setTag(null);
        this.ivContacts.setTag(null);
        this.ivDrawer.setTag(null);
        this.ivSearch.setTag(null);
        this.main.setTag(null);
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on. Id 1 is the
        // drawer, 2 is clean (mark all read), 3 is contacts (open friends) and 4 is search.
        this.mCallback89 = new OnClickListener(this, 2);
        this.mCallback88 = new OnClickListener(this, 1);
        this.mCallback90 = new OnClickListener(this, 3);
        this.mCallback91 = new OnClickListener(this, 4);
        this.invalidateAll();
    }

    /**
     * The handler is stored before the flag is set and property 1 is notified, so observers see
     * the new value. Listeners bound earlier keep working because they look up mClick on every
     * click.
     */
    public void setClick(@Nullable MessageFragment.ClickHandler Click) {
        this.mClick = Click;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        // Only bit 2 triggers work here. A setClick on its own leaves the flags at 1, which are
        // cleared without touching the views. For example, after the constructor the flags are 2,
        // so the four listeners and the translated title are applied once.
        if ((dirtyFlags & 2L) != 0L) {
            ViewBindingAdapters.bindOnClick(this.ivClean, this.mCallback89);
            ViewBindingAdapters.bindOnClick(this.ivContacts, this.mCallback90);
            ViewBindingAdapters.bindOnClick(this.ivDrawer, this.mCallback88);
            ViewBindingAdapters.bindOnClick(this.ivSearch, this.mCallback91);
            // The title is translated each time this block runs, so a later invalidateAll writes
            // the translation current at that moment.
            TextViewBindingAdapter.setText(this.tvTitle, LocalizationManager.INSTANCE.translate("messages"));
        }

    }

    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Variable id 1 is the click handler; any other id leaves the binding unchanged and returns
     * false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            this.setClick((MessageFragment.ClickHandler)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    /**
     * No observable fields are bound (local field count 0), so a field change never requests a
     * rebind.
     */
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * A null handler makes every case a no-op, so clicks before setClick are dropped. A source id
     * outside 1 to 4 matches no case and does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean Click = false;
        MessageFragment.ClickHandler Click1;
        switch(sourceId) {
            case 1:
                Click1 = this.mClick;
                Click = Click1 != null;
                if (Click) {
                    Click1.onDrawerClick();
                }
                break;
            case 2:
                Click1 = this.mClick;
                Click = Click1 != null;
                if (Click) {
                    Click1.markAllRead();
                }
                break;
            case 3:
                Click1 = this.mClick;
                Click = Click1 != null;
                if (Click) {
                    Click1.openFriends();
                }
                break;
            case 4:
                Click1 = this.mClick;
                Click = Click1 != null;
                if (Click) {
                    Click1.openSearch();
                }
        }

    }
}
