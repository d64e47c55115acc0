/*
 * Binds the order_editor_price_block layout into an existing parent. Its views are added straight
 * into the parent, which then serves as the root, and the binding exposes the AuroraTextInputView
 * order price.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorPriceBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AuroraTextInputView orderPrice;

  private OrderEditorPriceBlockBinding(@NonNull View rootView,
      @NonNull AuroraTextInputView orderPrice) {
    this.rootView = rootView;
    this.orderPrice = orderPrice;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorPriceBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The explicit check enforces @NonNull at runtime; without a parent the views would have
    // nowhere to be added.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.order_editor_price_block, parent);
    // bind receives parent, not an inflated root, so getRoot returns the parent view.
    return bind(parent);
  }

  @NonNull
  public static OrderEditorPriceBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.orderPrice;
      AuroraTextInputView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      // No cast: the root is kept as a plain View, so any container holding an orderPrice child
      // works.
      return new OrderEditorPriceBlockBinding(rootView, orderPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
