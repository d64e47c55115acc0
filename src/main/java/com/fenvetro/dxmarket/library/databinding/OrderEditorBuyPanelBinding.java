/*
 * Wraps the inflated order_editor_buy_panel layout, holding the buy/sell block as a nested
 * OrderEditorBuySellBlockBinding together with a guideline, a Flow of metrics, and the price and
 * quantity inputs. Both inflate overloads end in bind, which resolves the five ids under the root
 * in order and calls the private constructor only when all were found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorBuyPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under buy_sell_block; its buy and sell views are reached
   * through this object.
   */
  @NonNull
  public final OrderEditorBuySellBlockBinding buySellBlock;

  /**
   * Guideline is a layout helper with no drawing of its own, but it is still required here.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Flow metricsContainer;

  @NonNull
  public final AuroraTextInputView orderPrice;

  @NonNull
  public final AuroraTextInputView orderQuantity;

  /**
   * Only bind calls this, so all six arguments are non-null.
   */
  private OrderEditorBuyPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderEditorBuySellBlockBinding buySellBlock, @NonNull Guideline guideline4,
      @NonNull Flow metricsContainer, @NonNull AuroraTextInputView orderPrice,
      @NonNull AuroraTextInputView orderQuantity) {
    this.rootView = rootView;
    this.buySellBlock = buySellBlock;
    this.guideline4 = guideline4;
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
  public static OrderEditorBuyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorBuyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent while returning the root
    // itself; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_editor_buy_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are searched among the descendants of rootView, which must be a ConstraintLayout for the
   * final cast.
   */
  @NonNull
  public static OrderEditorBuyPanelBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    // A failed lookup breaks out of this block to the throw below, skipping the constructor.
    missingId: {
      id = R.id.buy_sell_block;
      View buySellBlock = ViewBindings.findChildViewById(rootView, id);
      if (buySellBlock == null) {
        break missingId;
      }
      // The nested block is bound before the other lookups, so a missing buy or sell view is
      // reported by that call even when guideline4 is missing too.
      OrderEditorBuySellBlockBinding binding_buySellBlock = OrderEditorBuySellBlockBinding.bind(buySellBlock);

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.metrics_container;
      Flow metricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricsContainer == null) {
        break missingId;
      }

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

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderEditorBuyPanelBinding((ConstraintLayout) rootView, binding_buySellBlock,
          guideline4, metricsContainer, orderPrice, orderQuantity);
    }
    // The message names the id of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
