/*
 * Binds a tiered margin rates layout, a ConstraintLayout root holding a title, a subtitle and a
 * RecyclerView of rates. inflate creates the views and bind finds the three children by id,
 * throwing on the first one missing. The root also serves as container, so getRoot() and container
 * return the same view.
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

public final class InstrumentDetailsTieredMarginRatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not found by id; bind stores the root view itself here.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * The list view only; this binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rates;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private InstrumentDetailsTieredMarginRatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rates,
      @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.rates = rates;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InstrumentDetailsTieredMarginRatesBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the views detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InstrumentDetailsTieredMarginRatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout params; attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.instrument_details_tiered_margin_rates, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InstrumentDetailsTieredMarginRatesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so a wrong root type throws ClassCastException even when
      // a child is also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // Lookup order is rates, subtitle, title; with subtitle and title both missing, only
      // subtitle is named.
      id = R.id.rates;
      RecyclerView rates = ViewBindings.findChildViewById(rootView, id);
      if (rates == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all three children were found; the root is passed as both rootView and
      // container.
      return new InstrumentDetailsTieredMarginRatesBinding((ConstraintLayout) rootView, container,
          rates, subtitle, title);
    }
    // id holds the failed lookup's id, and getResourceName gives its full "package:type/name" form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
