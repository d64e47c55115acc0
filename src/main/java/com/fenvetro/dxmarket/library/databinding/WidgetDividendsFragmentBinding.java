/*
 * Binds the widget_dividends_fragment layout, whose root is a LinearLayout, to typed references
 * for twenty-four child views. inflate builds the tree and hands the root to bind, which looks up
 * each child by id in a fixed order. bind either returns a holder or throws a NullPointerException
 * naming the first id it could not find. Besides text and button views, the holder carries
 * ConstraintLayout helpers (two Guidelines, a Barrier and two Groups), which bind requires just
 * like the visible views. Nothing here sets text or visibility; the holder only exposes the views.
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
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WidgetDividendsFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to LinearLayout, so a layout whose root is
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final TextView dividendsDate;

  @NonNull
  public final ImageButton expandCollapseBtn;

  @NonNull
  public final TextView hLongCurrency;

  @NonNull
  public final TextView hLongLabel;

  @NonNull
  public final TextView hLongValue;

  @NonNull
  public final TextView hRateLabel;

  @NonNull
  public final TextView hShortCurrency;

  @NonNull
  public final TextView hShortLabel;

  @NonNull
  public final TextView hShortValue;

  /**
   * Guideline, like the Barrier and Group fields, is a ConstraintLayout helper that draws nothing
   * and only feeds constraints, yet a missing one still makes bind throw.
   */
  @NonNull
  public final Guideline hVerticalGuideline1;

  @NonNull
  public final Guideline hVerticalGuideline2;

  @NonNull
  public final CardView header;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, and the
   * layout file decides which views those are, not this class.
   */
  @NonNull
  public final Group horizontalGroup;

  @NonNull
  public final TextView title;

  /**
   * A ConstraintLayout Barrier, placed at the outer edge of the views it references so that other
   * views can be constrained against it.
   */
  @NonNull
  public final Barrier vBarrier;

  @NonNull
  public final TextView vLongCurrency;

  @NonNull
  public final TextView vLongLabel;

  @NonNull
  public final TextView vLongValue;

  @NonNull
  public final TextView vRateLabel;

  @NonNull
  public final TextView vShortCurrency;

  @NonNull
  public final TextView vShortLabel;

  @NonNull
  public final TextView vShortValue;

  @NonNull
  public final Group verticalGroup;

  private WidgetDividendsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout body, @NonNull TextView dividendsDate,
      @NonNull ImageButton expandCollapseBtn, @NonNull TextView hLongCurrency,
      @NonNull TextView hLongLabel, @NonNull TextView hLongValue, @NonNull TextView hRateLabel,
      @NonNull TextView hShortCurrency, @NonNull TextView hShortLabel, @NonNull TextView hShortValue,
      @NonNull Guideline hVerticalGuideline1, @NonNull Guideline hVerticalGuideline2,
      @NonNull CardView header, @NonNull Group horizontalGroup, @NonNull TextView title,
      @NonNull Barrier vBarrier, @NonNull TextView vLongCurrency, @NonNull TextView vLongLabel,
      @NonNull TextView vLongValue, @NonNull TextView vRateLabel, @NonNull TextView vShortCurrency,
      @NonNull TextView vShortLabel, @NonNull TextView vShortValue, @NonNull Group verticalGroup) {
    this.rootView = rootView;
    this.body = body;
    this.dividendsDate = dividendsDate;
    this.expandCollapseBtn = expandCollapseBtn;
    this.hLongCurrency = hLongCurrency;
    this.hLongLabel = hLongLabel;
    this.hLongValue = hLongValue;
    this.hRateLabel = hRateLabel;
    this.hShortCurrency = hShortCurrency;
    this.hShortLabel = hShortLabel;
    this.hShortValue = hShortValue;
    this.hVerticalGuideline1 = hVerticalGuideline1;
    this.hVerticalGuideline2 = hVerticalGuideline2;
    this.header = header;
    this.horizontalGroup = horizontalGroup;
    this.title = title;
    this.vBarrier = vBarrier;
    this.vLongCurrency = vLongCurrency;
    this.vLongLabel = vLongLabel;
    this.vLongValue = vLongValue;
    this.vRateLabel = vRateLabel;
    this.vShortCurrency = vShortCurrency;
    this.vShortLabel = vShortLabel;
    this.vShortValue = vShortValue;
    this.verticalGroup = verticalGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetDividendsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent to make layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetDividendsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent with attach false, so the layout params suit that parent while
    // attaching stays under this method's control.
    View root = inflater.inflate(R.layout.widget_dividends_fragment, parent, false);
    // With attachToParent true the parent must be non-null; a null parent throws
    // NullPointerException at addView, before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetDividendsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Lookups run sorted by id name, from body to vertical_group, and stop at the first miss. If
    // both h_long_value and v_long_value are absent, only h_long_value is reported; once it is
    // restored, the next run reports v_long_value.
    missingId: {
      id = R.id.body;
      // findChildViewById is generic, so the declared type acts as a cast: a view with this id but
      // of another class throws ClassCastException here instead of reaching the missing-view
      // error.
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.dividends_date;
      TextView dividendsDate = ViewBindings.findChildViewById(rootView, id);
      if (dividendsDate == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.h_long_currency;
      TextView hLongCurrency = ViewBindings.findChildViewById(rootView, id);
      if (hLongCurrency == null) {
        break missingId;
      }

      id = R.id.h_long_label;
      TextView hLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (hLongLabel == null) {
        break missingId;
      }

      id = R.id.h_long_value;
      TextView hLongValue = ViewBindings.findChildViewById(rootView, id);
      if (hLongValue == null) {
        break missingId;
      }

      id = R.id.h_rate_label;
      TextView hRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (hRateLabel == null) {
        break missingId;
      }

      id = R.id.h_short_currency;
      TextView hShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (hShortCurrency == null) {
        break missingId;
      }

      id = R.id.h_short_label;
      TextView hShortLabel = ViewBindings.findChildViewById(rootView, id);
      if (hShortLabel == null) {
        break missingId;
      }

      id = R.id.h_short_value;
      TextView hShortValue = ViewBindings.findChildViewById(rootView, id);
      if (hShortValue == null) {
        break missingId;
      }

      id = R.id.h_vertical_guideline_1;
      Guideline hVerticalGuideline1 = ViewBindings.findChildViewById(rootView, id);
      if (hVerticalGuideline1 == null) {
        break missingId;
      }

      id = R.id.h_vertical_guideline_2;
      Guideline hVerticalGuideline2 = ViewBindings.findChildViewById(rootView, id);
      if (hVerticalGuideline2 == null) {
        break missingId;
      }

      id = R.id.header;
      // header must be a CardView in the layout, by the same cast rule as body.
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_group;
      Group horizontalGroup = ViewBindings.findChildViewById(rootView, id);
      if (horizontalGroup == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_barrier;
      Barrier vBarrier = ViewBindings.findChildViewById(rootView, id);
      if (vBarrier == null) {
        break missingId;
      }

      id = R.id.v_long_currency;
      TextView vLongCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vLongCurrency == null) {
        break missingId;
      }

      id = R.id.v_long_label;
      TextView vLongLabel = ViewBindings.findChildViewById(rootView, id);
      if (vLongLabel == null) {
        break missingId;
      }

      id = R.id.v_long_value;
      TextView vLongValue = ViewBindings.findChildViewById(rootView, id);
      if (vLongValue == null) {
        break missingId;
      }

      id = R.id.v_rate_label;
      TextView vRateLabel = ViewBindings.findChildViewById(rootView, id);
      if (vRateLabel == null) {
        break missingId;
      }

      id = R.id.v_short_currency;
      TextView vShortCurrency = ViewBindings.findChildViewById(rootView, id);
      if (vShortCurrency == null) {
        break missingId;
      }

      id = R.id.v_short_label;
      TextView vShortLabel = ViewBindings.findChildViewById(rootView, id);
      if (vShortLabel == null) {
        break missingId;
      }

      id = R.id.v_short_value;
      TextView vShortValue = ViewBindings.findChildViewById(rootView, id);
      if (vShortValue == null) {
        break missingId;
      }

      id = R.id.vertical_group;
      Group verticalGroup = ViewBindings.findChildViewById(rootView, id);
      if (verticalGroup == null) {
        break missingId;
      }

      // Reached only after all twenty-four lookups succeeded; the root cast comes last, so missing
      // children are reported before a wrong root type.
      return new WidgetDividendsFragmentBinding((LinearLayout) rootView, body, dividendsDate,
          expandCollapseBtn, hLongCurrency, hLongLabel, hLongValue, hRateLabel, hShortCurrency,
          hShortLabel, hShortValue, hVerticalGuideline1, hVerticalGuideline2, header,
          horizontalGroup, title, vBarrier, vLongCurrency, vLongLabel, vLongValue, vRateLabel,
          vShortCurrency, vShortLabel, vShortValue, verticalGroup);
    }
    // getResourceName gives the id in package:type/entry form, so the message names the view
    // rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
