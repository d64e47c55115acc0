/*
 * Gives typed access to the widget_instrument_details_fragment layout: a LinearLayout root holding
 * a CardView header (title, subtitle, expand/collapse ImageButton) and a ConstraintLayout body.
 * The body is arranged with five Barriers and holds nine included rows. inflate builds the tree
 * and hands the root to bind. bind looks up each plain view and each included row root, and wraps
 * every row root in its own nested binding right away. Eight rows share the
 * InstrumentDetailsItemBinding type and one uses InstrumentDetailsTieredMarginRatesBinding, so a
 * failure can come from this bind or from a nested one.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * A binding is built only when every outer view and every nested row binding has resolved. The row
 * fields hold binding objects, not views, so code reaches a row's children through them.
 */
public final class WidgetInstrumentDetailsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrierCal2;

  @NonNull
  public final Barrier barrierCal3;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton expandCollapseBtn;

  @NonNull
  public final CardView header;

  /**
   * Refers to the binding of the included item_currency row. That row's root view is this
   * binding's getRoot(), not a field of this class.
   */
  @NonNull
  public final InstrumentDetailsItemBinding itemCurrency;

  @NonNull
  public final InstrumentDetailsItemBinding itemLotSize;

  @NonNull
  public final InstrumentDetailsItemBinding itemPrecision;

  @NonNull
  public final InstrumentDetailsItemBinding itemSingleMarginRate;

  @NonNull
  public final InstrumentDetailsItemBinding itemSteps;

  @NonNull
  public final InstrumentDetailsItemBinding itemSubtype;

  /**
   * This row uses a different binding type from its eight siblings, so its children and accessors
   * are not the same as theirs.
   */
  @NonNull
  public final InstrumentDetailsTieredMarginRatesBinding itemTieredMarginRates;

  @NonNull
  public final InstrumentDetailsItemBinding itemTradeSize;

  @NonNull
  public final InstrumentDetailsItemBinding itemType;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private WidgetInstrumentDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull Barrier barrier1, @NonNull Barrier barrier2, @NonNull Barrier barrier3,
      @NonNull Barrier barrierCal2, @NonNull Barrier barrierCal3,
      @NonNull ConstraintLayout body, @NonNull ImageButton expandCollapseBtn,
      @NonNull CardView header, @NonNull InstrumentDetailsItemBinding itemCurrency,
      @NonNull InstrumentDetailsItemBinding itemLotSize,
      @NonNull InstrumentDetailsItemBinding itemPrecision,
      @NonNull InstrumentDetailsItemBinding itemSingleMarginRate,
      @NonNull InstrumentDetailsItemBinding itemSteps,
      @NonNull InstrumentDetailsItemBinding itemSubtype,
      @NonNull InstrumentDetailsTieredMarginRatesBinding itemTieredMarginRates,
      @NonNull InstrumentDetailsItemBinding itemTradeSize,
      @NonNull InstrumentDetailsItemBinding itemType, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.barrier3 = barrier3;
    this.barrierCal2 = barrierCal2;
    this.barrierCal3 = barrierCal3;
    this.body = body;
    this.expandCollapseBtn = expandCollapseBtn;
    this.header = header;
    this.itemCurrency = itemCurrency;
    this.itemLotSize = itemLotSize;
    this.itemPrecision = itemPrecision;
    this.itemSingleMarginRate = itemSingleMarginRate;
    this.itemSteps = itemSteps;
    this.itemSubtype = itemSubtype;
    this.itemTieredMarginRates = itemTieredMarginRates;
    this.itemTradeSize = itemTradeSize;
    this.itemType = itemType;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetInstrumentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without container layout params, which suits callers that add the root
    // themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetInstrumentDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only provides layout params. attachToParent then
    // controls a separate addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_instrument_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetInstrumentDetailsFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Each break jumps past the constructor to the throw at the end, with id naming the lookup
    // that failed.
    missingId: {
      // Lookups run in a fixed order (barriers, body, button, header, rows, subtitle, title). When
      // several views are missing, only the earliest in this order is reported.
      id = R.id.barrier1;
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier_cal2;
      Barrier barrierCal2 = ViewBindings.findChildViewById(rootView, id);
      if (barrierCal2 == null) {
        break missingId;
      }

      id = R.id.barrier_cal3;
      Barrier barrierCal3 = ViewBindings.findChildViewById(rootView, id);
      if (barrierCal3 == null) {
        break missingId;
      }

      id = R.id.body;
      // The body is found by id like any other child. It is not the root, which is the
      // LinearLayout.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.item_currency;
      // The row root is held as a plain View because it is only passed on to the nested bind.
      View itemCurrency = ViewBindings.findChildViewById(rootView, id);
      if (itemCurrency == null) {
        break missingId;
      }
      // The nested bind runs before any later outer lookup. A missing child inside this row raises
      // that binding's own exception, even if views such as title are also missing. The id
      // variable here is then irrelevant.
      InstrumentDetailsItemBinding binditemCurrency = InstrumentDetailsItemBinding.bind(itemCurrency);

      id = R.id.item_lot_size;
      View itemLotSize = ViewBindings.findChildViewById(rootView, id);
      if (itemLotSize == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemLotSize = InstrumentDetailsItemBinding.bind(itemLotSize);

      id = R.id.item_precision;
      View itemPrecision = ViewBindings.findChildViewById(rootView, id);
      if (itemPrecision == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemPrecision = InstrumentDetailsItemBinding.bind(itemPrecision);

      id = R.id.item_single_margin_rate;
      View itemSingleMarginRate = ViewBindings.findChildViewById(rootView, id);
      if (itemSingleMarginRate == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemSingleMarginRate = InstrumentDetailsItemBinding.bind(itemSingleMarginRate);

      id = R.id.item_steps;
      View itemSteps = ViewBindings.findChildViewById(rootView, id);
      if (itemSteps == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemSteps = InstrumentDetailsItemBinding.bind(itemSteps);

      id = R.id.item_subtype;
      View itemSubtype = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtype == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemSubtype = InstrumentDetailsItemBinding.bind(itemSubtype);

      id = R.id.item_tiered_margin_rates;
      View itemTieredMarginRates = ViewBindings.findChildViewById(rootView, id);
      if (itemTieredMarginRates == null) {
        break missingId;
      }
      // Uses the tiered-rates binding, which checks its own set of children; its failure also ends
      // this bind at once.
      InstrumentDetailsTieredMarginRatesBinding binditemTieredMarginRates = InstrumentDetailsTieredMarginRatesBinding.bind(itemTieredMarginRates);

      id = R.id.item_trade_size;
      View itemTradeSize = ViewBindings.findChildViewById(rootView, id);
      if (itemTradeSize == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemTradeSize = InstrumentDetailsItemBinding.bind(itemTradeSize);

      id = R.id.item_type;
      View itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }
      InstrumentDetailsItemBinding binditemType = InstrumentDetailsItemBinding.bind(itemType);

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

      // rootView is cast last. If the root is not a LinearLayout, a ClassCastException comes only
      // after all lookups and nested binds have succeeded.
      return new WidgetInstrumentDetailsFragmentBinding((LinearLayout) rootView, barrier1, barrier2,
          barrier3, barrierCal2, barrierCal3, body, expandCollapseBtn, header, binditemCurrency,
          binditemLotSize, binditemPrecision, binditemSingleMarginRate, binditemSteps,
          binditemSubtype, binditemTieredMarginRates, binditemTradeSize, binditemType, subtitle,
          title);
    }
    // Converts the failing id to its resource name so the message names the view rather than an
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
