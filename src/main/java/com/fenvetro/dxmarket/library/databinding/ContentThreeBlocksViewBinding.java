/*
 * Gives typed access to a three-slot layout: the first and third slots are ContentBlockTextView
 * and the middle slot is ContentBlockPipsTextView. Both inflate overloads end in bind, which
 * resolves first, second and third in that order and builds the binding only after all three are
 * found. On success, every field is set.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlockPipsTextView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.ContentBlockTextView;
import com.fenvetro.dxmarket.library.R;

public final class ContentThreeBlocksViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentBlockTextView first;

  @NonNull
  public final ContentBlockPipsTextView second;

  @NonNull
  public final ContentBlockTextView third;

  /**
   * Private, so bind is the only way to build an instance, and it does so only after every child
   * has been found.
   */
  private ContentThreeBlocksViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentBlockTextView first, @NonNull ContentBlockPipsTextView second,
      @NonNull ContentBlockTextView third) {
    this.rootView = rootView;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentThreeBlocksViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentThreeBlocksViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent given here only supplies layout parameters. Attaching is a separate step, so the
    // same bind path runs whether or not the view is attached.
    View root = inflater.inflate(R.layout.content_three_blocks_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentThreeBlocksViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order decides the error message: if both second and third are missing, the
      // exception names second, because the block is left at the first failure.
      id = R.id.first;
      ContentBlockTextView first = ViewBindings.findChildViewById(rootView, id);
      if (first == null) {
        break missingId;
      }

      id = R.id.second;
      ContentBlockPipsTextView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      ContentBlockTextView third = ViewBindings.findChildViewById(rootView, id);
      if (third == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ContentThreeBlocksViewBinding((ConstraintLayout) rootView, first, second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
