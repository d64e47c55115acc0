/*
 * Gives typed access to the views of the widget_financing_horizontal_item layout: a
 * ConstraintLayout root holding a title TextView, a Barrier, and two value/minus TextView pairs
 * for long and short. Callers either inflate the layout, which hands the new root to bind, or pass
 * an already inflated root to bind directly. bind resolves every child before it builds the
 * object, so a returned binding never holds a null field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Only bind creates instances, and only after all six children are found. The fields are final, so
 * a binding keeps the exact views it found when it was made.
 */
public final class WidgetFinancingHorizontalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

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

  private WidgetFinancingHorizontalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull TextView itemTitle, @NonNull TextView minusLong,
      @NonNull TextView minusShort, @NonNull TextView valueLong, @NonNull TextView valueShort) {
    this.rootView = rootView;
    this.barrier = barrier;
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
  public static WidgetFinancingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFinancingHorizontalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching is done below by addView, which throws a NullPointerException if attachToParent is
    // true and parent is null.
    View root = inflater.inflate(R.layout.widget_financing_horizontal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFinancingHorizontalItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The labeled block sends every failed lookup to the one error path below, with id still
    // holding the id that was being searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, for example a
      // root taken from another layout.
      return new WidgetFinancingHorizontalItemBinding((ConstraintLayout) rootView, barrier,
          itemTitle, minusLong, minusShort, valueLong, valueShort);
    }
    // getResourceName turns the numeric id into its full package:id/name form, which gives a
    // readable message instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
