/*
 * Wraps the order_editor_order_footer layout, whose only required child is an expiration block
 * exposed as a nested OrderEditorExpirationBlockBinding. bind finds that child, binds it at once,
 * and returns a binding whose root must be a ConstraintLayout.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OrderEditorOrderFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Reached through this field rather than as a raw view; the nested binding is created in bind.
   */
  @NonNull
  public final OrderEditorExpirationBlockBinding orderEditorAccExpirationTable;

  private OrderEditorOrderFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull OrderEditorExpirationBlockBinding orderEditorAccExpirationTable) {
    this.rootView = rootView;
    this.orderEditorAccExpirationTable = orderEditorAccExpirationTable;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation; addView below attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.order_editor_order_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorOrderFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.order_editor_acc_expiration_table;
      View orderEditorAccExpirationTable = ViewBindings.findChildViewById(rootView, id);
      if (orderEditorAccExpirationTable == null) {
        break missingId;
      }
      // The nested bind runs on the found child, so any requirement it has is checked before this
      // binding is built.
      OrderEditorExpirationBlockBinding binding_orderEditorAccExpirationTable = OrderEditorExpirationBlockBinding.bind(orderEditorAccExpirationTable);

      return new OrderEditorOrderFooterBinding((ConstraintLayout) rootView,
          binding_orderEditorAccExpirationTable);
    }
    // With a single lookup, id here is always R.id.order_editor_acc_expiration_table.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
