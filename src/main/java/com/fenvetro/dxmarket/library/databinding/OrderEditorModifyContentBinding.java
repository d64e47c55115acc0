/*
 * Wraps the order_editor_modify_content layout, whose root is a FrameLayout. It exposes a divider,
 * a LinearLayout content container, an orderPreferences FrameLayout and the footer as a nested
 * OrderEditorOrderFooterBinding. bind checks the four ids in order, and finding the footer
 * immediately runs the footer's own bind, which adds its own required id and root type to what
 * this layout must contain.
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

public final class OrderEditorModifyContentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Nested binding built from the order_editor_footer view. Its bind casts that view to
   * ConstraintLayout and requires order_editor_acc_expiration_table inside it.
   */
  @NonNull
  public final OrderEditorOrderFooterBinding orderEditorFooter;

  @NonNull
  public final LinearLayout orderEditorModifyContent;

  @NonNull
  public final FrameLayout orderPreferences;

  private OrderEditorModifyContentBinding(@NonNull FrameLayout rootView, @NonNull View divider,
      @NonNull OrderEditorOrderFooterBinding orderEditorFooter,
      @NonNull LinearLayout orderEditorModifyContent, @NonNull FrameLayout orderPreferences) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderEditorFooter = orderEditorFooter;
    this.orderEditorModifyContent = orderEditorModifyContent;
    this.orderPreferences = orderPreferences;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorModifyContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorModifyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes layout params; addView below attaches,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.order_editor_modify_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorModifyContentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.order_editor_footer;
      View orderEditorFooter = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorFooter == null) {
        break missingId;
      }
      // A failure inside the footer's bind throws from there with the footer's missing id, not
      // with this method's message below.
      OrderEditorOrderFooterBinding binding_orderEditorFooter = OrderEditorOrderFooterBinding.bind(orderEditorFooter);

      id = R.id.order_editor_modify_content;
      LinearLayout orderEditorModifyContent = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorModifyContent == null) {
        break missingId;
      }

      id = R.id.orderPreferences;
      FrameLayout orderPreferences = ViewBindings.findChildViewById(rootView, id);
      if (orderPreferences == null) {
        break missingId;
      }

      // The cast requires the passed root to be a FrameLayout, matching getRoot's return type.
      return new OrderEditorModifyContentBinding((FrameLayout) rootView, divider,
          binding_orderEditorFooter, orderEditorModifyContent, orderPreferences);
    }
    // id holds the failed lookup, e.g. R.id.orderPreferences when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
