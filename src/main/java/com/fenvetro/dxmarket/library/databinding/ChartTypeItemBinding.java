/*
 * Gives typed access to the chart_type_item layout: a ConstraintLayout root with an icon
 * ImageView, a TextView label and an ImageView with id selected. Both inflate overloads inflate
 * the layout and pass its root to bind. bind checks candle_type_icon, candle_type_text and
 * selected in that order, throwing on the first one missing.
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

public final class ChartTypeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView candleTypeIcon;

  @NonNull
  public final TextView candleTypeText;

  @NonNull
  public final ImageView selected;

  private ChartTypeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView candleTypeIcon, @NonNull TextView candleTypeText,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.candleTypeIcon = candleTypeIcon;
    this.candleTypeText = candleTypeText;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChartTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChartTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the root comes back for bind; a parent, when passed, only supplies
    // layout params until the addView below.
    View root = inflater.inflate(R.layout.chart_type_item, parent, false);
    // addView is called directly on parent, so attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChartTypeItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break carries it to the message after the block.
    missingId: {
      id = R.id.candle_type_icon;
      // The found view is cast to ImageView on assignment, so a view of another type with this id
      // throws ClassCastException instead of reporting a missing id.
      ImageView candleTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (candleTypeIcon == null) {
        break missingId;
      }

      id = R.id.candle_type_text;
      TextView candleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (candleTypeText == null) {
        break missingId;
      }

      // Checked last; if all three ids were absent, only candle_type_icon would be reported,
      // because the first break ends the block.
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      // The root cast runs only after every child is found; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new ChartTypeItemBinding((ConstraintLayout) rootView, candleTypeIcon, candleTypeText,
          selected);
    }
    // getResourceName gives the full package-qualified name of the failing id for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
