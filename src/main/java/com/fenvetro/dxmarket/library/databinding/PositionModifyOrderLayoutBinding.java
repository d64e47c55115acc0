/*
 * Binds the position_modify_order_layout: a ConstraintLayout root holding a confirm button, a hint
 * bar, a key-value layout, a scroll view, a DynamicContentBlocksView and two included layouts.
 * bind checks seven children in a fixed order and wraps the includes under overlay_indication and
 * quote_details_header_content in their own binding classes. Any absent child stops bind with a
 * NullPointerException naming it, so a constructed binding has every field set. inflate feeds into
 * the same bind after inflating the root without attaching it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.client.ui.misc.keyvalue.KeyValueLayout;
import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.dxmarket.library.R;

public final class PositionModifyOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final HintBarView hintBar;

  @NonNull
  public final KeyValueLayout keyValuesTop;

  /**
   * A nested binding over the view found under overlay_indication, not the view itself.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final NestedScrollView positionModifyScrollView;

  /**
   * A nested binding over the view found under quote_details_header_content; its header views are
   * reached through it.
   */
  @NonNull
  public final DetailsChartHeaderBinding quoteDetailsHeaderContent;

  @NonNull
  public final DynamicContentBlocksView quoteDetailsTitleContent;

  /**
   * Private, so only bind constructs it, once all seven lookups have passed.
   */
  private PositionModifyOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton, @NonNull HintBarView hintBar,
      @NonNull KeyValueLayout keyValuesTop,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull NestedScrollView positionModifyScrollView,
      @NonNull DetailsChartHeaderBinding quoteDetailsHeaderContent,
      @NonNull DynamicContentBlocksView quoteDetailsTitleContent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.hintBar = hintBar;
    this.keyValuesTop = keyValuesTop;
    this.overlayIndication = overlayIndication;
    this.positionModifyScrollView = positionModifyScrollView;
    this.quoteDetailsHeaderContent = quoteDetailsHeaderContent;
    this.quoteDetailsTitleContent = quoteDetailsTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionModifyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionModifyOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens below, and requesting it with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.position_modify_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionModifyOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed check breaks here with id naming the absent view. For example, if key_values_top
    // is absent, confirm_button and hint_bar are found, id becomes R.id.key_values_top, and that
    // name is reported.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.hint_bar;
      HintBarView hintBar = ViewBindings.findChildViewById(rootView, id);
      if (hintBar == null) {
        break missingId;
      }

      id = R.id.key_values_top;
      KeyValueLayout keyValuesTop = ViewBindings.findChildViewById(rootView, id);
      if (keyValuesTop == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      // Kept as a plain View so that FragmentOverlayIndicationBinding.bind can wrap it on the next
      // step.
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.position_modify_scroll_view;
      NestedScrollView positionModifyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (positionModifyScrollView == null) {
        break missingId;
      }

      id = R.id.quote_details_header_content;
      // Kept as a plain View so that DetailsChartHeaderBinding.bind can wrap it on the next step.
      View quoteDetailsHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailsHeaderContent == null) {
        break missingId;
      }
      DetailsChartHeaderBinding binding_quoteDetailsHeaderContent = DetailsChartHeaderBinding.bind(quoteDetailsHeaderContent);

      id = R.id.quote_details_title_content;
      DynamicContentBlocksView quoteDetailsTitleContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailsTitleContent == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // instead of reaching the error path.
      return new PositionModifyOrderLayoutBinding((ConstraintLayout) rootView, confirmButton,
          hintBar, keyValuesTop, binding_overlayIndication, positionModifyScrollView,
          binding_quoteDetailsHeaderContent, quoteDetailsTitleContent);
    }
    // Reached only through a break; the ID is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
