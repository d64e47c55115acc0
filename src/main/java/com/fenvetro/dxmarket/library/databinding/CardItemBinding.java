/*
 * Gives typed access to the card_item layout: a title TextView and a PipsTextView value inside a
 * ConstraintLayout root. bind looks up key_title and then key_value, stopping at the first one
 * missing. The root does double duty: it is returned by getRoot and exposed again as keyValueRow.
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
import com.fenvetro.mobile.dx.library.pipstextview.PipsTextView;

public final class CardItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView keyTitle;

  @NonNull
  public final PipsTextView keyValue;

  /**
   * The root itself, not a separate child; bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout keyValueRow;

  private CardItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView keyTitle,
      @NonNull PipsTextView keyValue, @NonNull ConstraintLayout keyValueRow) {
    this.rootView = rootView;
    this.keyTitle = keyTitle;
    this.keyValue = keyValue;
    this.keyValueRow = keyValueRow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand only when asked, so a null parent is allowed only
    // with attachToParent false.
    View root = inflater.inflate(R.layout.card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order; if both key_title and key_value are missing, id is left at
    // R.id.key_title and only that one is reported.
    missingId: {
      id = R.id.key_title;
      TextView keyTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyTitle == null) {
        break missingId;
      }

      id = R.id.key_value;
      // Assigning to PipsTextView casts the found view, so a plain TextView with this id throws
      // ClassCastException.
      PipsTextView keyValue = ViewBindings.findChildViewById(rootView, id);
      if (keyValue == null) {
        break missingId;
      }

      // No lookup is needed for the row because it is the root; a non-ConstraintLayout root throws
      // ClassCastException here.
      ConstraintLayout keyValueRow = (ConstraintLayout) rootView;

      return new CardItemBinding((ConstraintLayout) rootView, keyTitle, keyValue, keyValueRow);
    }
    // Reached only through a break, with id naming the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
