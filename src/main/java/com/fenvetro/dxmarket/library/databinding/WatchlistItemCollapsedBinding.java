/*
 * Binds the watchlist_item_collapsed layout: a ConstraintLayout root with eleven children. Among
 * them are two PipsTextViews, two FrameLayouts, a Guideline, a LinearLayout and a MiniChartView.
 * Inflation goes through bind, which fetches the children by ID in alphabetical order of their
 * field names and creates the binding only if all eleven exist. The first absent ID stops the
 * search and is named in a NullPointerException, so a partly filled binding is never returned.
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

/**
 * A view binding type that allows you to references a {@link android.view.View} in a
 * layout file and access it in your code in a null-safe and type-safe way.
 */
public final class WatchlistItemCollapsedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PipsTextView ask;

  @NonNull
  public final PipsTextView bid;

  @NonNull
  public final TextView changePrice;

  @NonNull
  public final View divider;

  /**
   * frameLayout and frameLayout2 share a type, so swapping them in the constructor call would
   * still compile; their lookups use the IDs frameLayout and frameLayout2 exactly as spelled.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frameLayout2;

  /**
   * A ConstraintLayout Guideline; the element under ID guideline must be of that class.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView instrument;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Found by ID like any other child; the view under miniChartView must be a MiniChartView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MiniChartView miniChartView;

  @NonNull
  public final TextView spread;

  private WatchlistItemCollapsedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PipsTextView ask, @NonNull PipsTextView bid, @NonNull TextView changePrice,
      @NonNull View divider, @NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2,
      @NonNull Guideline guideline, @NonNull TextView instrument, @NonNull LinearLayout linearLayout,
      @NonNull MiniChartView miniChartView, @NonNull TextView spread) {
    this.rootView = rootView;
    this.ask = ask;
    this.bid = bid;
    this.changePrice = changePrice;
    this.divider = divider;
    this.frameLayout = frameLayout;
    this.frameLayout2 = frameLayout2;
    this.guideline = guideline;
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

  @NonNull
  public static WatchlistItemCollapsedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistItemCollapsedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the item root itself; attaching afterwards requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.watchlist_item_collapsed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistItemCollapsedBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search, so after a break it holds the ID of the missing child for
    // the message below.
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

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // Some IDs in this layout are camelCase rather than snake_case, so these R.id names match
      // the field names exactly.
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

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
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

      // Reached only when all eleven lookups succeed; the cast needs a ConstraintLayout root.
      return new WatchlistItemCollapsedBinding((ConstraintLayout) rootView, ask, bid, changePrice,
          divider, frameLayout, frameLayout2, guideline, instrument, linearLayout, miniChartView,
          spread);
    }
    // Example: with ask present and bid absent, id equals R.id.bid and the message ends in its
    // resource name, package:id/bid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
