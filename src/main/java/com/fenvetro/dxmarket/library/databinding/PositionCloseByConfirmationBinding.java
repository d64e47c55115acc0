/*
 * Binds position_close_by_confirmation: a LinearLayout root with two LinearLayout sections,
 * closeByPosition and targetPosition. bind resolves both by id and returns the holder, or throws
 * naming the first section it cannot find. The inflate overloads create the tree first and then
 * call bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PositionCloseByConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as plain containers; this class puts nothing into either section.
   */
  @NonNull
  public final LinearLayout closeByPosition;

  @NonNull
  public final LinearLayout targetPosition;

  private PositionCloseByConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout closeByPosition, @NonNull LinearLayout targetPosition) {
    this.rootView = rootView;
    this.closeByPosition = closeByPosition;
    this.targetPosition = targetPosition;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCloseByConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionCloseByConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching is done below so bind gets this
    // layout's root.
    View root = inflater.inflate(R.layout.position_close_by_confirmation, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionCloseByConfirmationBinding bind(@NonNull View rootView) {
    int id;
    // close_by_position is checked first, so it is the one reported when both sections are
    // missing.
    missingId: {
      id = R.id.close_by_position;
      LinearLayout closeByPosition = ViewBindings.findChildViewById(rootView, id);
      if (closeByPosition == null) {
        break missingId;
      }

      id = R.id.target_position;
      LinearLayout targetPosition = ViewBindings.findChildViewById(rootView, id);
      if (targetPosition == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new PositionCloseByConfirmationBinding((LinearLayout) rootView, closeByPosition,
          targetPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
