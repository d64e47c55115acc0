/*
 * Holds typed references to the fragment_private_watchlists layout: the root container, an add
 * button and a list. inflate builds the tree and calls bind, which needs just two id lookups. The
 * content field is the root itself, not a separate child.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * getRoot() and content return the same ConstraintLayout instance.
 */
public final class FragmentPrivateWatchlistsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final FloatingActionButton fabAddWatchlist;

  @NonNull
  public final RecyclerView listView;

  private FragmentPrivateWatchlistsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout content, @NonNull FloatingActionButton fabAddWatchlist,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.content = content;
    this.fabAddWatchlist = fabAddWatchlist;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivateWatchlistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivateWatchlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the caller's attachToParent flag decides whether the root is added to
    // parent, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_private_watchlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivateWatchlistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by a cast before any id is set, so a root of another type throws
      // ClassCastException, not the missing-view exception.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.fab_add_watchlist;
      FloatingActionButton fabAddWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (fabAddWatchlist == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as content, so both fields
      // alias one view.
      return new FragmentPrivateWatchlistsBinding((ConstraintLayout) rootView, content,
          fabAddWatchlist, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
