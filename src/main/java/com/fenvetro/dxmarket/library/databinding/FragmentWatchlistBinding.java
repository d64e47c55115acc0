/*
 * Binds the watchlist screen layout to typed fields: an add-instrument button and hint container,
 * an empty-list text, a floating add button, the watchlist name and selector card, and the list
 * itself. inflate creates the views and hands them to bind, which finds each child by id in a
 * fixed order and fails on the first one missing. After a successful bind every public field is
 * non-null, and watchlistFragmentLayout and getRoot() refer to the same ConstraintLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton addInstrumentButton;

  @NonNull
  public final LinearLayout addInstrumentHintContainer;

  @NonNull
  public final TextView emptyWatchlistText;

  @NonNull
  public final FloatingActionButton fabAddInstrument;

  /**
   * Not looked up by id: bind stores the root view itself here, so it is the same object that
   * getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout watchlistFragmentLayout;

  @NonNull
  public final TextView watchlistName;

  @NonNull
  public final CardView watchlistSelectButton;

  @NonNull
  public final RecyclerView watchlistView;

  private FragmentWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton addInstrumentButton,
      @NonNull LinearLayout addInstrumentHintContainer, @NonNull TextView emptyWatchlistText,
      @NonNull FloatingActionButton fabAddInstrument,
      @NonNull ConstraintLayout watchlistFragmentLayout, @NonNull TextView watchlistName,
      @NonNull CardView watchlistSelectButton, @NonNull RecyclerView watchlistView) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.addInstrumentHintContainer = addInstrumentHintContainer;
    this.emptyWatchlistText = emptyWatchlistText;
    this.fabAddInstrument = fabAddInstrument;
    this.watchlistFragmentLayout = watchlistFragmentLayout;
    this.watchlistName = watchlistName;
    this.watchlistSelectButton = watchlistSelectButton;
    this.watchlistView = watchlistView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the views are created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching so parent only supplies layout params;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWatchlistBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null, so if both watchlist_name and
    // watchlist_view were missing, only watchlist_name would appear in the exception.
    missingId: {
      id = R.id.add_instrument_button;
      ImageButton addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.add_instrument_hint_container;
      LinearLayout addInstrumentHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentHintContainer == null) {
        break missingId;
      }

      id = R.id.empty_watchlist_text;
      TextView emptyWatchlistText = ViewBindings.findChildViewById(rootView, id);
      if (emptyWatchlistText == null) {
        break missingId;
      }

      id = R.id.fab_add_instrument;
      FloatingActionButton fabAddInstrument = ViewBindings.findChildViewById(rootView, id);
      if (fabAddInstrument == null) {
        break missingId;
      }

      // The root is cast before the later lookups run, so a root that is not a ConstraintLayout
      // fails with ClassCastException even when every child exists.
      ConstraintLayout watchlistFragmentLayout = (ConstraintLayout) rootView;

      id = R.id.watchlist_name;
      TextView watchlistName = ViewBindings.findChildViewById(rootView, id);
      if (watchlistName == null) {
        break missingId;
      }

      id = R.id.watchlist_select_button;
      CardView watchlistSelectButton = ViewBindings.findChildViewById(rootView, id);
      if (watchlistSelectButton == null) {
        break missingId;
      }

      id = R.id.watchlist_view;
      RecyclerView watchlistView = ViewBindings.findChildViewById(rootView, id);
      if (watchlistView == null) {
        break missingId;
      }

      // Reached only when all seven lookups found a view; the root is passed twice, as rootView
      // and as watchlistFragmentLayout.
      return new FragmentWatchlistBinding((ConstraintLayout) rootView, addInstrumentButton,
          addInstrumentHintContainer, emptyWatchlistText, fabAddInstrument, watchlistFragmentLayout,
          watchlistName, watchlistSelectButton, watchlistView);
    }
    // id still holds the failed lookup's id, and getResourceName gives its full
    // "package:type/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
