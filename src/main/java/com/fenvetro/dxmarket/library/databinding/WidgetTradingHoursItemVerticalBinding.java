/*
 * Binds the two text views of the vertical trading hours item layout to typed fields. Both inflate
 * methods end in bind, which also accepts a root inflated elsewhere. bind finds the title view
 * first and then the value view, and throws naming the first one missing. The root must be a
 * ConstraintLayout, and getRoot returns it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WidgetTradingHoursItemVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hoursTitle;

  @NonNull
  public final TextView hoursValue1;

  /**
   * Private, so only bind builds instances, once both views are found.
   */
  private WidgetTradingHoursItemVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hoursTitle, @NonNull TextView hoursValue1) {
    this.rootView = rootView;
    this.hoursTitle = hoursTitle;
    this.hoursValue1 = hoursValue1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetTradingHoursItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetTradingHoursItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item's own root instead of parent, which bind
    // needs; parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.widget_trading_hours_item_vertical, parent, false);
    // Attaching is done here, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetTradingHoursItemVerticalBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by name.
    int id;
    // If hours_title is missing, the first break exits with id set to R.id.hours_title, and
    // hours_value_1 is never looked up.
    missingId: {
      id = R.id.hours_title;
      TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle == null) {
        break missingId;
      }

      id = R.id.hours_value_1;
      TextView hoursValue1 = ViewBindings.findChildViewById(rootView, id);
      if (hoursValue1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new WidgetTradingHoursItemVerticalBinding((ConstraintLayout) rootView, hoursTitle,
          hoursValue1);
    }
    // The full resource name, in the form package:id/entry, names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
