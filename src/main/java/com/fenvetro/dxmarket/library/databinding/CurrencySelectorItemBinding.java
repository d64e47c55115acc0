/*
 * Binds a currency selector row layout and exposes two text views and an image view named
 * selected. Either inflate overload delegates to bind. Bind checks currency_description,
 * currency_type and selected in that order and returns a binding only when all three exist. The
 * binding keeps the inflated root so getRoot can hand it to whoever places it in the hierarchy.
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

public final class CurrencySelectorItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView currencyDescription;

  @NonNull
  public final TextView currencyType;

  @NonNull
  public final ImageView selected;

  private CurrencySelectorItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView currencyDescription, @NonNull TextView currencyType,
      @NonNull ImageView selected) {
    this.rootView = rootView;
    this.currencyDescription = currencyDescription;
    this.currencyType = currencyType;
    this.selected = selected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CurrencySelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent and no attachment, so the caller must add
    // getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurrencySelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.currency_selector_item, parent, false);
    // When true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurrencySelectorItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup, so after a break it still holds the resource id that
      // failed. getResourceName then turns that id into the text for the exception.
      id = R.id.currency_description;
      TextView currencyDescription = ViewBindings.findChildViewById(rootView, id);
      if (currencyDescription == null) {
        break missingId;
      }

      id = R.id.currency_type;
      TextView currencyType = ViewBindings.findChildViewById(rootView, id);
      if (currencyType == null) {
        break missingId;
      }

      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      return new CurrencySelectorItemBinding((ConstraintLayout) rootView, currencyDescription,
          currencyType, selected);
    }
    // getResourceName returns the qualified package:type/entry form, so the message names the
    // exact missing id, for example one ending in id/selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
