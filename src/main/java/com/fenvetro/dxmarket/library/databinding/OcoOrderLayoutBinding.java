/*
 * Gives typed access to the six named views of the oco_order_layout layout: a guideline, three
 * linear layouts and two Flow helpers. inflate builds the layout and passes its root to bind,
 * while bind on its own works on a view tree a caller already owns. In both paths bind confirms
 * that every id exists before the private constructor runs.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OcoOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout ocoOrder1;

  /**
   * A Flow is a ConstraintLayout helper that positions the views it references rather than a
   * parent that holds them, so the views it arranges sit beside it in the root rather than inside
   * it.
   */
  @NonNull
  public final Flow ocoOrder1MetricsContainer;

  @NonNull
  public final LinearLayout ocoOrder2;

  @NonNull
  public final Flow ocoOrder2MetricsContainer;

  private OcoOrderLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline2,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout ocoOrder1,
      @NonNull Flow ocoOrder1MetricsContainer, @NonNull LinearLayout ocoOrder2,
      @NonNull Flow ocoOrder2MetricsContainer) {
    this.rootView = rootView;
    this.guideline2 = guideline2;
    this.linearLayout = linearLayout;
    this.ocoOrder1 = ocoOrder1;
    this.ocoOrder1MetricsContainer = ocoOrder1MetricsContainer;
    this.ocoOrder2 = ocoOrder2;
    this.ocoOrder2MetricsContainer = ocoOrder2MetricsContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OcoOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OcoOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root here. If attachToParent is true, the root is added
    // afterwards, which needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.oco_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OcoOrderLayoutBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.oco_order_1;
      // In oco_details_layout the same id is bound as a DynamicContentBlocksView; here the lookup
      // result is assigned to a LinearLayout, so a view of another class under this id fails with
      // a ClassCastException.
      LinearLayout ocoOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1 == null) {
        break missingId;
      }

      id = R.id.oco_order_1_metrics_container;
      Flow ocoOrder1MetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1MetricsContainer == null) {
        break missingId;
      }

      id = R.id.oco_order_2;
      LinearLayout ocoOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2 == null) {
        break missingId;
      }

      id = R.id.oco_order_2_metrics_container;
      Flow ocoOrder2MetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2MetricsContainer == null) {
        break missingId;
      }

      return new OcoOrderLayoutBinding((ConstraintLayout) rootView, guideline2, linearLayout,
          ocoOrder1, ocoOrder1MetricsContainer, ocoOrder2, ocoOrder2MetricsContainer);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null; the
    // message carries its resource name rather than the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
