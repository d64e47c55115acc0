/*
 * Holds typed references to the fragment_public_watchlists layout, whose FrameLayout root is also
 * exposed as content and which contains one required list. bind casts the root, then finds the
 * list by id, throwing a NullPointerException with the resource name if it is missing.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentPublicWatchlistsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final RecyclerView listView;

  private FragmentPublicWatchlistsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.content = content;
    this.listView = listView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublicWatchlistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublicWatchlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params; the addView below
    // does any attaching and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_public_watchlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublicWatchlistsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      // Aliases the root rather than looking up a child; a root that is not a FrameLayout fails
      // this cast with ClassCastException.
      FrameLayout content = (FrameLayout) rootView;

      id = R.id.list_view;
      RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // content and rootView end up as the same FrameLayout instance.
      return new FragmentPublicWatchlistsBinding((FrameLayout) rootView, content, listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
