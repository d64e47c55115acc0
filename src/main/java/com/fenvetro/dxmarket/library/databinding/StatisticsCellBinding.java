/*
 * Wraps the statistics_cell layout, a LinearLayout root holding two TextViews found by the IDs
 * period and value. inflate builds the view and bind resolves both children, returning a binding
 * whose fields expose them.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class StatisticsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView period;

  @NonNull
  public final TextView value;

  private StatisticsCellBinding(@NonNull LinearLayout rootView, @NonNull TextView period,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.period = period;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StatisticsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and stays detached; callers must
    // attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StatisticsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.statistics_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StatisticsCellBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // period is looked up before value, so when both are absent the error names period.
      id = R.id.period;
      TextView period = ViewBindings.findChildViewById(rootView, id);
      if (period == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout.
      return new StatisticsCellBinding((LinearLayout) rootView, period, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
