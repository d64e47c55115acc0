/*
 * Wraps the inflated order_editor_content layout: a FrameLayout root holding a LinearLayout, a
 * preferences FrameLayout and a footer kept as a nested OrderEditorOrderFooterBinding.
 * OrderEditorBinding creates it by passing the view it finds under order_editor_content to bind.
 * Here bind resolves three ids under that view and constructs the binding only when all three are
 * found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OrderEditorContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Inner LinearLayout whose id, order_editor_content, is also the id OrderEditorBinding uses to
   * find this binding's root.
   */
  @NonNull
  public final LinearLayout orderEditorContent;

  /**
   * Nested binding built from the view under order_editor_footer.
   */
  @NonNull
  public final OrderEditorOrderFooterBinding orderEditorFooter;

  @NonNull
  public final FrameLayout orderPreferences;

  private OrderEditorContentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout orderEditorContent,
      @NonNull OrderEditorOrderFooterBinding orderEditorFooter,
      @NonNull FrameLayout orderPreferences) {
    this.rootView = rootView;
    this.orderEditorContent = orderEditorContent;
    this.orderEditorFooter = orderEditorFooter;
    this.orderPreferences = orderPreferences;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent while returning the root;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.order_editor_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorContentBinding bind(@NonNull View rootView) {
    // The id of the last lookup names the view in the exception if one is missing.
    int id;
    missingId: {
      // This finds the inner LinearLayout and not rootView, even if rootView carries the same id,
      // because only the descendants of rootView are searched.
      id = R.id.order_editor_content;
      LinearLayout orderEditorContent = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorContent == null) {
        break missingId;
      }

      id = R.id.order_editor_footer;
      View orderEditorFooter = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorFooter == null) {
        break missingId;
      }
      // A view missing inside the footer is reported from within this call, before
      // orderPreferences is checked.
      OrderEditorOrderFooterBinding binding_orderEditorFooter = OrderEditorOrderFooterBinding.bind(orderEditorFooter);

      id = R.id.orderPreferences;
      FrameLayout orderPreferences = ViewBindings.findChildViewById(rootView, id);
      if (orderPreferences == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException unless the layout root is a FrameLayout.
      return new OrderEditorContentBinding((FrameLayout) rootView, orderEditorContent,
          binding_orderEditorFooter, orderPreferences);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
