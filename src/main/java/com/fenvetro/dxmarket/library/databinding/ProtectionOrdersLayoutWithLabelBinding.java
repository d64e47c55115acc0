/*
 * Binds a stop-loss/take-profit block that carries a heading: the root LinearLayout plus one
 * TextView found by id. Unlike the other holders, only the label is searched for. The
 * protectionOrdersLayout field is the root itself, so it and getRoot return the same object.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Блок "Стоп-лосс/Тейк-профит" с заголовком
 */
public final class ProtectionOrdersLayoutWithLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView protectionOrdersLabel;

  @NonNull
  public final LinearLayout protectionOrdersLayout;

  private ProtectionOrdersLayoutWithLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView protectionOrdersLabel, @NonNull LinearLayout protectionOrdersLayout) {
    this.rootView = rootView;
    this.protectionOrdersLabel = protectionOrdersLabel;
    this.protectionOrdersLayout = protectionOrdersLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProtectionOrdersLayoutWithLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProtectionOrdersLayoutWithLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the block's root, not parent, because attachToRoot is false. Parent, if given,
    // supplies only layout params.
    View root = inflater.inflate(R.layout.protection_orders_layout_with_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProtectionOrdersLayoutWithLabelBinding bind(@NonNull View rootView) {
    // With one required view no labeled block is needed. A missing label throws at once with its
    // resource name.
    int id = R.id.protection_orders_label;
    TextView protectionOrdersLabel = ViewBindings.findChildViewById(rootView, id);
    if (protectionOrdersLabel == null) {
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }

    // The root view itself is the protection orders layout.
    LinearLayout protectionOrdersLayout = (LinearLayout) rootView;

    // The same LinearLayout goes in twice, so padding, visibility or children changed through
    // protectionOrdersLayout change the root as well. A root of another class has already failed
    // the cast above with ClassCastException.
    return new ProtectionOrdersLayoutWithLabelBinding((LinearLayout) rootView, protectionOrdersLabel,
        protectionOrdersLayout);
  }
}
