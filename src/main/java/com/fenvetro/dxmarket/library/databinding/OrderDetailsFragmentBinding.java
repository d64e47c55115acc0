/*
 * Wraps the inflated order_details_fragment layout and holds its required child views in final
 * fields, so callers reach each view without looking it up by id again. Both inflate overloads
 * build the view tree from the layout resource and pass its root to bind. bind finds every id
 * under that root in a fixed order, wraps the overlay_indication subtree in its own
 * FragmentOverlayIndicationBinding, and only then calls the private constructor. No instance is
 * ever built with a view missing, because the first absent id ends bind with a
 * NullPointerException that names it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import com.fenvetro.dxmarket.library.R;

public final class OrderDetailsFragmentBinding implements ViewBinding {
  /**
   * Layout root, kept private and reached through getRoot, which returns it typed as
   * ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final Button cancelOrderBtn;

  @NonNull
  public final CardContentView cardContentView;

  @NonNull
  public final DetailsChartHeader chartListHeader;

  @NonNull
  public final DynamicContentBlocksView contentDetailsTitle;

  @NonNull
  public final DefaultIndicationViewImpl defaultIndication;

  @NonNull
  public final DetailsProtectionView lossProfitProtection;

  @NonNull
  public final Button modifyOrderBtn;

  @NonNull
  public final NestedScrollView orderDetailsScrollView;

  @NonNull
  public final Toolbar orderDetailsToolbar;

  /**
   * Binding of the nested layout found under overlay_indication, so that subtree's views are
   * reached through this object rather than through a single View.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  /**
   * Only bind calls this, and only after every lookup succeeded, so all twelve arguments are
   * non-null.
   */
  private OrderDetailsFragmentBinding(
      @NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons,
      @NonNull Button cancelOrderBtn,
      @NonNull CardContentView cardContentView,
      @NonNull DetailsChartHeader chartListHeader,
      @NonNull DynamicContentBlocksView contentDetailsTitle,
      @NonNull DefaultIndicationViewImpl defaultIndication,
      @NonNull DetailsProtectionView lossProfitProtection,
      @NonNull Button modifyOrderBtn,
      @NonNull NestedScrollView orderDetailsScrollView, @NonNull Toolbar orderDetailsToolbar,
      @NonNull FragmentOverlayIndicationBinding overlayIndication) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cardContentView = cardContentView;
    this.chartListHeader = chartListHeader;
    this.contentDetailsTitle = contentDetailsTitle;
    this.defaultIndication = defaultIndication;
    this.lossProfitProtection = lossProfitProtection;
    this.modifyOrderBtn = modifyOrderBtn;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.orderDetailsToolbar = orderDetailsToolbar;
    this.overlayIndication = overlayIndication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the parent's type while
    // still returning the inflated root instead of the parent; attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.order_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Views are searched among the descendants of rootView, and rootView itself must be a
   * ConstraintLayout or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static OrderDetailsFragmentBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below and skips the
    // constructor, so reaching the return means all eleven lookups found their view.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.cancel_order_btn;
      Button cancelOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderBtn == null) {
        break missingId;
      }

      id = R.id.card_content_view;
      CardContentView cardContentView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentView == null) {
        break missingId;
      }

      id = R.id.chart_list_header;
      DetailsChartHeader chartListHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartListHeader == null) {
        break missingId;
      }

      id = R.id.content_details_title;
      DynamicContentBlocksView contentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.default_indication;
      DefaultIndicationViewImpl defaultIndication = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndication == null) {
        break missingId;
      }

      id = R.id.loss_profit_protection;
      DetailsProtectionView lossProfitProtection = ViewBindings.findChildViewById(rootView, id);
      if (lossProfitProtection == null) {
        break missingId;
      }

      id = R.id.modify_order_btn;
      Button modifyOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderBtn == null) {
        break missingId;
      }

      id = R.id.order_details_scroll_view;
      NestedScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.order_details_toolbar;
      Toolbar orderDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsToolbar == null) {
        break missingId;
      }

      // The view under this id is the root of a nested layout, so it is taken as a plain View and
      // handed to the nested binding's bind, which throws its own NullPointerException if one of
      // its views is missing.
      id = R.id.overlay_indication;
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      return new OrderDetailsFragmentBinding((ConstraintLayout) rootView, buttons, cancelOrderBtn,
          cardContentView, chartListHeader, contentDetailsTitle, defaultIndication,
          lossProfitProtection, modifyOrderBtn, orderDetailsScrollView, orderDetailsToolbar, binding_overlayIndication);
    }
    // getResourceName turns the numeric id into its full resource name for the message; for
    // example, if cancel_order_btn is absent, id still holds R.id.cancel_order_btn when the block
    // is left, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
