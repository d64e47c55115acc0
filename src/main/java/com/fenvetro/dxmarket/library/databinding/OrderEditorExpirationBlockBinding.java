/*
 * Wraps the inflated order_editor_expiration_block layout, a LinearLayout root with one required
 * SelectorView, and both inflate overloads end in bind, which finds that view or throws.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;
import com.fenvetro.mobile.dx.library.frameedittext.SelectorView;

public final class OrderEditorExpirationBlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one required child, found under the id expiration.
   */
  @NonNull
  public final SelectorView expiration;

  private OrderEditorExpirationBlockBinding(@NonNull LinearLayout rootView,
      @NonNull SelectorView expiration) {
    this.rootView = rootView;
    this.expiration = expiration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorExpirationBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorExpirationBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent with false gives the root layout params for that parent while returning the root
    // itself; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.order_editor_expiration_block, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorExpirationBlockBinding bind(@NonNull View rootView) {
    // Only one view is required, so there is no labeled block: the null check throws at once, and
    // the message always names expiration.
    int id = R.id.expiration;
    SelectorView expiration = ViewBindings.findChildViewById(rootView, id);
    if (expiration == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting rootView throws ClassCastException unless the layout root is a LinearLayout.
    return new OrderEditorExpirationBlockBinding((LinearLayout) rootView, expiration);
  }
}
