/*
 * Binds one row of the watchlist editing list, exposing its container, delete frame, delete
 * checkbox, drag handle and symbol text as typed fields. inflate builds the row from
 * edit_watchlist_item and passes the root to bind. bind resolves all five children in a fixed
 * order and either returns a binding whose fields are all non-null or throws, so callers never
 * need their own null checks.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class EditWatchlistItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final FrameLayout delete;

  @NonNull
  public final CheckBox deleteInstrumentButton;

  @NonNull
  public final ImageView dragger;

  @NonNull
  public final TextView instrumentSymbol;

  private EditWatchlistItemBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout container,
      @NonNull FrameLayout delete, @NonNull CheckBox deleteInstrumentButton,
      @NonNull ImageView dragger, @NonNull TextView instrumentSymbol) {
    this.rootView = rootView;
    this.container = container;
    this.delete = delete;
    this.deleteInstrumentButton = deleteInstrumentButton;
    this.dragger = dragger;
    this.instrumentSymbol = instrumentSymbol;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditWatchlistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditWatchlistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only supplies layout params. A true attachToParent
    // then adds the row by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.edit_watchlist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditWatchlistItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run container, delete, delete_instrument_button, dragger, instrument_symbol, and the
    // block exits at the first failure. For example, if both dragger and instrument_symbol are
    // absent, only dragger is reported.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.delete;
      FrameLayout delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.delete_instrument_button;
      CheckBox deleteInstrumentButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteInstrumentButton == null) {
        break missingId;
      }

      id = R.id.dragger;
      ImageView dragger = ViewBindings.findChildViewById(rootView, id);
      if (dragger == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new EditWatchlistItemBinding((RelativeLayout) rootView, container, delete,
          deleteInstrumentButton, dragger, instrumentSymbol);
    }
    // getResourceName turns the numeric id into its full package:type/name form, such as one
    // ending in id/dragger, so the message names the absent view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
