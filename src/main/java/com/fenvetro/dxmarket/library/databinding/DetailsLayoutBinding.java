/*
 * Wraps the view tree of the details_layout resource and holds a typed reference to each of its
 * nine required children, so callers never look them up by id. Both inflate overloads inflate the
 * layout and pass the root to bind. bind finds each child in a fixed order, wraps include2 in its
 * own nested binding, and builds the object only after every lookup has succeeded. If a lookup
 * returns null, bind stops there and throws a NullPointerException that names the missing
 * resource, so a returned binding never holds a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.library.R;

public final class DetailsLayoutBinding implements ViewBinding {
  /**
   * The inflated root itself. It is kept private and exposed only through getRoot, whose return
   * type narrows the ViewBinding contract to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DynamicContentBlocksView include;

  /**
   * Not a view but a nested binding over the include2 subtree. bind creates it from the View found
   * under that id.
   */
  @NonNull
  public final DetailsChartHeaderBinding include2;

  @NonNull
  public final KeyValueLayout keyValues;

  @NonNull
  public final KeyValueLayout stopLoss;

  /**
   * A ConstraintLayout Group. Visibility set on it is applied to every view it references, so one
   * call shows or hides several views together.
   */
  @NonNull
  public final Group stopLossData;

  @NonNull
  public final TextView stopLossLabel;

  @NonNull
  public final KeyValueLayout takeProfit;

  @NonNull
  public final Group takeProfitData;

  @NonNull
  public final TextView takeProfitLabel;

  private DetailsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull DynamicContentBlocksView include, @NonNull DetailsChartHeaderBinding include2,
      @NonNull KeyValueLayout keyValues, @NonNull KeyValueLayout stopLoss,
      @NonNull Group stopLossData, @NonNull TextView stopLossLabel,
      @NonNull KeyValueLayout takeProfit, @NonNull Group takeProfitData,
      @NonNull TextView takeProfitLabel) {
    this.rootView = rootView;
    this.include = include;
    this.include2 = include2;
    this.keyValues = keyValues;
    this.stopLoss = stopLoss;
    this.stopLossData = stopLossData;
    this.stopLossLabel = stopLossLabel;
    this.takeProfit = takeProfit;
    this.takeProfitData = takeProfitData;
    this.takeProfitLabel = takeProfitLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent to resolve against
    // and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent forced to false so the call returns the new root rather than
    // parent. parent is still passed so the root's layout params are built for it. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.details_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DetailsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Each step sets id before its search, so a break leaves id holding the first view not found.
    // The order is fixed: if stop_loss and take_profit were both absent, the message would name
    // stop_loss.
    missingId: {
      id = R.id.include;
      DynamicContentBlocksView include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }

      id = R.id.include2;
      // Looked up as a plain View because it is only handed to DetailsChartHeaderBinding.bind. Any
      // exception thrown there propagates out of this method unchanged.
      View include2 = ViewBindings.findChildViewById(rootView, id);
      if (include2 == null) {
        break missingId;
      }
      DetailsChartHeaderBinding binding_include2 = DetailsChartHeaderBinding.bind(include2);

      id = R.id.key_values;
      KeyValueLayout keyValues = ViewBindings.findChildViewById(rootView, id);
      if (keyValues == null) {
        break missingId;
      }

      id = R.id.stop_loss;
      KeyValueLayout stopLoss = ViewBindings.findChildViewById(rootView, id);
      if (stopLoss == null) {
        break missingId;
      }

      id = R.id.stop_loss_data;
      Group stopLossData = ViewBindings.findChildViewById(rootView, id);
      if (stopLossData == null) {
        break missingId;
      }

      id = R.id.stop_loss_label;
      TextView stopLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (stopLossLabel == null) {
        break missingId;
      }

      id = R.id.take_profit;
      KeyValueLayout takeProfit = ViewBindings.findChildViewById(rootView, id);
      if (takeProfit == null) {
        break missingId;
      }

      id = R.id.take_profit_data;
      Group takeProfitData = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitData == null) {
        break missingId;
      }

      id = R.id.take_profit_label;
      TextView takeProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (takeProfitLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DetailsLayoutBinding((ConstraintLayout) rootView, include, binding_include2,
          keyValues, stopLoss, stopLossData, stopLossLabel, takeProfit, takeProfitData,
          takeProfitLabel);
    }
    // getResourceName returns the package:type/entry form, so a missing key_values gives a message
    // ending in id/key_values.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
