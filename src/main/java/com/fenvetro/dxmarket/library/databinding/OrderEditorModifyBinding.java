/*
 * Wraps the order_editor_modify layout: a confirm button, a HintBarView, the NestedScrollView and
 * two sections exposed as their own bindings, an overlay indication and a details chart header.
 * Inflating always ends in bind, which checks the five ids in order and throws a
 * NullPointerException naming the first one missing. The two sections are stored as binding
 * objects, so callers reach their inner views through overlayIndication and
 * quoteDetailsHeaderContent rather than through raw views.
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

import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.dxmarket.library.R;

public final class OrderEditorModifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final HintBarView hintBar;

  @NonNull
  public final NestedScrollView orderModifyScrollView;

  /**
   * Built in bind from the view found under R.id.overlay_indication; that view itself is not kept
   * as a separate field.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final DetailsChartHeaderBinding quoteDetailsHeaderContent;

  private OrderEditorModifyBinding(@NonNull ConstraintLayout rootView, @NonNull Button confirmButton,
      @NonNull HintBarView hintBar, @NonNull NestedScrollView orderModifyScrollView,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull DetailsChartHeaderBinding quoteDetailsHeaderContent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.hintBar = hintBar;
    this.orderModifyScrollView = orderModifyScrollView;
    this.overlayIndication = overlayIndication;
    this.quoteDetailsHeaderContent = quoteDetailsHeaderContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_editor_modify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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

      id = R.id.order_modify_scroll_view;
      NestedScrollView orderModifyScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderModifyScrollView == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      // Found as a plain View because only its binding is kept; the nested bind runs at once,
      // before quote_details_header_content is looked up.
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.quote_details_header_content;
      View quoteDetailsHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (quoteDetailsHeaderContent == null) {
        break missingId;
      }
      DetailsChartHeaderBinding binding_quoteDetailsHeaderContent = DetailsChartHeaderBinding.bind(quoteDetailsHeaderContent);

      // The root cast requires a ConstraintLayout, and the two nested bindings are passed in place
      // of their views.
      return new OrderEditorModifyBinding((ConstraintLayout) rootView, confirmButton, hintBar,
          orderModifyScrollView, binding_overlayIndication, binding_quoteDetailsHeaderContent);
    }
    // id still holds the failed lookup: a missing hint_bar leaves id at R.id.hint_bar, so the
    // message names hint_bar, not confirm_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
