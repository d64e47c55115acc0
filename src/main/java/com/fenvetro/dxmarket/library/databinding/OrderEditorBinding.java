/*
 * Wraps the inflated order_editor layout and holds its required views in final fields: bid and ask
 * texts, the order type selector and panel, the quantity input, a confirm button, a hint bar and a
 * scroll view. Two of the fields are nested bindings, one for order_editor_content and one for
 * overlay_indication, and bind builds them by handing the found views to
 * OrderEditorContentBinding.bind and FragmentOverlayIndicationBinding.bind. bind looks up fifteen
 * ids under the root in the order written, and the private constructor runs only once all of them
 * were found. Both inflate overloads end in bind, so inflating and binding an existing tree fail
 * in the same way.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.FocusableScrollView;
import com.fenvetro.dxmarket.client.ui.order.AuroraTextInputView;
import com.fenvetro.dxmarket.client.ui.order.HintBarView;
import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;

public final class OrderEditorBinding implements ViewBinding {
  /**
   * Layout root, kept private and returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askTitle;

  @NonNull
  public final TextView askValue;

  @NonNull
  public final TextView bidTitle;

  @NonNull
  public final TextView bidValue;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final HintBarView hintBar;

  /**
   * Binding of the nested content layout; its footer binding and preferences container are reached
   * through this object, not through fields here.
   */
  @NonNull
  public final OrderEditorContentBinding orderEditorContent;

  @NonNull
  public final FocusableScrollView orderEditorScrollView;

  @NonNull
  public final AuroraTextInputView orderQuantity;

  /**
   * A ConstraintLayout Group, a helper view that applies its visibility to the views it references
   * rather than holding them as children.
   */
  @NonNull
  public final Group orderTypePanel;

  @NonNull
  public final SelectorView orderTypeSelector;

  /**
   * Binding of the nested overlay layout, built from the view found under overlay_indication.
   */
  @NonNull
  public final FragmentOverlayIndicationBinding overlayIndication;

  @NonNull
  public final TextView quoteSymbolText;

  @NonNull
  public final TextView symbolDescriptionText;

  @NonNull
  public final LinearLayout typeQuantityLayout;

  /**
   * Only bind calls this, after all fifteen lookups succeeded, so every one of the sixteen
   * arguments is non-null.
   */
  private OrderEditorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView askTitle,
      @NonNull TextView askValue, @NonNull TextView bidTitle, @NonNull TextView bidValue,
      @NonNull Button confirmButton, @NonNull HintBarView hintBar,
      @NonNull OrderEditorContentBinding orderEditorContent,
      @NonNull FocusableScrollView orderEditorScrollView,
      @NonNull AuroraTextInputView orderQuantity, @NonNull Group orderTypePanel,
      @NonNull SelectorView orderTypeSelector,
      @NonNull FragmentOverlayIndicationBinding overlayIndication,
      @NonNull TextView quoteSymbolText, @NonNull TextView symbolDescriptionText,
      @NonNull LinearLayout typeQuantityLayout) {
    this.rootView = rootView;
    this.askTitle = askTitle;
    this.askValue = askValue;
    this.bidTitle = bidTitle;
    this.bidValue = bidValue;
    this.confirmButton = confirmButton;
    this.hintBar = hintBar;
    this.orderEditorContent = orderEditorContent;
    this.orderEditorScrollView = orderEditorScrollView;
    this.orderQuantity = orderQuantity;
    this.orderTypePanel = orderTypePanel;
    this.orderTypeSelector = orderTypeSelector;
    this.overlayIndication = overlayIndication;
    this.quoteSymbolText = quoteSymbolText;
    this.symbolDescriptionText = symbolDescriptionText;
    this.typeQuantityLayout = typeQuantityLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent but returns the inflated
    // root itself; the attach below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout for the cast at the end, and the fifteen ids are searched
   * among its descendants.
   */
  @NonNull
  public static OrderEditorBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    // A failed lookup breaks out of this labeled block to the throw below, so the constructor is
    // reached only when every view was found.
    missingId: {
      id = R.id.ask_title;
      TextView askTitle = ViewBindings.findChildViewById(rootView, id);
      if (askTitle == null) {
        break missingId;
      }

      id = R.id.ask_value;
      TextView askValue = ViewBindings.findChildViewById(rootView, id);
      if (askValue == null) {
        break missingId;
      }

      id = R.id.bid_title;
      TextView bidTitle = ViewBindings.findChildViewById(rootView, id);
      if (bidTitle == null) {
        break missingId;
      }

      id = R.id.bid_value;
      TextView bidValue = ViewBindings.findChildViewById(rootView, id);
      if (bidValue == null) {
        break missingId;
      }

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

      id = R.id.order_editor_content;
      // This view is handed whole to OrderEditorContentBinding.bind, which looks for
      // order_editor_content again among its descendants; the inner LinearLayout is found there
      // because only views below the passed one are searched.
      View orderEditorContent = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorContent == null) {
        break missingId;
      }
      // A view missing inside the content layout is reported from within this call, so later ids
      // such as the scroll view are not checked in that case.
      OrderEditorContentBinding binding_orderEditorContent = OrderEditorContentBinding.bind(orderEditorContent);

      id = R.id.order_editor_scroll_view;
      FocusableScrollView orderEditorScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorScrollView == null) {
        break missingId;
      }

      // orderQuantity is also an id in the buy panel layouts; the lookups do not clash because
      // each bind searches only below its own root.
      id = R.id.orderQuantity;
      AuroraTextInputView orderQuantity = ViewBindings.findChildViewById(rootView, id);
      if (orderQuantity == null) {
        break missingId;
      }

      id = R.id.order_type_panel;
      Group orderTypePanel = ViewBindings.findChildViewById(rootView, id);
      if (orderTypePanel == null) {
        break missingId;
      }

      id = R.id.order_type_selector;
      SelectorView orderTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSelector == null) {
        break missingId;
      }

      id = R.id.overlay_indication;
      View overlayIndication = ViewBindings.findChildViewById(rootView, id);
      if (overlayIndication == null) {
        break missingId;
      }
      // Binding the overlay subtree here means a view missing inside it throws before
      // quoteSymbolText and the later ids are checked.
      FragmentOverlayIndicationBinding binding_overlayIndication = FragmentOverlayIndicationBinding.bind(overlayIndication);

      id = R.id.quoteSymbolText;
      TextView quoteSymbolText = ViewBindings.findChildViewById(rootView, id);
      if (quoteSymbolText == null) {
        break missingId;
      }

      id = R.id.symbol_description_text;
      TextView symbolDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescriptionText == null) {
        break missingId;
      }

      id = R.id.type_quantity_layout;
      LinearLayout typeQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeQuantityLayout == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the layout root is not a ConstraintLayout.
      return new OrderEditorBinding((ConstraintLayout) rootView, askTitle, askValue, bidTitle,
          bidValue, confirmButton, hintBar, binding_orderEditorContent, orderEditorScrollView,
          orderQuantity, orderTypePanel, orderTypeSelector, binding_overlayIndication, quoteSymbolText,
          symbolDescriptionText, typeQuantityLayout);
    }
    // getResourceName gives the full resource name of the id that failed; for example, if hint_bar
    // is missing, id still holds R.id.hint_bar and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
