/*
 * Binds the order_editor_type_selector_block layout into an existing parent, adding its views to
 * that parent and exposing the SelectorView found under order_type_selector.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;

public final class OrderEditorTypeSelectorBlockBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SelectorView orderTypeSelector;

  private OrderEditorTypeSelectorBlockBinding(@NonNull View rootView,
      @NonNull SelectorView orderTypeSelector) {
    this.rootView = rootView;
    this.orderTypeSelector = orderTypeSelector;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorTypeSelectorBlockBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a NullPointerException named parent when callers pass null despite @NonNull.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent, and bind then treats parent as the
    // root.
    inflater.inflate(R.layout.order_editor_type_selector_block, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderEditorTypeSelectorBlockBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_type_selector;
      SelectorView orderTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeSelector == null) {
        break missingId;
      }

      // The root stays a plain, uncast View, so getRoot returns exactly the parent passed to
      // inflate or the view given to bind.
      return new OrderEditorTypeSelectorBlockBinding(rootView, orderTypeSelector);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
