/*
 * Binds the toolbar_trade_history layout: a ConstraintLayout root holding two badge TextViews, an
 * ImageButton, and title and subtitle TextViews. Both inflate overloads end in bind, which finds
 * the five children in a fixed order and throws on the first absent one. A binding therefore
 * either has every field set or is never created.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * A view binding type that allows you to references a {@link android.view.View} in a
 * layout file and access it in your code in a null-safe and type-safe way.
 */
public final class ToolbarTradeHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView accountCashTypeBadge;

  @NonNull
  public final TextView accountTypeBadge;

  /**
   * Typed as ImageButton; bind fails with ClassCastException if the view with this ID is of
   * another type.
   */
  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  private ToolbarTradeHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountCashTypeBadge, @NonNull TextView accountTypeBadge,
      @NonNull ImageButton expandCollapseButton, @NonNull TextView toolbarSubtitle,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.accountCashTypeBadge = accountCashTypeBadge;
    this.accountTypeBadge = accountTypeBadge;
    this.expandCollapseButton = expandCollapseButton;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarTradeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarTradeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here, and attaching happens in the next step; a
    // true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.toolbar_trade_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarTradeHistoryBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still set to that lookup's resource ID,
    // which skips the constructor and reaches the throw below.
    missingId: {
      id = R.id.account_cash_type_badge;
      TextView accountCashTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountCashTypeBadge == null) {
        break missingId;
      }

      id = R.id.account_type_badge;
      TextView accountTypeBadge = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeBadge == null) {
        break missingId;
      }

      id = R.id.expand_collapse_button;
      ImageButton expandCollapseButton = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseButton == null) {
        break missingId;
      }

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null views; the root cast needs a
      // ConstraintLayout.
      return new ToolbarTradeHistoryBinding((ConstraintLayout) rootView, accountCashTypeBadge,
          accountTypeBadge, expandCollapseButton, toolbarSubtitle, toolbarTitle);
    }
    // Turns the numeric ID into its resource name, so the message ends in a name such as
    // package:id/expand_collapse_button rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
