/*
 * Wraps the order_editor_modify_order_data_layout layout: a guideline, a ComposeView metrics card,
 * a Flow metrics container and AuroraTextInputView inputs for order price and quantity. bind
 * checks the five ids in order and throws a NullPointerException naming the first absent one, so a
 * built instance always has every field set. The ComposeView is exposed as a plain field, and this
 * class sets no content on it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorModifyOrderDataLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline6;

  /**
   * A Compose host inside the view layout; this binding only finds it.
   */
  @NonNull
  public final ComposeView metricsCard;

  @NonNull
  public final Flow metricsContainer;

  @NonNull
  public final AuroraTextInputView orderPrice;

  @NonNull
  public final AuroraTextInputView orderQuantity;

  private OrderEditorModifyOrderDataLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline6, @NonNull ComposeView metricsCard,
      @NonNull Flow metricsContainer, @NonNull AuroraTextInputView orderPrice,
      @NonNull AuroraTextInputView orderQuantity) {
    this.rootView = rootView;
    this.guideline6 = guideline6;
    this.metricsCard = metricsCard;
    this.metricsContainer = metricsContainer;
    this.orderPrice = orderPrice;
    this.orderQuantity = orderQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorModifyOrderDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorModifyOrderDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching, if requested, is done by addView below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.order_editor_modify_order_data_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorModifyOrderDataLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.metrics_card;
      ComposeView metricsCard = ViewBindings.findChildViewById(rootView, id);
      if (metricsCard == null) {
        break missingId;
      }

      id = R.id.metrics_container;
      Flow metricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricsContainer == null) {
        break missingId;
      }

      // R.id.orderPrice also names a PipsTextView in another layout in this package. Here the
      // assignment casts to AuroraTextInputView, so the wrong kind of view under this id throws
      // ClassCastException rather than breaking.
      id = R.id.orderPrice;
      AuroraTextInputView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.orderQuantity;
      AuroraTextInputView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, matching getRoot's declared type.
      return new OrderEditorModifyOrderDataLayoutBinding((ConstraintLayout) rootView, guideline6,
          metricsCard, metricsContainer, orderPrice, orderQuantity);
    }
    // id holds the failed lookup, e.g. R.id.metrics_card when only the ComposeView is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
