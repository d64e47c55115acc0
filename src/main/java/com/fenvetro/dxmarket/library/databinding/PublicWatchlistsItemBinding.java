/*
 * Holds typed references to one public watchlist row: an active marker, a selectable area with the
 * name text, a copy icon, a grabber button with its icon, a context menu button and a divider. The
 * inflate overloads load the row layout and pass its root to bind, which resolves all eight
 * children before constructing the holder, so a row binding never exists with a missing view.
 * Compared with the private row binding, this one has watchlistCopyIcon where the private one has
 * watchlistMoreIcon, and the other ids are the same.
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

public final class PublicWatchlistsItemBinding implements ViewBinding {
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
  public final ImageView watchlistCopyIcon;

  @NonNull
  public final FrameLayout watchlistGrabberButton;

  @NonNull
  public final ImageView watchlistGrabberIcon;

  @NonNull
  public final TextView watchlistName;

  private PublicWatchlistsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView activeWatchlistIndicator, @NonNull FrameLayout contextMenuButton,
      @NonNull View divider, @NonNull ConstraintLayout selectWatchlistButton,
      @NonNull ImageView watchlistCopyIcon, @NonNull FrameLayout watchlistGrabberButton,
      @NonNull ImageView watchlistGrabberIcon, @NonNull TextView watchlistName) {
    this.rootView = rootView;
    this.activeWatchlistIndicator = activeWatchlistIndicator;
    this.contextMenuButton = contextMenuButton;
    this.divider = divider;
    this.selectWatchlistButton = selectWatchlistButton;
    this.watchlistCopyIcon = watchlistCopyIcon;
    this.watchlistGrabberButton = watchlistGrabberButton;
    this.watchlistGrabberIcon = watchlistGrabberIcon;
    this.watchlistName = watchlistName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicWatchlistsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attach. The root's layout attributes then have
    // no parent to build params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicWatchlistsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater hands back the row itself. Passing
    // attachToParent there would return parent instead and break the cast in bind.
    View root = inflater.inflate(R.layout.public_watchlists_item, parent, false);
    if (attachToParent) {
      // parent is used here without a check, so attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicWatchlistsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups go in the order of the constructor parameters. The first one that returns null ends
    // the block, and the ids of later views are never tried.
    missingId: {
      id = R.id.active_watchlist_indicator;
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

      // For example, a row layout that lacks watchlist_copy_icon passes the first four checks,
      // breaks here, and the message reports watchlist_copy_icon.
      id = R.id.watchlist_copy_icon;
      ImageView watchlistCopyIcon = ViewBindings.findChildViewById(rootView, id);
      if (watchlistCopyIcon == null) {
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

      id = R.id.watchlist_name;
      TextView watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout, and it runs only after all eight views
      // were found.
      return new PublicWatchlistsItemBinding((ConstraintLayout) rootView,
          activeWatchlistIndicator, contextMenuButton, divider, selectWatchlistButton,
          watchlistCopyIcon, watchlistGrabberButton, watchlistGrabberIcon, watchlistName);
    }
    // The name is looked up only on failure, so successful binds never touch the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
