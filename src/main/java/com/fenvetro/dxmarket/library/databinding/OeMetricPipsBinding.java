/*
 * Binds the label and value of the oe_metric_pips layout. It uses the same two ids as oe_metric,
 * but the value is held as a PipsTextView. inflate creates the view tree and defers to bind, which
 * finds both ids in order and throws if either is absent.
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
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class OeMetricPipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView metricLabel;

  /**
   * Typed as PipsTextView, so binding a tree whose metric_value is a plain TextView fails in bind
   * with a ClassCastException rather than returning null.
   */
  @NonNull
  public final PipsTextView metricValue;

  private OeMetricPipsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView metricLabel,
      @NonNull PipsTextView metricValue) {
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
  public static OeMetricPipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OeMetricPipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent is allowed only while attachToParent is false; otherwise addView on the next
    // lines dereferences null.
    View root = inflater.inflate(R.layout.oe_metric_pips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OeMetricPipsBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.metric_label;
      TextView metricLabel = ViewBindings.findChildViewById(rootView, id);
      if (metricLabel == null) {
        break missingId;
      }

      id = R.id.metric_value;
      PipsTextView metricValue = ViewBindings.findChildViewById(rootView, id);
      if (metricValue == null) {
        break missingId;
      }

      return new OeMetricPipsBinding((ConstraintLayout) rootView, metricLabel, metricValue);
    }
    // id is the last id assigned before the break, which is the one whose view was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
