/*
 * Binds the watchlist editing screen: an add-instrument text button, a hint text inside its own
 * ConstraintLayout container, and the RecyclerView that lists entries. inflate builds
 * fragment_edit_watchlist and passes the root to bind. bind finds the four children in the order
 * of its checks and stops at the first one missing, turning that id into a readable
 * NullPointerException.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentEditWatchlistBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addInstrumentButton;

  @NonNull
  public final TextView addSymbolsHint;

  @NonNull
  public final ConstraintLayout addSymbolsHintContainer;

  @NonNull
  public final RecyclerView editWatchlistList;

  private FragmentEditWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addInstrumentButton, @NonNull TextView addSymbolsHint,
      @NonNull ConstraintLayout addSymbolsHintContainer,
      @NonNull RecyclerView editWatchlistList) {
    this.rootView = rootView;
    this.addInstrumentButton = addInstrumentButton;
    this.addSymbolsHint = addSymbolsHint;
    this.addSymbolsHintContainer = addSymbolsHintContainer;
    this.editWatchlistList = editWatchlistList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditWatchlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditWatchlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that it happens only after inflation succeeds. A true
    // attachToParent with a null parent throws on addView.
    View root = inflater.inflate(R.layout.fragment_edit_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditWatchlistBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it is exactly the first id not found.
    missingId: {
      id = R.id.add_instrument_button;
      TextView addInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (addInstrumentButton == null) {
        break missingId;
      }

      id = R.id.add_symbols_hint;
      TextView addSymbolsHint = ViewBindings.findChildViewById(rootView, id);
      if (addSymbolsHint == null) {
        break missingId;
      }

      id = R.id.add_symbols_hint_container;
      // This container is a child found by id and is distinct from the root ConstraintLayout that
      // getRoot returns.
      ConstraintLayout addSymbolsHintContainer = ViewBindings.findChildViewById(rootView, id);
      if (addSymbolsHintContainer == null) {
        break missingId;
      }

      id = R.id.edit_watchlist_list;
      RecyclerView editWatchlistList = ViewBindings.findChildViewById(rootView, id);
      if (editWatchlistList == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or the cast throws ClassCastException.
      return new FragmentEditWatchlistBinding((ConstraintLayout) rootView, addInstrumentButton,
          addSymbolsHint, addSymbolsHintContainer, editWatchlistList);
    }
    // For example, if only edit_watchlist_list is absent, id still holds that value and the
    // message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
