/*
 * Binds a layout with two parallel sections, one with stop-loss ids and one with take-profit ids.
 * Each section has a label, a background view, a Group, and title/value pairs for price and for
 * point. The price values are PipsTextView and the point values are plain TextView. Both inflate
 * overloads end in bind, which checks all fifteen children in a fixed order before building the
 * binding. Callers then reach each child through the public final fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class DetailProtectionViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a ConstraintLayout positioning helper. Bind requires it like every other child,
   * so removing it from the layout makes binding throw.
   */
  @NonNull
  public final Guideline guideline7;

  /**
   * A ConstraintLayout Group applies its visibility to whatever views the layout lists under it.
   * Hiding stopLossData hides those views together, not one by one.
   */
  @NonNull
  public final Group stopLossData;

  /**
   * Declared as plain View, so without a cast only View methods such as visibility and background
   * are available.
   */
  @NonNull
  public final View stopLossGround;

  @NonNull
  public final TextView stopLossLabel;

  @NonNull
  public final TextView stopPointTitle;

  @NonNull
  public final TextView stopPointValue;

  @NonNull
  public final TextView stopPriceTitle;

  @NonNull
  public final PipsTextView stopPriceValue;

  @NonNull
  public final TextView takePointTitle;

  @NonNull
  public final TextView takePointValue;

  @NonNull
  public final TextView takePriceTitle;

  @NonNull
  public final PipsTextView takePriceValue;

  /**
   * Counterpart of stopLossData, for the take-profit ids.
   */
  @NonNull
  public final Group takeProfitData;

  @NonNull
  public final View takeProfitGround;

  @NonNull
  public final TextView takeProfitLabel;

  /**
   * Sixteen parameters in the same order as the fields, and bind passes them by position. Adding a
   * child means updating the field list, this constructor and the call in bind together.
   */
  private DetailProtectionViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline7, @NonNull Group stopLossData, @NonNull View stopLossGround,
      @NonNull TextView stopLossLabel, @NonNull TextView stopPointTitle,
      @NonNull TextView stopPointValue, @NonNull TextView stopPriceTitle,
      @NonNull PipsTextView stopPriceValue, @NonNull TextView takePointTitle,
      @NonNull TextView takePointValue, @NonNull TextView takePriceTitle,
      @NonNull PipsTextView takePriceValue, @NonNull Group takeProfitData,
      @NonNull View takeProfitGround, @NonNull TextView takeProfitLabel) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.stopLossData = stopLossData;
    this.stopLossGround = stopLossGround;
    this.stopLossLabel = stopLossLabel;
    this.stopPointTitle = stopPointTitle;
    this.stopPointValue = stopPointValue;
    this.stopPriceTitle = stopPriceTitle;
    this.stopPriceValue = stopPriceValue;
    this.takePointTitle = takePointTitle;
    this.takePointValue = takePointValue;
    this.takePriceTitle = takePriceTitle;
    this.takePriceValue = takePriceValue;
    this.takeProfitData = takeProfitData;
    this.takeProfitGround = takeProfitGround;
    this.takeProfitLabel = takeProfitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailProtectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailProtectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind always sees the same subtree whether or not the caller
    // asked to attach.
    View root = inflater.inflate(R.layout.detail_protection_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailProtectionViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Fifteen lookups follow in alphabetical id order, from guideline7 to take_profit_label. The
      // first one that returns null ends the block, and its id is the one reported.
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.stop_loss_data;
      Group stopLossData = ViewBindings.findChildViewById(rootView, id);
      if (stopLossData == null) {
        break missingId;
      }

      id = R.id.stop_loss_ground;
      View stopLossGround = ViewBindings.findChildViewById(rootView, id);
      if (stopLossGround == null) {
        break missingId;
      }

      id = R.id.stop_loss_label;
      TextView stopLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel == null) {
        break missingId;
      }

      id = R.id.stop_point_title;
      TextView stopPointTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopPointTitle == null) {
        break missingId;
      }

      id = R.id.stop_point_value;
      TextView stopPointValue = ViewBindings.findChildViewById(rootView, id);
      if (stopPointValue == null) {
        break missingId;
      }

      id = R.id.stop_price_title;
      TextView stopPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceTitle == null) {
        break missingId;
      }

      id = R.id.stop_price_value;
      // The assignment casts the found view to PipsTextView. If the view under stop_price_value is
      // some other class, a ClassCastException is thrown here instead of the missing-view
      // exception.
      PipsTextView stopPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (stopPriceValue == null) {
        break missingId;
      }

      id = R.id.take_point_title;
      TextView takePointTitle = ViewBindings.findChildViewById(rootView, id);
      if (takePointTitle == null) {
        break missingId;
      }

      id = R.id.take_point_value;
      TextView takePointValue = ViewBindings.findChildViewById(rootView, id);
      if (takePointValue == null) {
        break missingId;
      }

      id = R.id.take_price_title;
      TextView takePriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (takePriceTitle == null) {
        break missingId;
      }

      id = R.id.take_price_value;
      PipsTextView takePriceValue = ViewBindings.findChildViewById(rootView, id);
      if (takePriceValue == null) {
        break missingId;
      }

      // Example: a layout that lacks take_profit_data but has every earlier child passes twelve
      // checks, breaks here, and the message ends with take_profit_data.
      id = R.id.take_profit_data;
      Group takeProfitData = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitData == null) {
        break missingId;
      }

      id = R.id.take_profit_ground;
      View takeProfitGround = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitGround == null) {
        break missingId;
      }

      id = R.id.take_profit_label;
      TextView takeProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout. The arguments are positional and must line up with
      // the constructor's order.
      return new DetailProtectionViewBinding((ConstraintLayout) rootView, guideline7, stopLossData,
          stopLossGround, stopLossLabel, stopPointTitle, stopPointValue, stopPriceTitle,
          stopPriceValue, takePointTitle, takePointValue, takePriceTitle, takePriceValue,
          takeProfitData, takeProfitGround, takeProfitLabel);
    }
    // Reached only through a break, so id always holds the lookup that failed, never one that was
    // not tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
