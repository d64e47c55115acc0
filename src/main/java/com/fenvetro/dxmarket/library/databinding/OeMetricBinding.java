/*
 * Binds the two text views of the oe_metric layout, a label and a value, under a ConstraintLayout
 * root. Callers either inflate the layout through inflate or wrap an existing view with bind; in
 * both cases both views must be found or bind throws.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OeMetricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView metricLabel;

  @NonNull
  public final TextView metricValue;

  private OeMetricBinding(@NonNull ConstraintLayout rootView, @NonNull TextView metricLabel,
      @NonNull TextView metricValue) {
    this.rootView = rootView;
    this.metricLabel = metricLabel;
    this.metricValue = metricValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OeMetricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OeMetricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root that parent's layout params; the
    // manual addView below then attaches it only when asked.
    View root = inflater.inflate(R.layout.oe_metric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OeMetricBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.metric_label;
      TextView metricLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricLabel == null) {
        break missingId;
      }

      id = R.id.metric_value;
      TextView metricValue = ViewBindings.findChildViewById(rootView, id);
      if (metricValue == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if rootView is not a ConstraintLayout, even when both
      // ids are found.
      return new OeMetricBinding((ConstraintLayout) rootView, metricLabel, metricValue);
    }
    // For example, with metric_label present and metric_value missing, id equals R.id.metric_value
    // at the break and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
