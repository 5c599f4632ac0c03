/*
 * View binding for the animoji list dialog. inflate builds R.layout.dialog_animoji_list detached,
 * optionally adds it to a parent, and hands the root to bind, which fills five fields. Three
 * children are found by id, the root is cast, and one more child is found by id. The root field
 * holds the same ConstraintLayout as getRoot(). The first missing view ends the lookups and
 * becomes a NullPointerException naming its resource.
 */
package com.android.twines.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.twines.R;
import com.base.baselib.view.LocalTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogAnimojiListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView, taken by casting the root rather than by searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final LocalTextView tvTitle;

  private DialogAnimojiListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout root,
      @NonNull LocalTextView tvTitle) {
    this.rootView = rootView;
    this.content = content;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnimojiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnimojiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the root, not the parent, is returned. addView then attaches it,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_animoji_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnimojiListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw below and skips the constructor.
    missingId: {
      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This cast runs before tvTitle is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even when tvTitle is absent.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTitle;
      LocalTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAnimojiListBinding((ConstraintLayout) rootView, content, magicIndicator,
          recyclerView, root, tvTitle);
    }
    // Resources.getResourceName returns the package:type/entry form of the id that was saved
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
