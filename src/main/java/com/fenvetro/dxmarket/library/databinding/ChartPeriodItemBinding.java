/*
 * Gives typed access to the chart_period_item layout: a LinearLayout root holding the period
 * TextView and an ImageView with id selected. inflate builds the layout and hands its root to
 * bind. bind finds chart_period and then selected, building the holder only when both exist.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class ChartPeriodItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chartPeriod;

  @NonNull
  public final ImageView selected;

  private ChartPeriodItemBinding(@NonNull LinearLayout rootView, @NonNull TextView chartPeriod,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.chartPeriod = chartPeriod;
    this.selected = selected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartPeriodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartPeriodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root rather than the parent, because the attach flag passed to the
    // inflater is always false; attaching happens below only on request.
    View root = inflater.inflate(R.layout.chart_period_item, parent, false);
    // A true flag needs a non-null parent or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartPeriodItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor and falls through to the exception, with id
    // left at the failing lookup.
    missingId: {
      id = R.id.chart_period;
      TextView chartPeriod = ViewBindings.findChildViewById(rootView, id);
      if (chartPeriod == null) {
        break missingId;
      }

      // The id selected is resolved only beneath this root, so the same id used in other layouts
      // does not interfere.
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both lookups
      // succeeded.
      return new ChartPeriodItemBinding((LinearLayout) rootView, chartPeriod, selected);
    }
    // For example, if chart_period is found but selected is not, the message ends with the
    // resource name of R.id.selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
