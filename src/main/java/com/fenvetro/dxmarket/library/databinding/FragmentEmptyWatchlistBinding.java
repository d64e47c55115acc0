/*
 * Binds the empty-watchlist screen: an add-instrument image button, explanatory text, the
 * watchlist name and a card acting as a watchlist selector. inflate builds
 * fragment_empty_watchlist and passes the root to bind. bind finds the four children in sequence,
 * and any single absence aborts the whole binding with a NullPointerException naming that id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentEmptyWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addInstrumentButton;

  @NonNull
  public final TextView emptyWatchlistText;

  @NonNull
  public final TextView watchlistName;

  @NonNull
  public final CardView watchlistSelectButton;

  private FragmentEmptyWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addInstrumentButton, @NonNull TextView emptyWatchlistText,
      @NonNull TextView watchlistName, @NonNull CardView watchlistSelectButton) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.emptyWatchlistText = emptyWatchlistText;
    this.watchlistName = watchlistName;
    this.watchlistSelectButton = watchlistSelectButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation, so a null parent with attachToParent true fails
    // on addView.
    View root = inflater.inflate(R.layout.fragment_empty_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so the break leaves the first missing id for the message
    // built below.
    missingId: {
      id = R.id.add_instrument_button;
      ImageButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_text;
      TextView emptyWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistText == null) {
        break missingId;
      }

      id = R.id.watchlist_name;
      TextView watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      id = R.id.watchlist_select_button;
      // The selector is a CardView. If the layout declares that id on another view type, the
      // assignment from the generic lookup fails with ClassCastException rather than taking the
      // break.
      CardView watchlistSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSelectButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws.
      return new FragmentEmptyWatchlistBinding((ConstraintLayout) rootView, addInstrumentButton,
          emptyWatchlistText, watchlistName, watchlistSelectButton);
    }
    // getResourceName yields the full package:type/name string, for example one ending in
    // id/watchlist_name, so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
