/*
 * Wraps the order_editor_modify_oco layout, which holds two parallel order blocks, each made of an
 * AuroraTextInputView price and a Flow metrics container. It also holds a shared quantity input, a
 * third Flow under oco_order_last_modified_container, a KeyValueLayout, the order type text with
 * its label, and a center guideline. bind looks up all ten ids in a fixed order and either builds
 * the binding with every reference set or throws on the first absent id. Both inflate overloads
 * end in bind, so callers receive the same field set whichever path created the view.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorModifyOcoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline centerGuideline;

  @NonNull
  public final KeyValueLayout keyValueLayout;

  /**
   * The order 1 and order 2 fields come in matching pairs, a Flow container and a price input, and
   * each of the four ids is required separately.
   */
  @NonNull
  public final Flow ocoOrder1MetricsContainer;

  @NonNull
  public final AuroraTextInputView ocoOrder1Price;

  @NonNull
  public final Flow ocoOrder2MetricsContainer;

  @NonNull
  public final AuroraTextInputView ocoOrder2Price;

  @NonNull
  public final Flow ocoOrderLastModifiedContainer;

  /**
   * A single quantity input serves the layout; there is no per-order quantity field.
   */
  @NonNull
  public final AuroraTextInputView orderQuantity;

  @NonNull
  public final TextView orderType;

  @NonNull
  public final TextView orderTypeLabel;

  private OrderEditorModifyOcoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline centerGuideline, @NonNull KeyValueLayout keyValueLayout,
      @NonNull Flow ocoOrder1MetricsContainer, @NonNull AuroraTextInputView ocoOrder1Price,
      @NonNull Flow ocoOrder2MetricsContainer, @NonNull AuroraTextInputView ocoOrder2Price,
      @NonNull Flow ocoOrderLastModifiedContainer, @NonNull AuroraTextInputView orderQuantity,
      @NonNull TextView orderType, @NonNull TextView orderTypeLabel) {
    this.rootView = rootView;
    this.centerGuideline = centerGuideline;
    this.keyValueLayout = keyValueLayout;
    this.ocoOrder1MetricsContainer = ocoOrder1MetricsContainer;
    this.ocoOrder1Price = ocoOrder1Price;
    this.ocoOrder2MetricsContainer = ocoOrder2MetricsContainer;
    this.ocoOrder2Price = ocoOrder2Price;
    this.ocoOrderLastModifiedContainer = ocoOrderLastModifiedContainer;
    this.orderQuantity = orderQuantity;
    this.orderType = orderType;
    this.orderTypeLabel = orderTypeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorModifyOcoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorModifyOcoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, so parent only supplies layout params; a true attachToParent with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.order_editor_modify_oco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorModifyOcoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.centerGuideline;
      Guideline centerGuideline = ViewBindings.findChildViewById(rootView, id);
      if (centerGuideline == null) {
        break missingId;
      }

      id = R.id.keyValueLayout;
      KeyValueLayout keyValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyValueLayout == null) {
        break missingId;
      }

      // Flow and the custom views are assigned from the generic lookup, so a view of another class
      // under this id throws ClassCastException instead of reaching the break.
      id = R.id.oco_order_1_metrics_container;
      Flow ocoOrder1MetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1MetricsContainer == null) {
        break missingId;
      }

      id = R.id.oco_order_1_price;
      AuroraTextInputView ocoOrder1Price = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1Price == null) {
        break missingId;
      }

      id = R.id.oco_order_2_metrics_container;
      Flow ocoOrder2MetricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2MetricsContainer == null) {
        break missingId;
      }

      id = R.id.oco_order_2_price;
      AuroraTextInputView ocoOrder2Price = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2Price == null) {
        break missingId;
      }

      id = R.id.oco_order_last_modified_container;
      Flow ocoOrderLastModifiedContainer = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrderLastModifiedContainer == null) {
        break missingId;
      }

      id = R.id.orderQuantity;
      AuroraTextInputView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      id = R.id.order_type;
      TextView orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      // Last lookup: when only order_type_label is absent, the nine earlier checks pass and the
      // break leaves id at R.id.order_type_label.
      id = R.id.order_type_label;
      TextView orderTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLabel == null) {
        break missingId;
      }

      // All ten views were found. The root cast requires a ConstraintLayout, and argument order
      // must match the constructor's parameters, since three Flows, three inputs and two TextViews
      // share types and a swap would still compile.
      return new OrderEditorModifyOcoBinding((ConstraintLayout) rootView, centerGuideline,
          keyValueLayout, ocoOrder1MetricsContainer, ocoOrder1Price, ocoOrder2MetricsContainer,
          ocoOrder2Price, ocoOrderLastModifiedContainer, orderQuantity, orderType, orderTypeLabel);
    }
    // getResourceName turns the numeric id back into its package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
