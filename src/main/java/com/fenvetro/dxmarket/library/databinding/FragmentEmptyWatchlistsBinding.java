/*
 * Binds the placeholder shown when there are no watchlists, a FrameLayout root with one required
 * text view. inflate builds fragment_empty_watchlists and defers to bind. bind throws a
 * NullPointerException naming stub_text if that child is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentEmptyWatchlistsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView stubText;

  private FragmentEmptyWatchlistsBinding(@NonNull FrameLayout rootView,
      @NonNull TextView stubText) {
    this.rootView = rootView;
    this.stubText = stubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyWatchlistsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyWatchlistsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand only when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_watchlists, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyWatchlistsBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a break can only mean stub_text was not found under the root.
    missingId: {
      id = R.id.stub_text;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FragmentEmptyWatchlistsBinding((FrameLayout) rootView, stubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
