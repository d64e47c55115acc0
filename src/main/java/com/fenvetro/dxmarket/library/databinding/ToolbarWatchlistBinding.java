/*
 * Binds the toolbar_watchlist layout: a ConstraintLayout root with three ImageButtons and a
 * SelectedAccountToolbarView. Inflation leads to bind, which fetches the four children by ID in a
 * fixed order. It builds the binding only when every one is found, and otherwise throws a
 * NullPointerException naming the first missing ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.toolbar.SelectedAccountToolbarView;
import com.fenvetro.dxmarket.library.R;

/**
 * A view binding type that allows you to references a {@link android.view.View} in a
 * layout file and access it in your code in a null-safe and type-safe way.
 */
public final class ToolbarWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton collapseBtn;

  @NonNull
  public final ImageButton editWatchlistButton;

  @NonNull
  public final ImageButton expandCollapseBtn;

  /**
   * Bound by ID like the buttons; the view with ID selected_account must be a
   * SelectedAccountToolbarView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectedAccountToolbarView selectedAccount;

  private ToolbarWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton collapseBtn, @NonNull ImageButton editWatchlistButton,
      @NonNull ImageButton expandCollapseBtn, @NonNull SelectedAccountToolbarView selectedAccount) {
    this.rootView = rootView;
    this.collapseBtn = collapseBtn;
    this.editWatchlistButton = editWatchlistButton;
    this.expandCollapseBtn = expandCollapseBtn;
    this.selectedAccount = selectedAccount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root; a true
    // attachToParent then needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which ID is reported: if collapse_btn and selected_account
    // are both absent, the message names collapse_btn.
    missingId: {
      id = R.id.collapse_btn;
      ImageButton collapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (collapseBtn == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_button;
      ImageButton editWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistButton == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.selected_account;
      SelectedAccountToolbarView selectedAccount = ViewBindings.findChildViewById(rootView, id);
      if (selectedAccount == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout.
      return new ToolbarWatchlistBinding((ConstraintLayout) rootView, collapseBtn,
          editWatchlistButton, expandCollapseBtn, selectedAccount);
    }
    // getResourceName turns the int held in id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
