/*
 * Holds typed references to the fragment_search layout: two text views, a progress bar and a
 * result list. inflate builds the view tree and passes it to bind. bind finds the four children by
 * id in declaration order and returns an instance only when all are present. The first child not
 * found produces a NullPointerException naming its id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * All four view fields are final and non-null because an instance exists only after bind has found
 * each one.
 */
public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyScreenPlaceholder;

  @NonNull
  public final TextView noMatches;

  @NonNull
  public final ProgressBar searchIndication;

  @NonNull
  public final RecyclerView searchResult;

  private FragmentSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyScreenPlaceholder, @NonNull TextView noMatches,
      @NonNull ProgressBar searchIndication, @NonNull RecyclerView searchResult) {
    this.rootView = rootView;
    this.emptyScreenPlaceholder = emptyScreenPlaceholder;
    this.noMatches = noMatches;
    this.searchIndication = searchIndication;
    this.searchResult = searchResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is created with attachToRoot false, and the method attaches it itself only when
    // the caller asks to.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Checks run in order: empty_screen_placeholder, no_matches, search_indication, search_result.
    // If only search_result is absent, the first three succeed and the message names
    // search_result.
    missingId: {
      id = R.id.empty_screen_placeholder;
      TextView emptyScreenPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (emptyScreenPlaceholder == null) {
        break missingId;
      }

      id = R.id.no_matches;
      TextView noMatches = ViewBindings.findChildViewById(rootView, id);
      if (noMatches == null) {
        break missingId;
      }

      id = R.id.search_indication;
      ProgressBar searchIndication = ViewBindings.findChildViewById(rootView, id);
      if (searchIndication == null) {
        break missingId;
      }

      id = R.id.search_result;
      RecyclerView searchResult = ViewBindings.findChildViewById(rootView, id);
      if (searchResult == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, after the child lookups, so a root of the wrong
      // type fails only once all four children have been found.
      return new FragmentSearchBinding((ConstraintLayout) rootView, emptyScreenPlaceholder,
          noMatches, searchIndication, searchResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
