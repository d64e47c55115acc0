/*
 * Binds the position_close_by_list_item layout: a ConstraintLayout root with a check icon and a
 * PipsTextView, both required. inflate inflates the root without attaching it, adds it to the
 * parent if asked, and hands it to bind, which is also the entry point for a root inflated
 * elsewhere.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class PositionCloseByListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView positionCloseByCheckIcon;

  @NonNull
  public final PipsTextView positionDescription;

  /**
   * Only bind calls this, after both children were found.
   */
  private PositionCloseByListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView positionCloseByCheckIcon,
      @NonNull PipsTextView positionDescription) {
    this.rootView = rootView;
    this.positionCloseByCheckIcon = positionCloseByCheckIcon;
    this.positionDescription = positionDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCloseByListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionCloseByListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here; the root is attached below when asked, and
    // that step needs a non-null parent.
    View root = inflater.inflate(R.layout.position_close_by_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionCloseByListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // With only two lookups, the reported ID is position_close_by_check_icon when the icon is
    // absent, and otherwise position_description.
    missingId: {
      id = R.id.position_close_by_check_icon;
      ImageView positionCloseByCheckIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseByCheckIcon == null) {
        break missingId;
      }

      id = R.id.position_description;
      PipsTextView positionDescription = ViewBindings.findChildViewById(rootView, id);
      if (positionDescription == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new PositionCloseByListItemBinding((ConstraintLayout) rootView,
          positionCloseByCheckIcon, positionDescription);
    }
    // Runs only after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
