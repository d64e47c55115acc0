/*
 * Holds typed references to the views of one private watchlist row: an active marker, a selectable
 * area with the name text, a grabber button with its icon, a context menu button with a more icon,
 * and a divider. Each inflate path ends in bind, which resolves all eight child views under the
 * root and passes them to the private constructor. The holder stores nothing else, and each field
 * is assigned once. Every field stays non-null because bind never builds a holder with a gap.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PrivateWatchlistsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView activeWatchlistIndicator;

  @NonNull
  public final FrameLayout contextMenuButton;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout selectWatchlistButton;

  @NonNull
  public final FrameLayout watchlistGrabberButton;

  @NonNull
  public final ImageView watchlistGrabberIcon;

  @NonNull
  public final ImageView watchlistMoreIcon;

  @NonNull
  public final TextView watchlistName;

  private PrivateWatchlistsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeWatchlistIndicator, @NonNull FrameLayout contextMenuButton,
      @NonNull View divider, @NonNull ConstraintLayout selectWatchlistButton,
      @NonNull FrameLayout watchlistGrabberButton, @NonNull ImageView watchlistGrabberIcon,
      @NonNull ImageView watchlistMoreIcon, @NonNull TextView watchlistName) {
    this.rootView = rootView;
    this.activeWatchlistIndicator = activeWatchlistIndicator;
    this.contextMenuButton = contextMenuButton;
    this.divider = divider;
    this.selectWatchlistButton = selectWatchlistButton;
    this.watchlistGrabberButton = watchlistGrabberButton;
    this.watchlistGrabberIcon = watchlistGrabberIcon;
    this.watchlistMoreIcon = watchlistMoreIcon;
    this.watchlistName = watchlistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateWatchlistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateWatchlistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's own root rather than
    // parent. That root is what bind needs to cast.
    View root = inflater.inflate(R.layout.private_watchlists_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if parent is null while attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateWatchlistsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step sets id before its lookup, so after a break id still names the view that was not
    // found. The checks stop at the first gap, so only one missing view is reported even when
    // several are absent.
    missingId: {
      id = R.id.active_watchlist_indicator;
      // Assigning the generic result to an ImageView casts it. A view with this id but another
      // type throws ClassCastException instead of being skipped.
      ImageView activeWatchlistIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activeWatchlistIndicator == null) {
        break missingId;
      }

      id = R.id.context_menu_button;
      FrameLayout contextMenuButton = ViewBindings.findChildViewById(rootView, id);
      if (contextMenuButton == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.select_watchlist_button;
      ConstraintLayout selectWatchlistButton = ViewBindings.findChildViewById(rootView, id);
      if (selectWatchlistButton == null) {
        break missingId;
      }

      id = R.id.watchlist_grabber_button;
      FrameLayout watchlistGrabberButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistGrabberButton == null) {
        break missingId;
      }

      id = R.id.watchlist_grabber_icon;
      ImageView watchlistGrabberIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchlistGrabberIcon == null) {
        break missingId;
      }

      id = R.id.watchlist_more_icon;
      ImageView watchlistMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchlistMoreIcon == null) {
        break missingId;
      }

      id = R.id.watchlist_name;
      TextView watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast fails after all lookups have
      // succeeded.
      return new PrivateWatchlistsItemBinding((ConstraintLayout) rootView,
          activeWatchlistIndicator, contextMenuButton, divider, selectWatchlistButton,
          watchlistGrabberButton, watchlistGrabberIcon, watchlistMoreIcon, watchlistName);
    }
    // For example, with no view for R.id.divider, id still holds that value and the message ends
    // with its full name, such as package:id/divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
