/*
 * Binds the stop-loss/take-profit block, whose root is a LinearLayout, to sixteen typed children.
 * For stop loss and for take profit there is an expandable layout, a constraint layout, a switch,
 * an icon, a text label and two AuroraTextInputView inputs, plus two guidelines. Callers reach
 * bind either through inflate, which loads the block's layout, or directly with a view inflated
 * elsewhere. bind resolves all sixteen children in one fixed order and only then calls the private
 * constructor, so an instance either has every reference or is never created. Nothing is cached
 * between instances, and each bind call does its lookups afresh.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.ExpandableLayout;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.library.R;

/**
 * Блок "Стоп-лосс/Тейк-профит"
 */
public final class ProtectionOrdersLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Guidelines draw nothing and only position other views, yet bind still requires them. Removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ExpandableLayout protectionOrdersStopLossExpandableLayout;

  @NonNull
  public final ConstraintLayout protectionOrdersStopLossLayout;

  @NonNull
  public final ExpandableLayout protectionOrdersTakeProfitExpandableLayout;

  @NonNull
  public final ConstraintLayout protectionOrdersTakeProfitLayout;

  @NonNull
  public final TextView slLabel;

  @NonNull
  public final AuroraTextInputView slPoints;

  @NonNull
  public final AuroraTextInputView slPrice;

  @NonNull
  public final SwitchCompat stopLossCheck;

  @NonNull
  public final ImageView stopLossIcon;

  @NonNull
  public final SwitchCompat takeProfitCheck;

  @NonNull
  public final ImageView takeProfitIcon;

  @NonNull
  public final Guideline tpGuideline;

  @NonNull
  public final TextView tpLabel;

  @NonNull
  public final AuroraTextInputView tpPoints;

  @NonNull
  public final AuroraTextInputView tpPrice;

  /**
   * Parameters are in the same order as the lookups in bind. Several share a type, so swapping two
   * AuroraTextInputView or SwitchCompat arguments would still compile but mix up the fields.
   */
  private ProtectionOrdersLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline5, @NonNull ExpandableLayout protectionOrdersStopLossExpandableLayout,
      @NonNull ConstraintLayout protectionOrdersStopLossLayout,
      @NonNull ExpandableLayout protectionOrdersTakeProfitExpandableLayout,
      @NonNull ConstraintLayout protectionOrdersTakeProfitLayout, @NonNull TextView slLabel,
      @NonNull AuroraTextInputView slPoints, @NonNull AuroraTextInputView slPrice,
      @NonNull SwitchCompat stopLossCheck, @NonNull ImageView stopLossIcon,
      @NonNull SwitchCompat takeProfitCheck, @NonNull ImageView takeProfitIcon,
      @NonNull Guideline tpGuideline, @NonNull TextView tpLabel,
      @NonNull AuroraTextInputView tpPoints, @NonNull AuroraTextInputView tpPrice) {
    this.rootView = rootView;
    this.guideline5 = guideline5;
    this.protectionOrdersStopLossExpandableLayout = protectionOrdersStopLossExpandableLayout;
    this.protectionOrdersStopLossLayout = protectionOrdersStopLossLayout;
    this.protectionOrdersTakeProfitExpandableLayout = protectionOrdersTakeProfitExpandableLayout;
    this.protectionOrdersTakeProfitLayout = protectionOrdersTakeProfitLayout;
    this.slLabel = slLabel;
    this.slPoints = slPoints;
    this.slPrice = slPrice;
    this.stopLossCheck = stopLossCheck;
    this.stopLossIcon = stopLossIcon;
    this.takeProfitCheck = takeProfitCheck;
    this.takeProfitIcon = takeProfitIcon;
    this.tpGuideline = tpGuideline;
    this.tpLabel = tpLabel;
    this.tpPoints = tpPoints;
    this.tpPrice = tpPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout attributes have no container to resolve
    // against and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionOrdersLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this call returns the block's own LinearLayout, not parent.
    // Attaching by hand afterwards keeps that return value, and it makes a non-null parent
    // required when attachToParent is true.
    View root = inflater.inflate(R.layout.protection_orders_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionOrdersLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Sixteen checks run in one order, and the first null exits the block with id still set to
    // that view's id. If sl_points were missing, sl_label would already have been found, sl_price
    // and the later views would never be searched, and the message would name sl_points.
    missingId: {
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.protection_orders_stop_loss_expandable_layout;
      // The assignment casts the found view to ExpandableLayout. An id on a view of another class
      // ends in ClassCastException, not in the missing-view message.
      ExpandableLayout protectionOrdersStopLossExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionOrdersStopLossExpandableLayout == null) {
        break missingId;
      }

      id = R.id.protection_orders_stop_loss_layout;
      ConstraintLayout protectionOrdersStopLossLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionOrdersStopLossLayout == null) {
        break missingId;
      }

      id = R.id.protection_orders_take_profit_expandable_layout;
      ExpandableLayout protectionOrdersTakeProfitExpandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionOrdersTakeProfitExpandableLayout == null) {
        break missingId;
      }

      id = R.id.protection_orders_take_profit_layout;
      ConstraintLayout protectionOrdersTakeProfitLayout = ViewBindings.findChildViewById(rootView, id);
      if (protectionOrdersTakeProfitLayout == null) {
        break missingId;
      }

      id = R.id.sl_label;
      TextView slLabel = ViewBindings.findChildViewById(rootView, id);
      if (slLabel == null) {
        break missingId;
      }

      id = R.id.sl_points;
      // slPoints and slPrice are inputs of the same class, told apart only by their ids.
      AuroraTextInputView slPoints = ViewBindings.findChildViewById(rootView, id);
      if (slPoints == null) {
        break missingId;
      }

      id = R.id.sl_price;
      AuroraTextInputView slPrice = ViewBindings.findChildViewById(rootView, id);
      if (slPrice == null) {
        break missingId;
      }

      id = R.id.stop_loss_check;
      SwitchCompat stopLossCheck = ViewBindings.findChildViewById(rootView, id);
      if (stopLossCheck == null) {
        break missingId;
      }

      id = R.id.stop_loss_icon;
      ImageView stopLossIcon = ViewBindings.findChildViewById(rootView, id);
      if (stopLossIcon == null) {
        break missingId;
      }

      id = R.id.take_profit_check;
      SwitchCompat takeProfitCheck = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitCheck == null) {
        break missingId;
      }

      id = R.id.take_profit_icon;
      ImageView takeProfitIcon = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitIcon == null) {
        break missingId;
      }

      id = R.id.tp_guideline;
      Guideline tpGuideline = ViewBindings.findChildViewById(rootView, id);
      if (tpGuideline == null) {
        break missingId;
      }

      id = R.id.tp_label;
      TextView tpLabel = ViewBindings.findChildViewById(rootView, id);
      if (tpLabel == null) {
        break missingId;
      }

      id = R.id.tp_points;
      AuroraTextInputView tpPoints = ViewBindings.findChildViewById(rootView, id);
      if (tpPoints == null) {
        break missingId;
      }

      id = R.id.tp_price;
      AuroraTextInputView tpPrice = ViewBindings.findChildViewById(rootView, id);
      if (tpPrice == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned views. The cast to LinearLayout throws if
      // the root is any other class.
      return new ProtectionOrdersLayoutBinding((LinearLayout) rootView, guideline5,
          protectionOrdersStopLossExpandableLayout, protectionOrdersStopLossLayout,
          protectionOrdersTakeProfitExpandableLayout, protectionOrdersTakeProfitLayout, slLabel,
          slPoints, slPrice, stopLossCheck, stopLossIcon, takeProfitCheck, takeProfitIcon,
          tpGuideline, tpLabel, tpPoints, tpPrice);
    }
    // The exception carries the resource name rather than the raw integer, which makes it readable
    // in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
