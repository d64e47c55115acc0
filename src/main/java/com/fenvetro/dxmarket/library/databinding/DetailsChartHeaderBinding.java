/*
 * Binds a header layout with ask and bid sections, instrument name, description and count texts, a
 * MiniChartView, a progress bar and a not-available text. It gives typed fields for all eighteen
 * children. Both inflate overloads end in bind, which checks the children in alphabetical id order
 * and builds the binding only when every one is found. Otherwise it throws an exception that names
 * the first missing id. The binding holds references only; showing, hiding and filling the views
 * is left to the callers that use these fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.minichart.MiniChartView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class DetailsChartHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Setting this Group's visibility applies it to every view the layout lists in the group, so one
   * call toggles the whole ask section.
   */
  @NonNull
  public final Group askData;

  /**
   * Background views are typed as plain View, so only View-level methods are reachable without a
   * cast.
   */
  @NonNull
  public final View askDataBg;

  @NonNull
  public final TextView askLabel;

  /**
   * The ask and bid values are both PipsTextView, while the label, name, description and count
   * texts are plain TextView.
   */
  @NonNull
  public final PipsTextView askValue;

  /**
   * A Barrier draws nothing but is still a View in the hierarchy, so it is required here. Removing
   * it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Group bidData;

  @NonNull
  public final View bidDataBg;

  @NonNull
  public final TextView bidLabel;

  @NonNull
  public final PipsTextView bidValue;

  /**
   * Despite its name, this is a ConstraintLayout Group, not a ViewGroup. It only controls the
   * visibility of the views it references and cannot hold children or take addView.
   */
  @NonNull
  public final Group headerContentView;

  @NonNull
  public final TextView instrumentCount;

  @NonNull
  public final TextView instrumentDescription;

  @NonNull
  public final View instrumentDescriptionBg;

  @NonNull
  public final TextView instrumentName;

  @NonNull
  public final View instrumentNameBg;

  /**
   * MiniChartView comes from the client UI package. Its lookup casts to that class, so a different
   * view under mini_chart throws ClassCastException during bind.
   */
  @NonNull
  public final MiniChartView miniChart;

  @NonNull
  public final TextView notAvailable;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nineteen parameters: the root and the eighteen children in field order. bind passes them by
   * position, so the field list, this signature and the call in bind must change together.
   */
  private DetailsChartHeaderBinding(@NonNull ConstraintLayout rootView, @NonNull Group askData,
      @NonNull View askDataBg, @NonNull TextView askLabel, @NonNull PipsTextView askValue,
      @NonNull Barrier barrier2, @NonNull Group bidData, @NonNull View bidDataBg,
      @NonNull TextView bidLabel, @NonNull PipsTextView bidValue, @NonNull Group headerContentView,
      @NonNull TextView instrumentCount, @NonNull TextView instrumentDescription,
      @NonNull View instrumentDescriptionBg, @NonNull TextView instrumentName,
      @NonNull View instrumentNameBg, @NonNull MiniChartView miniChart,
      @NonNull TextView notAvailable, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.askData = askData;
    this.askDataBg = askDataBg;
    this.askLabel = askLabel;
    this.askValue = askValue;
    this.barrier2 = barrier2;
    this.bidData = bidData;
    this.bidDataBg = bidDataBg;
    this.bidLabel = bidLabel;
    this.bidValue = bidValue;
    this.headerContentView = headerContentView;
    this.instrumentCount = instrumentCount;
    this.instrumentDescription = instrumentDescription;
    this.instrumentDescriptionBg = instrumentDescriptionBg;
    this.instrumentName = instrumentName;
    this.instrumentNameBg = instrumentNameBg;
    this.miniChart = miniChart;
    this.notAvailable = notAvailable;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsChartHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsChartHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent here. Attaching is explicit below and throws if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.details_chart_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsChartHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Example of how order picks the error: if both instrument_name_bg and progress_bar are
      // missing, the block breaks at instrument_name_bg, the fifteenth check. progress_bar, the
      // last check, is never reached.
      id = R.id.ask_data;
      Group askData = ViewBindings.findChildViewById(rootView, id);
      if (askData == null) {
        break missingId;
      }

      id = R.id.ask_data_bg;
      View askDataBg = ViewBindings.findChildViewById(rootView, id);
      if (askDataBg == null) {
        break missingId;
      }

      id = R.id.ask_label;
      TextView askLabel = ViewBindings.findChildViewById(rootView, id);
      if (askLabel == null) {
        break missingId;
      }

      id = R.id.ask_value;
      PipsTextView askValue = ViewBindings.findChildViewById(rootView, id);
      if (askValue == null) {
        break missingId;
      }

      id = R.id.barrier2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.bid_data;
      Group bidData = ViewBindings.findChildViewById(rootView, id);
      if (bidData == null) {
        break missingId;
      }

      id = R.id.bid_data_bg;
      View bidDataBg = ViewBindings.findChildViewById(rootView, id);
      if (bidDataBg == null) {
        break missingId;
      }

      id = R.id.bid_label;
      TextView bidLabel = ViewBindings.findChildViewById(rootView, id);
      if (bidLabel == null) {
        break missingId;
      }

      id = R.id.bid_value;
      PipsTextView bidValue = ViewBindings.findChildViewById(rootView, id);
      if (bidValue == null) {
        break missingId;
      }

      // Found like any other child. A Group in the hierarchy is matched by its id the same way a
      // visible view is.
      id = R.id.header_content_view;
      Group headerContentView = ViewBindings.findChildViewById(rootView, id);
      if (headerContentView == null) {
        break missingId;
      }

      id = R.id.instrument_count;
      TextView instrumentCount = ViewBindings.findChildViewById(rootView, id);
      if (instrumentCount == null) {
        break missingId;
      }

      id = R.id.instrument_description;
      TextView instrumentDescription = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescription == null) {
        break missingId;
      }

      id = R.id.instrument_description_bg;
      View instrumentDescriptionBg = ViewBindings.findChildViewById(rootView, id);
      if (instrumentDescriptionBg == null) {
        break missingId;
      }

      id = R.id.instrument_name;
      TextView instrumentName = ViewBindings.findChildViewById(rootView, id);
      if (instrumentName == null) {
        break missingId;
      }

      id = R.id.instrument_name_bg;
      View instrumentNameBg = ViewBindings.findChildViewById(rootView, id);
      if (instrumentNameBg == null) {
        break missingId;
      }

      id = R.id.mini_chart;
      MiniChartView miniChart = ViewBindings.findChildViewById(rootView, id);
      if (miniChart == null) {
        break missingId;
      }

      id = R.id.not_available;
      TextView notAvailable = ViewBindings.findChildViewById(rootView, id);
      if (notAvailable == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. Reaching this line means all eighteen lookups
      // returned non-null.
      return new DetailsChartHeaderBinding((ConstraintLayout) rootView, askData, askDataBg,
          askLabel, askValue, barrier2, bidData, bidDataBg, bidLabel, bidValue, headerContentView,
          instrumentCount, instrumentDescription, instrumentDescriptionBg, instrumentName,
          instrumentNameBg, miniChart, notAvailable, progressBar);
    }
    // getResourceName yields the qualified package:type/entry name, so a missing mini chart
    // produces a message ending in id/mini_chart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
