/*
 * Binds the position_modify_order_content_layout, whose only exposed view is its FrameLayout root.
 * There are no children to check, so bind only rejects a null root and casts it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class PositionModifyOrderContentLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private PositionModifyOrderContentLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionModifyOrderContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionModifyOrderContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below on request; a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.position_modify_order_content_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionModifyOrderContentLayoutBinding bind(@NonNull View rootView) {
    // An explicit null check, since there are no child lookups here that would fail first; a null
    // root is reported with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout fails with ClassCastException.
    return new PositionModifyOrderContentLayoutBinding((FrameLayout) rootView);
  }
}
