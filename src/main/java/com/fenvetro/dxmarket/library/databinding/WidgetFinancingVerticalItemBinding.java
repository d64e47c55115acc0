/*
 * Gives typed access to the views of the widget_financing_vertical_item layout: a ConstraintLayout
 * root with two Guidelines, a title, and value/minus TextView pairs for long and short. inflate
 * creates the view tree and passes its root to bind, and bind can also be called directly on an
 * existing root. bind checks all seven children before it builds the object, so a binding it
 * returns has no null fields.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * The two Guideline fields only place constraints and show no content. bind still requires them,
 * so a layout variant without them fails to bind even if all the TextViews are present.
 */
public final class WidgetFinancingVerticalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guidelineForLongValue;

  @NonNull
  public final Guideline guidelineForShortValue;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView minusLong;

  @NonNull
  public final TextView minusShort;

  @NonNull
  public final TextView valueLong;

  @NonNull
  public final TextView valueShort;

  private WidgetFinancingVerticalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guidelineForLongValue, @NonNull Guideline guidelineForShortValue,
      @NonNull TextView itemTitle, @NonNull TextView minusLong, @NonNull TextView minusShort,
      @NonNull TextView valueLong, @NonNull TextView valueShort) {
    this.rootView = rootView;
    this.guidelineForLongValue = guidelineForLongValue;
    this.guidelineForShortValue = guidelineForShortValue;
    this.itemTitle = itemTitle;
    this.minusLong = minusLong;
    this.minusShort = minusShort;
    this.valueLong = valueLong;
    this.valueShort = valueShort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFinancingVerticalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFinancingVerticalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only shapes the layout params. When
    // attachToParent is true, addView attaches the root, and parent must then be non-null.
    View root = inflater.inflate(R.layout.widget_financing_vertical_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFinancingVerticalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Breaking out of this block skips the constructor call and goes to the throw below. id keeps
    // the last id assigned, which is the one whose lookup returned null.
    missingId: {
      // The guidelines are checked first. If a guideline and a TextView are both missing, the
      // exception names the guideline.
      id = R.id.guideline_for_long_value;
      Guideline guidelineForLongValue = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForLongValue == null) {
        break missingId;
      }

      id = R.id.guideline_for_short_value;
      Guideline guidelineForShortValue = ViewBindings.findChildViewById(rootView, id);
      if (guidelineForShortValue == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.minus_long;
      TextView minusLong = ViewBindings.findChildViewById(rootView, id);
      if (minusLong == null) {
        break missingId;
      }

      id = R.id.minus_short;
      TextView minusShort = ViewBindings.findChildViewById(rootView, id);
      if (minusShort == null) {
        break missingId;
      }

      id = R.id.value_long;
      TextView valueLong = ViewBindings.findChildViewById(rootView, id);
      if (valueLong == null) {
        break missingId;
      }

      id = R.id.value_short;
      TextView valueShort = ViewBindings.findChildViewById(rootView, id);
      if (valueShort == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds; a non-ConstraintLayout root throws
      // ClassCastException at this point.
      return new WidgetFinancingVerticalItemBinding((ConstraintLayout) rootView,
          guidelineForLongValue, guidelineForShortValue, itemTitle, minusLong, minusShort,
          valueLong, valueShort);
    }
    // Resolves the failing id to its resource name for the message. That name comes from the
    // resources of the view being bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
