/*
 * Binds the view_trade_history_item layout, exposing its LinearLayout root and twenty child views.
 * These are two ConstraintLayout sections, text values and their labels, an ImageButton, three
 * plain View fields, a Barrier and a PipsTextView. Both inflate overloads inflate the layout
 * unattached and hand the root to bind. bind looks up each child by resource ID in alphabetical
 * order of ID name and stops at the first one missing. Only a complete set of twenty reaches the
 * private constructor, so every public field is non-null once an instance exists.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

/**
 * A view binding type that allows you to references a {@link android.view.View} in a
 * layout file and access it in your code in a null-safe and type-safe way.
 */
public final class ViewTradeHistoryItemBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; the cast in bind fixes its type, so the
   * layout's root element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout additionalInfoLayout;

  /**
   * columnDivider, horizontalMedian and rowDivider are typed as plain View, so bind accepts any
   * view class under those IDs.
   */
  @NonNull
  public final View columnDivider;

  @NonNull
  public final TextView commission;

  @NonNull
  public final TextView commissionLabel;

  @NonNull
  public final ImageButton expandButton;

  @NonNull
  public final View horizontalMedian;

  @NonNull
  public final TextView instrumentSymbol;

  @NonNull
  public final ConstraintLayout mainInfoLayout;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final TextView positionEffect;

  @NonNull
  public final TextView profitLoss;

  @NonNull
  public final TextView quantity;

  /**
   * A ConstraintLayout Barrier; the element with ID row_barrier must be that class, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final Barrier rowBarrier;

  @NonNull
  public final View rowDivider;

  @NonNull
  public final TextView tradeDate;

  /**
   * Unlike the other value fields, this is a PipsTextView; a plain TextView under trade_price
   * would fail the assignment in bind.
   */
  @NonNull
  public final PipsTextView tradePrice;

  @NonNull
  public final TextView tradePriceLabel;

  @NonNull
  public final TextView tradeSide;

  @NonNull
  public final TextView tradeTime;

  /**
   * Parameters follow field order, which is also the lookup order in bind. Adding a view means
   * adding a field, a parameter, an assignment, a lookup and a constructor argument in matching
   * positions. Neighboring arguments share types, so a swap would still compile.
   */
  private ViewTradeHistoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout additionalInfoLayout, @NonNull View columnDivider,
      @NonNull TextView commission, @NonNull TextView commissionLabel,
      @NonNull ImageButton expandButton, @NonNull View horizontalMedian,
      @NonNull TextView instrumentSymbol, @NonNull ConstraintLayout mainInfoLayout,
      @NonNull TextView orderId, @NonNull TextView orderIdLabel, @NonNull TextView positionEffect,
      @NonNull TextView profitLoss, @NonNull TextView quantity, @NonNull Barrier rowBarrier,
      @NonNull View rowDivider, @NonNull TextView tradeDate, @NonNull PipsTextView tradePrice,
      @NonNull TextView tradePriceLabel, @NonNull TextView tradeSide, @NonNull TextView tradeTime) {
    this.rootView = rootView;
    this.additionalInfoLayout = additionalInfoLayout;
    this.columnDivider = columnDivider;
    this.commission = commission;
    this.commissionLabel = commissionLabel;
    this.expandButton = expandButton;
    this.horizontalMedian = horizontalMedian;
    this.instrumentSymbol = instrumentSymbol;
    this.mainInfoLayout = mainInfoLayout;
    this.orderId = orderId;
    this.orderIdLabel = orderIdLabel;
    this.positionEffect = positionEffect;
    this.profitLoss = profitLoss;
    this.quantity = quantity;
    this.rowBarrier = rowBarrier;
    this.rowDivider = rowDivider;
    this.tradeDate = tradeDate;
    this.tradePrice = tradePrice;
    this.tradePriceLabel = tradePriceLabel;
    this.tradeSide = tradeSide;
    this.tradeTime = tradeTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTradeHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the returned view is the item's own root, with layout
    // params taken from parent when one is given.
    View root = inflater.inflate(R.layout.view_trade_history_item, parent, false);
    // A true attachToParent with a null parent throws at addView, so pass true only together with
    // a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTradeHistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id naming the missing child; the
    // throw after the block reads it.
    missingId: {
      id = R.id.additional_info_layout;
      ConstraintLayout additionalInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (additionalInfoLayout == null) {
        break missingId;
      }

      id = R.id.column_divider;
      View columnDivider = ViewBindings.findChildViewById(rootView, id);
      if (columnDivider == null) {
        break missingId;
      }

      id = R.id.commission;
      TextView commission = ViewBindings.findChildViewById(rootView, id);
      if (commission == null) {
        break missingId;
      }

      id = R.id.commission_label;
      TextView commissionLabel = ViewBindings.findChildViewById(rootView, id);
      if (commissionLabel == null) {
        break missingId;
      }

      id = R.id.expand_button;
      ImageButton expandButton = ViewBindings.findChildViewById(rootView, id);
      if (expandButton == null) {
        break missingId;
      }

      id = R.id.horizontal_median;
      View horizontalMedian = ViewBindings.findChildViewById(rootView, id);
      if (horizontalMedian == null) {
        break missingId;
      }

      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      id = R.id.main_info_layout;
      ConstraintLayout mainInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainInfoLayout == null) {
        break missingId;
      }

      id = R.id.order_id;
      TextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.order_id_label;
      TextView orderIdLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLabel == null) {
        break missingId;
      }

      id = R.id.position_effect;
      TextView positionEffect = ViewBindings.findChildViewById(rootView, id);
      if (positionEffect == null) {
        break missingId;
      }

      id = R.id.profit_loss;
      TextView profitLoss = ViewBindings.findChildViewById(rootView, id);
      if (profitLoss == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // Example: if both row_barrier and trade_time are absent, the search stops here and the
      // message names row_barrier, because it comes first.
      id = R.id.row_barrier;
      Barrier rowBarrier = ViewBindings.findChildViewById(rootView, id);
      if (rowBarrier == null) {
        break missingId;
      }

      id = R.id.row_divider;
      View rowDivider = ViewBindings.findChildViewById(rootView, id);
      if (rowDivider == null) {
        break missingId;
      }

      id = R.id.trade_date;
      TextView tradeDate = ViewBindings.findChildViewById(rootView, id);
      if (tradeDate == null) {
        break missingId;
      }

      id = R.id.trade_price;
      PipsTextView tradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tradePrice == null) {
        break missingId;
      }

      id = R.id.trade_price_label;
      TextView tradePriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tradePriceLabel == null) {
        break missingId;
      }

      id = R.id.trade_side;
      TextView tradeSide = ViewBindings.findChildViewById(rootView, id);
      if (tradeSide == null) {
        break missingId;
      }

      id = R.id.trade_time;
      TextView tradeTime = ViewBindings.findChildViewById(rootView, id);
      if (tradeTime == null) {
        break missingId;
      }

      // Reached only once all twenty lookups have returned non-null views.
      return new ViewTradeHistoryItemBinding((LinearLayout) rootView, additionalInfoLayout,
          columnDivider, commission, commissionLabel, expandButton, horizontalMedian,
          instrumentSymbol, mainInfoLayout, orderId, orderIdLabel, positionEffect, profitLoss,
          quantity, rowBarrier, rowDivider, tradeDate, tradePrice, tradePriceLabel, tradeSide,
          tradeTime);
    }
    // Builds a message such as Missing required view with ID: package:id/row_barrier from the
    // numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
