/*
 * Binds the five child views of the trading hours layout to typed fields. Both inflate methods end
 * in bind, which can also take a root inflated elsewhere. bind looks up each child in a fixed
 * order and throws an exception naming the first one it cannot find. The root must be a
 * LinearLayout, and getRoot returns it.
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

public final class WidgetTradingHoursFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton expandCollapseBtn;

  @NonNull
  public final CardView header;

  @NonNull
  public final RecyclerView items;

  @NonNull
  public final TextView title;

  /**
   * Private, so only bind creates instances, after every view has been found.
   */
  private WidgetTradingHoursFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout body, @NonNull ImageButton expandCollapseBtn,
      @NonNull CardView header, @NonNull RecyclerView items, @NonNull TextView title) {
    this.rootView = rootView;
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
  public static WidgetTradingHoursFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTradingHoursFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns this layout's root instead of parent, which
    // bind needs; parent still supplies its layout parameters.
    View root = inflater.inflate(R.layout.widget_trading_hours_fragment, parent, false);
    // Attaching happens here instead, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTradingHoursFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // A failed lookup breaks out of this block with id set to the missing view's id; if body is
    // absent, the very first check exits and the message names body.
    missingId: {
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

      // The cast throws ClassCastException unless rootView is a LinearLayout.
      return new WidgetTradingHoursFragmentBinding((LinearLayout) rootView, body, expandCollapseBtn,
          header, items, title);
    }
    // The full resource name, in the form package:id/entry, tells which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
