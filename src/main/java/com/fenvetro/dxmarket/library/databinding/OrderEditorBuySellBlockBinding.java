/*
 * Wraps the inflated order_editor_buy_sell_block layout, a LinearLayout root with two required
 * TextViews for buy and sell. The buy panel bindings build it by passing the view found under
 * buy_sell_block to bind, which looks up both ids and constructs the binding only if both are
 * found.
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

public final class OrderEditorBuySellBlockBinding implements ViewBinding {
  /**
   * Layout root, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonBuy;

  @NonNull
  public final TextView buttonSell;

  /**
   * Only bind calls this, after both lookups succeeded.
   */
  private OrderEditorBuySellBlockBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonBuy, @NonNull TextView buttonSell) {
    this.rootView = rootView;
    this.buttonBuy = buttonBuy;
    this.buttonSell = buttonSell;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorBuySellBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorBuySellBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent while still returning the
    // root; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_editor_buy_sell_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorBuySellBlockBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    // button_buy is checked first, so when both views are missing the message names button_buy
    // only.
    missingId: {
      id = R.id.button_buy;
      TextView buttonBuy = ViewBindings.findChildViewById(rootView, id);
      if (buttonBuy == null) {
        break missingId;
      }

      id = R.id.button_sell;
      TextView buttonSell = ViewBindings.findChildViewById(rootView, id);
      if (buttonSell == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout root is a LinearLayout.
      return new OrderEditorBuySellBlockBinding((LinearLayout) rootView, buttonBuy, buttonSell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
