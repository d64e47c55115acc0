/*
 * Wraps the dx_base_selector_item layout so callers reach its check image and text through typed
 * fields instead of repeated lookups. Either inflate overload builds the tree and hands its root
 * to bind, which finds each child once by id and throws if any is absent. bind can also be called
 * directly on a tree inflated some other way.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class DxBaseSelectorItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView selected;

  @NonNull
  public final TextView value;

  private DxBaseSelectorItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView selected,
      @NonNull TextView value) {
    this.rootView = rootView;
    this.selected = selected;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DxBaseSelectorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DxBaseSelectorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so parent only supplies layout params. Attaching happens by
    // hand below, so passing attachToParent true with a null parent throws a NullPointerException
    // there.
    View root = inflater.inflate(R.layout.dx_base_selector_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DxBaseSelectorItemBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so a break leaves the first absent view's id for the
    // error message below.
    missingId: {
      id = R.id.selected;
      ImageView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new DxBaseSelectorItemBinding((LinearLayout) rootView, selected, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
