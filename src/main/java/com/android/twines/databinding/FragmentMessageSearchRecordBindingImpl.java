/*
 * Binds the message record search screen. The constructor maps 15 views from the root, passes them
 * to the base class, keeps the unlabelled title TextView in slot 1, and creates one click
 * callback. Bit 0x1 means the click handler changed, and bit 0x2 means a full refresh.
 * executeBindings acts only on 0x2: it translates two string keys through LocalizationManager,
 * sets them as text, and attaches the callback to tvImgVideo. A tap then goes through
 * _internalCallbackOnClick to the current handler's openImageVideoSearch. Because the callback
 * reads mClick at tap time, replacing the handler needs no view update.
 */
package com.android.twines.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.android.twines.R;
import com.android.twines.ui.fragment.message.MessageSearchRecordFragment;
import com.yz.fastimage.FastImageView;

import app.binding.ViewBindingAdapters;

import com.android.twines.generated.callback.OnClickListener;

import app.strings.LocalizationManager;

public class FragmentMessageSearchRecordBindingImpl extends FragmentMessageSearchRecordBinding implements OnClickListener.Listener {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No included layouts; every view is found through the id map or through tags.
    sIncludes = null;
    // Slots 0, 1 and 2 are missing from this id map; mapBindings fills them from the views' tags,
    // which is why those tags are reset to null in the constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_title_root, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.edit_text, 5);
    sViewsWithIds.put(R.id.iv_clean, 6);
    sViewsWithIds.put(R.id.btn_search, 7);
    sViewsWithIds.put(R.id.llHeader, 8);
    sViewsWithIds.put(R.id.rl_item, 9);
    sViewsWithIds.put(R.id.ivAvatar, 10);
    sViewsWithIds.put(R.id.name, 11);
    sViewsWithIds.put(R.id.right_arrow, 12);
    sViewsWithIds.put(R.id.rl_function, 13);
    sViewsWithIds.put(R.id.recyclerView, 14);
  }

  @NonNull
  private final TextView mboundView1;

  @Nullable
  private final View.OnClickListener mCallback157;

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentMessageSearchRecordBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 15 covers slots 0 to 14, the highest id-mapped slot being 14.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentMessageSearchRecordBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (EditText) bindings[5]
        , (FastImageView) bindings[10]
        , (FastImageView) bindings[6]
        , (FastImageView) bindings[4]
        , (LinearLayout) bindings[8]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[11]
        , (RecyclerView) bindings[14]
        , (FastImageView) bindings[12]
        , (LinearLayout) bindings[13]
        , (RelativeLayout) bindings[9]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[2]
        );
    this.main.setTag(null);
    // The title TextView has no public field in the base class, so it is kept privately for
    // executeBindings to set its text.
    this.mboundView1 = (TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.tvImgVideo.setTag(null);
    setRootTag(root);
    // Source id 1 is passed back to _internalCallbackOnClick; with only one callback, that method
    // ignores it.
    mCallback157 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning instead of OR-ing drops any pending 0x1 bit, which is harmless because the 0x2
        // branch does all the view work.
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setClick((MessageSearchRecordFragment.ClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setClick(@Nullable MessageSearchRecordFragment.ClickHandler Click) {
    this.mClick = Click;
    synchronized(this) {
      // Sets bit 0x1. With only that bit set, both branches of executeBindings are skipped, and
      // the new handler takes effect on the next tap.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property id 1, the same id that setVariable accepts for the click
    // handler.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter running during this pass sets a
    // fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String	mboundView1JavaLangStringChatRecord = null;
    java.lang.String	tvImgVideoJavaLangStringFileImagesAndVideos = null;

    // For example, after invalidateAll the flags are 0x2, so both keys are translated and the
    // texts are set; after setClick alone they are 0x1, and nothing here runs.
    if ((dirtyFlags & 0x2L) != 0) {
      // read chat_record
      mboundView1JavaLangStringChatRecord = LocalizationManager.INSTANCE.translate("chat_record");
      // read file_images_and_videos
      tvImgVideoJavaLangStringFileImagesAndVideos = LocalizationManager.INSTANCE.translate("file_images_and_videos");
    }
    if ((dirtyFlags & 0x2L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1JavaLangStringChatRecord);
      // The listener object never changes, so it only needs attaching during a full refresh.
      ViewBindingAdapters.bindOnClick(this.tvImgVideo, this.mCallback157);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvImgVideo, tvImgVideoJavaLangStringFileImagesAndVideos);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
      // localize variables for thread safety
      MessageSearchRecordFragment.ClickHandler click = this.mClick;
      // With no handler set, a tap on the image-and-video entry is ignored.
      if (click != null) {
          click.openImageVideoSearch();
      }
  }
}
