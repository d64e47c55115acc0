/*
 * Wraps the inflated order_editor_market_buy_panel layout: the buy/sell block held as a nested
 * OrderEditorBuySellBlockBinding, a Flow of metrics and a quantity input. Unlike the buy panel
 * binding it has no price input and no guideline, but it uses the same ids, buy_sell_block,
 * metrics_container and orderQuantity, for the parts the two share. Both inflate overloads end in
 * bind, which resolves the three ids in order and constructs the binding only when all are found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorMarketBuyPanelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding built from the view under buy_sell_block, giving access to its buy and sell
   * views.
   */
  @NonNull
  public final OrderEditorBuySellBlockBinding buySellBlock;

  @NonNull
  public final Flow metricsContainer;

  @NonNull
  public final AuroraTextInputView orderQuantity;

  /**
   * Only bind calls this, so all four arguments are non-null.
   */
  private OrderEditorMarketBuyPanelBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderEditorBuySellBlockBinding buySellBlock, @NonNull Flow metricsContainer,
      @NonNull AuroraTextInputView orderQuantity) {
    this.rootView = rootView;
    this.buySellBlock = buySellBlock;
    this.metricsContainer = metricsContainer;
    this.orderQuantity = orderQuantity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorMarketBuyPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorMarketBuyPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent while returning the root
    // itself; attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_editor_market_buy_panel, parent, false);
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
  public static OrderEditorMarketBuyPanelBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the constructor runs
    // only when every view was found.
    missingId: {
      id = R.id.buy_sell_block;
      View buySellBlock = ViewBindings.findChildViewById(rootView, id);
      if (buySellBlock == null) {
        break missingId;
      }
      // The nested block is bound before metrics_container and orderQuantity are looked up, so a
      // missing buy or sell view is reported first.
      OrderEditorBuySellBlockBinding binding_buySellBlock = OrderEditorBuySellBlockBinding.bind(buySellBlock);

      id = R.id.metrics_container;
      Flow metricsContainer = ViewBindings.findChildViewById(rootView, id);
      if (metricsContainer == null) {
        break missingId;
      }

      id = R.id.orderQuantity;
      AuroraTextInputView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderEditorMarketBuyPanelBinding((ConstraintLayout) rootView, binding_buySellBlock,
          metricsContainer, orderQuantity);
    }
    // getResourceName gives the full name of the id that failed; for example, if metrics_container
    // is missing, id still holds R.id.metrics_container and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
