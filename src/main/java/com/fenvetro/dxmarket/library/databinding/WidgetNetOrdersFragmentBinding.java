/*
 * Gives typed access to the widget_net_orders_fragment layout: a LinearLayout root with a CardView
 * header (title, aggregated positions count, expand/collapse ImageButton), a ConstraintLayout
 * body, and a RecyclerView of items. inflate creates the tree and passes its root to bind. bind
 * resolves all six children by id before it builds the binding, and any missing one ends the call
 * with an exception that names it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Instances exist only after a successful bind, so every public field is non-null. Each field
 * stays tied to the views found at bind time.
 */
public final class WidgetNetOrdersFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aggregatedPositionsCount;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton expandCollapseBtn;

  @NonNull
  public final CardView header;

  /**
   * Only the view reference is held here. bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  private WidgetNetOrdersFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView aggregatedPositionsCount, @NonNull ConstraintLayout body,
      @NonNull ImageButton expandCollapseBtn, @NonNull CardView header,
      @NonNull RecyclerView items, @NonNull TextView title) {
    this.rootView = rootView;
    this.aggregatedPositionsCount = aggregatedPositionsCount;
    this.body = body;
    this.expandCollapseBtn = expandCollapseBtn;
    this.header = header;
    this.items = items;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetNetOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetNetOrdersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. It only decides whether addView runs, and
    // addView then needs a non-null parent.
    View root = inflater.inflate(R.layout.widget_net_orders_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetNetOrdersFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The id variable always holds the id of the current lookup, so a break reports exactly the
    // child that was missing.
    missingId: {
      id = R.id.aggregated_positions_count;
      TextView aggregatedPositionsCount = ViewBindings.findChildViewById(rootView, id);
      if (aggregatedPositionsCount == null) {
        break missingId;
      }

      // The body is a descendant found by id. It is neither the root nor the header.
      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.items;
      RecyclerView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The LinearLayout cast runs after all lookups. A root of another type throws
      // ClassCastException here, not the missing-view exception.
      return new WidgetNetOrdersFragmentBinding((LinearLayout) rootView, aggregatedPositionsCount,
          body, expandCollapseBtn, header, items, title);
    }
    // Converts the failing id to its resource name, so the message names the view instead of
    // giving an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
