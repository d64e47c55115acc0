/*
 * Wraps one inflated order_oco_child_item tree and exposes its child views as final fields, so
 * callers skip repeated lookups. Both inflate overloads create the tree and pass it to bind. bind
 * finds each required child by id, fails on the first one missing, and only then builds the
 * immutable holder. bind can also run alone on a tree that already exists, as OrderOcoItemBinding
 * does for each of its two nested rows.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class OrderOcoChildItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView attachPrice;

  @NonNull
  public final TextView description;

  /**
   * orderItem is not looked up by id: it is the root cast to ConstraintLayout, so it is the same
   * object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout orderItem;

  @NonNull
  public final TextView orderPrice;

  @NonNull
  public final ImageView sideIcon;

  @NonNull
  public final TextView title;

  private OrderOcoChildItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView attachPrice, @NonNull TextView description,
      @NonNull ConstraintLayout orderItem, @NonNull TextView orderPrice,
      @NonNull ImageView sideIcon, @NonNull TextView title) {
    this.rootView = rootView;
    this.attachPrice = attachPrice;
    this.description = description;
    this.orderItem = orderItem;
    this.orderPrice = orderPrice;
    this.sideIcon = sideIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderOcoChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes have nothing to resolve against, so the
    // caller must size the view when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderOcoChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are resolved against it. Attaching
    // happens separately below, so bind always receives this layout's own root and not the parent.
    View root = inflater.inflate(R.layout.order_oco_child_item, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderOcoChildItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the view that was
    // not found. Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.attach_price;
      TextView attachPrice = ViewBindings.findChildViewById(rootView, id);
      if (attachPrice == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      // Throws ClassCastException if the tree's root is not a ConstraintLayout.
      ConstraintLayout orderItem = (ConstraintLayout) rootView;

      id = R.id.order_price;
      TextView orderPrice = ViewBindings.findChildViewById(rootView, id);
      if (orderPrice == null) {
        break missingId;
      }

      id = R.id.side_icon;
      ImageView sideIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new OrderOcoChildItemBinding((ConstraintLayout) rootView, attachPrice, description,
          orderItem, orderPrice, sideIcon, title);
    }
    // getResourceName turns the numeric id into its full resource name for the error message, of
    // the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
