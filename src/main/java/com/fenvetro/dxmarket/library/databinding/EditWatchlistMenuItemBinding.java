/*
 * Wraps edit_watchlist_menu_item, whose root is a single ImageView with no children to look up, so
 * the binding holds only that root and bind never searches by id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class EditWatchlistMenuItemBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  private EditWatchlistMenuItemBinding(@NonNull ImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.edit_watchlist_menu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistMenuItemBinding bind(@NonNull View rootView) {
    // Without this check a null argument would be stored silently, because casting null does not
    // throw. This way it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not an ImageView throws ClassCastException here.
    return new EditWatchlistMenuItemBinding((ImageView) rootView);
  }
}
