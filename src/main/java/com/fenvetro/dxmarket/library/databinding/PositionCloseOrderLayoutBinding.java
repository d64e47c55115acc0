/*
 * Binds the position_close_order_layout, whose root holds a confirm button, a
 * DynamicContentBlocksView and two included layouts. bind finds each child by ID and wraps the two
 * includes, overlay_indication and quote_details_header_content, in their own binding classes.
 * Callers therefore reach the inner views of those includes through nested bindings rather than
 * raw views. inflate follows the same path as the sibling bindings: it inflates without attaching,
 * attaches on request, then calls bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.library.R;

public final class PositionCloseOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button confirmButton;

  /**
   * A nested binding over the view found under overlay_indication.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  /**
   * A nested binding over the view found under quote_details_header_content; the header's own
   * views are reached through it.
   */
  @NonNull
  public final DetailsChartHeaderBinding quoteDetailsHeaderContent;

  @NonNull
  public final DynamicContentBlocksView quoteDetailsTitleContent;

  /**
   * Private; bind is the only caller.
   */
  private PositionCloseOrderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button confirmButton,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull DetailsChartHeaderBinding quoteDetailsHeaderContent,
      @NonNull DynamicContentBlocksView quoteDetailsTitleContent) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.overlayIndication = overlayIndication;
    this.quoteDetailsHeaderContent = quoteDetailsHeaderContent;
    this.quoteDetailsTitleContent = quoteDetailsTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionCloseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionCloseOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the parent contributes only layout parameters; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.position_close_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionCloseOrderLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookups run in declaration order, and the first absent child ends the block with id still
    // naming it. For example, a layout with confirm_button but no overlay_indication breaks at the
    // second check and reports overlay_indication.
    missingId: {
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.quote_details_header_content;
      // Typed as a plain View; DetailsChartHeaderBinding.bind on the next step takes it as the
      // root of the include.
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

      // The root cast needs a ConstraintLayout; any other root type fails with ClassCastException.
      return new PositionCloseOrderLayoutBinding((ConstraintLayout) rootView, confirmButton,
          binding_overlayIndication, binding_quoteDetailsHeaderContent, quoteDetailsTitleContent);
    }
    // getResourceName turns the stored ID into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
