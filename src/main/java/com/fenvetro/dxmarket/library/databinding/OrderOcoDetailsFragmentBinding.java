/*
 * Holds the views of the OCO order details screen. These are a toolbar, a nested scroll area, card
 * and chart header views, expiration texts, modify and cancel buttons, two indication views, and
 * two mirrored groups for ocoOrder1 and ocoOrder2. Each group is a DynamicContentBlocksView with
 * id and status texts. bind resolves every view in declaration order and stops at the first
 * missing id. It wraps the included overlay in its own binding and only then constructs the
 * holder, so a returned instance never has a null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.generic.indication.DefaultIndicationViewImpl;
import com.fenvetro.dxmarket.library.R;

public final class OrderOcoDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as ConstraintLayout so callers need no cast.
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
  public final DefaultIndicationViewImpl defaultIndication;

  @NonNull
  public final TextView expirationTitle;

  @NonNull
  public final TextView expirationValue;

  @NonNull
  public final Button modifyOrderBtn;

  /**
   * This is the first of two mirrored groups: ocoOrder1, ocoOrder1Id and ocoOrder1Status, with the
   * same three for ocoOrder2. Each view is found by its own id, so removing any one of them from
   * the layout makes bind throw for that id alone.
   */
  @NonNull
  public final DynamicContentBlocksView ocoOrder1;

  @NonNull
  public final TextView ocoOrder1Id;

  @NonNull
  public final TextView ocoOrder1Status;

  @NonNull
  public final DynamicContentBlocksView ocoOrder2;

  @NonNull
  public final TextView ocoOrder2Id;

  @NonNull
  public final TextView ocoOrder2Status;

  @NonNull
  public final NestedScrollView orderDetailsScrollView;

  @NonNull
  public final Toolbar orderOcoDetailsToolbar;

  /**
   * Holds a nested binding, not a raw view. Views inside the included overlay are reached through
   * this field's own members.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  /**
   * Private, so instances come only from bind, which checks every view before calling it.
   */
  private OrderOcoDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull Button cancelOrderBtn,
      @NonNull CardContentView cardContentView, @NonNull DetailsChartHeader chartListHeader,
      @NonNull DefaultIndicationViewImpl defaultIndication, @NonNull TextView expirationTitle,
      @NonNull TextView expirationValue, @NonNull Button modifyOrderBtn,
      @NonNull DynamicContentBlocksView ocoOrder1, @NonNull TextView ocoOrder1Id,
      @NonNull TextView ocoOrder1Status, @NonNull DynamicContentBlocksView ocoOrder2,
      @NonNull TextView ocoOrder2Id, @NonNull TextView ocoOrder2Status,
      @NonNull NestedScrollView orderDetailsScrollView, @NonNull Toolbar orderOcoDetailsToolbar,
      @NonNull FragmentOverlayIndicationBinding overlayIndication) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cancelOrderBtn = cancelOrderBtn;
    this.cardContentView = cardContentView;
    this.chartListHeader = chartListHeader;
    this.defaultIndication = defaultIndication;
    this.expirationTitle = expirationTitle;
    this.expirationValue = expirationValue;
    this.modifyOrderBtn = modifyOrderBtn;
    this.ocoOrder1 = ocoOrder1;
    this.ocoOrder1Id = ocoOrder1Id;
    this.ocoOrder1Status = ocoOrder1Status;
    this.ocoOrder2 = ocoOrder2;
    this.ocoOrder2Id = ocoOrder2Id;
    this.ocoOrder2Status = ocoOrder2Status;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.orderOcoDetailsToolbar = orderOcoDetailsToolbar;
    this.overlayIndication = overlayIndication;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOcoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_* attributes are not resolved. Use the
    // three-argument overload when the view will sit inside a known container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOcoDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. The root is attached separately so that bind gets
    // the layout's root rather than the parent, which a true attach flag would return.
    View root = inflater.inflate(R.layout.order_oco_details_fragment, parent, false);
    // A true attachToParent with a null parent fails on the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOcoDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup below assigns id before searching, so breaking out of this block leaves id
    // naming the view that was missing. Reordering lookups changes which id is reported when
    // several are missing.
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

      // The typed local acts as a checked cast. If a view with this id exists but is not a
      // CardContentView, a ClassCastException is thrown instead of the missing-view error; the
      // same applies to every typed lookup here.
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

      id = R.id.default_indication;
      DefaultIndicationViewImpl defaultIndication = ViewBindings.findChildViewById(rootView, id);
      if (defaultIndication == null) {
        break missingId;
      }

      id = R.id.expiration_title;
      TextView expirationTitle = ViewBindings.findChildViewById(rootView, id);
      if (expirationTitle == null) {
        break missingId;
      }

      id = R.id.expiration_value;
      TextView expirationValue = ViewBindings.findChildViewById(rootView, id);
      if (expirationValue == null) {
        break missingId;
      }

      id = R.id.modify_order_btn;
      Button modifyOrderBtn = ViewBindings.findChildViewById(rootView, id);
      if (modifyOrderBtn == null) {
        break missingId;
      }

      // ocoOrder1 and ocoOrder2 are both DynamicContentBlocksView, each looked up by its own
      // distinct id, so the two groups never resolve to the same view.
      id = R.id.oco_order_1;
      DynamicContentBlocksView ocoOrder1 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1 == null) {
        break missingId;
      }

      id = R.id.oco_order_1_id;
      TextView ocoOrder1Id = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1Id == null) {
        break missingId;
      }

      id = R.id.oco_order_1_status;
      TextView ocoOrder1Status = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder1Status == null) {
        break missingId;
      }

      id = R.id.oco_order_2;
      DynamicContentBlocksView ocoOrder2 = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2 == null) {
        break missingId;
      }

      id = R.id.oco_order_2_id;
      TextView ocoOrder2Id = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2Id == null) {
        break missingId;
      }

      id = R.id.oco_order_2_status;
      TextView ocoOrder2Status = ViewBindings.findChildViewById(rootView, id);
      if (ocoOrder2Status == null) {
        break missingId;
      }

      id = R.id.order_details_scroll_view;
      NestedScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.order_oco_details_toolbar;
      Toolbar orderOcoDetailsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (orderOcoDetailsToolbar == null) {
        break missingId;
      }

      // The overlay is found as a plain View first, so a missing include is reported with this
      // layout's id before any nested binding is attempted.
      id = R.id.overlay_indication;
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      // The nested binding is built only after every earlier lookup has succeeded, and it replaces
      // the raw view in the holder.
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      // The root cast comes after all lookups, so a missing child is reported before a wrong root
      // type would raise ClassCastException.
      return new OrderOcoDetailsFragmentBinding((ConstraintLayout) rootView, buttons, cancelOrderBtn,
          cardContentView, chartListHeader, defaultIndication, expirationTitle, expirationValue,
          modifyOrderBtn, ocoOrder1, ocoOrder1Id, ocoOrder1Status, ocoOrder2, ocoOrder2Id,
          ocoOrder2Status, orderDetailsScrollView, orderOcoDetailsToolbar, binding_overlayIndication);
    }
    // Thrown as NullPointerException, so callers that catch only that type also see missing views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
