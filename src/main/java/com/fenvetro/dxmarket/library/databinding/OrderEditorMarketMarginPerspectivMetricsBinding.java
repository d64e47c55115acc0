/*
 * Wraps the order_editor_market_margin_perspectiv_metrics layout in an object with typed, non-null
 * references to its guideline, margin label and value, PipsTextView order price and price label.
 * Both inflate overloads funnel into bind, which can also be called directly on a view inflated
 * elsewhere. bind looks the five ids up in a fixed order and either returns an immutable binding
 * or throws on the first absent id, so no field of a built instance is ever null.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class OrderEditorMarketMarginPerspectivMetricsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final TextView marginLabel;

  @NonNull
  public final TextView marginValue;

  @NonNull
  public final PipsTextView orderPrice;

  @NonNull
  public final TextView priceLabel;

  private OrderEditorMarketMarginPerspectivMetricsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline4, @NonNull TextView marginLabel, @NonNull TextView marginValue,
      @NonNull PipsTextView orderPrice, @NonNull TextView priceLabel) {
    this.rootView = rootView;
    this.guideline4 = guideline4;
    this.marginLabel = marginLabel;
    this.marginValue = marginValue;
    this.orderPrice = orderPrice;
    this.priceLabel = priceLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorMarketMarginPerspectivMetricsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: with no parent, the root gets no container-derived layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorMarketMarginPerspectivMetricsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only shapes the root's layout params. Attaching
    // is done by hand below, and that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_editor_market_margin_perspectiv_metrics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorMarketMarginPerspectivMetricsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.margin_label;
      TextView marginLabel = ViewBindings.findChildViewById(rootView, id);
      if (marginLabel == null) {
        break missingId;
      }

      id = R.id.margin_value;
      TextView marginValue = ViewBindings.findChildViewById(rootView, id);
      if (marginValue == null) {
        break missingId;
      }

      id = R.id.orderPrice;
      PipsTextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.price_label;
      TextView priceLabel = ViewBindings.findChildViewById(rootView, id);
      if (priceLabel == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the cast requires the passed root to be a
      // ConstraintLayout.
      return new OrderEditorMarketMarginPerspectivMetricsBinding((ConstraintLayout) rootView,
          guideline4, marginLabel, marginValue, orderPrice, priceLabel);
    }
    // Only a break gets here, so id holds the failed lookup: if margin_value is absent, id is
    // R.id.margin_value and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
