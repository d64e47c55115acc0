/*
 * Binds the watchlist_item_expanded layout to typed references to its children. inflate builds the
 * view tree and passes the root to bind, which looks up each required child by id and returns a
 * holder, or throws naming the first id it cannot find. Callers then read the public final fields,
 * or the ConstraintLayout from getRoot, instead of searching the tree again. Each holder stays
 * tied to the one tree it was built from.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class WatchlistItemExpandedBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the passed view to ConstraintLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PipsTextView ask;

  @NonNull
  public final PipsTextView bid;

  @NonNull
  public final TextView changePrice;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final TextView instrument;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final MiniChartView miniChartView;

  @NonNull
  public final TextView spread;

  /**
   * Private, so instances come only from bind, which passes each view only after its lookup came
   * back non-null.
   */
  private WatchlistItemExpandedBinding(@NonNull ConstraintLayout rootView, @NonNull PipsTextView ask,
      @NonNull PipsTextView bid, @NonNull TextView changePrice, @NonNull FrameLayout frameLayout,
      @NonNull FrameLayout frameLayout2, @NonNull Guideline guideline3,
      @NonNull TextView instrument, @NonNull LinearLayout linearLayout,
      @NonNull MiniChartView miniChartView, @NonNull TextView spread) {
    this.rootView = rootView;
    this.ask = ask;
    this.bid = bid;
    this.changePrice = changePrice;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.guideline3 = guideline3;
    this.instrument = instrument;
    this.linearLayout = linearLayout;
    this.miniChartView = miniChartView;
    this.spread = spread;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and is not attached
   * anywhere.
   */
  @NonNull
  public static WatchlistItemExpandedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistItemExpandedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false lets the root's layout params be made for
    // that parent. Attaching is done below only on request, and attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.watchlist_item_expanded, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistItemExpandedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step sets id before its lookup, so a break carries the id just missed. Lookups run in
    // this fixed order, so if both bid and spread are missing, the error names bid only.
    missingId: {
      id = R.id.ask;
      PipsTextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.bid;
      PipsTextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.change_price;
      TextView changePrice = ViewBindings.findChildViewById(rootView, id);
      if (changePrice == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout2;
      FrameLayout frameLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout2 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.instrument;
      TextView instrument = ViewBindings.findChildViewById(rootView, id);
      if (instrument == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.miniChartView;
      MiniChartView miniChartView = ViewBindings.findChildViewById(rootView, id);
      if (miniChartView == null) {
        break missingId;
      }

      id = R.id.spread;
      TextView spread = ViewBindings.findChildViewById(rootView, id);
      if (spread == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded.
      return new WatchlistItemExpandedBinding((ConstraintLayout) rootView, ask, bid, changePrice,
          frameLayout, frameLayout2, guideline3, instrument, linearLayout, miniChartView, spread);
    }
    // Turns the numeric id into its package:type/entry resource name so the message names the view
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
