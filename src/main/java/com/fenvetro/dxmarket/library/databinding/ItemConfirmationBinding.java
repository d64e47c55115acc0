/*
 * Wraps one inflated item_confirmation layout and gives typed references to its root LinearLayout
 * and its value_text TextView. Both inflate overloads inflate the layout without attaching it, add
 * it to the parent when asked, and pass the root to bind, which finds the child and builds the
 * binding. itemContainer and getRoot() return the same LinearLayout, because the layout's root is
 * the container.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.fenvetro.dxmarket.library.R;

/**
 * View binding of item_confirmation, one row of a bottom selector: the item_container root and
 * its value_text.
 */
public final class ItemConfirmationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final TextView valueText;

  private ItemConfirmationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemContainer, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.itemContainer = itemContainer;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams from the root element's layout_
    // attributes, so whoever adds the view later supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; addView then attaches it when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.item_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConfirmationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast, not searched, so bind must receive the item_confirmation root itself; a
      // view of any other type fails here with a ClassCastException.
      LinearLayout itemContainer = (LinearLayout) rootView;

      id = R.id.value_text;
      TextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemConfirmationBinding((LinearLayout) rootView, itemContainer, valueText);
    }
    // Reached only through break missingId; getResourceName turns the int id into its full
    // resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
