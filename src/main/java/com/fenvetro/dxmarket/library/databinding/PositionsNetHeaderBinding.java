/*
 * Binds positions_net_header: a close-all button, an icon and two text views, looked up by ID,
 * plus the root, which is exposed as positionHeaderContent as well as through getRoot. bind
 * follows the shared pattern: it checks the children in order, reports the first absent one by
 * name, and otherwise constructs the binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PositionsNetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeAllButton;

  @NonNull
  public final ImageView netPlIcon;

  @NonNull
  public final TextView netPlTitle;

  @NonNull
  public final TextView netPlValue;

  /**
   * The same object as the root, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout positionHeaderContent;

  /**
   * Private; bind is the only caller.
   */
  private PositionsNetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeAllButton, @NonNull ImageView netPlIcon, @NonNull TextView netPlTitle,
      @NonNull TextView netPlValue, @NonNull ConstraintLayout positionHeaderContent) {
    this.rootView = rootView;
    this.closeAllButton = closeAllButton;
    this.netPlIcon = netPlIcon;
    this.netPlTitle = netPlTitle;
    this.netPlValue = netPlValue;
    this.positionHeaderContent = positionHeaderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsNetHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsNetHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; the root is attached below on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_net_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsNetHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // If net_pl_title is absent, the first two lookups pass and the name reported is net_pl_title.
    // The positionHeaderContent step comes after the last lookup and does not touch id.
    missingId: {
      id = R.id.close_all_button;
      Button closeAllButton = ViewBindings.findChildViewById(rootView, id);
      if (closeAllButton == null) {
        break missingId;
      }

      id = R.id.net_pl_icon;
      ImageView netPlIcon = ViewBindings.findChildViewById(rootView, id);
      if (netPlIcon == null) {
        break missingId;
      }

      id = R.id.net_pl_title;
      TextView netPlTitle = ViewBindings.findChildViewById(rootView, id);
      if (netPlTitle == null) {
        break missingId;
      }

      id = R.id.net_pl_value;
      TextView netPlValue = ViewBindings.findChildViewById(rootView, id);
      if (netPlValue == null) {
        break missingId;
      }

      // Reuses the root; the cast fails with ClassCastException if the root is not a
      // ConstraintLayout, not through the missing-view path.
      ConstraintLayout positionHeaderContent = (ConstraintLayout) rootView;

      return new PositionsNetHeaderBinding((ConstraintLayout) rootView, closeAllButton, netPlIcon,
          netPlTitle, netPlValue, positionHeaderContent);
    }
    // Runs only after a break, turning the last assigned ID into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
