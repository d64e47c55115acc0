/*
 * Inflates the dialog_bottom_selector layout and exposes its action button, list, divider and two
 * text views as final fields. Both inflate overloads end in bind. bind looks up each id in a fixed
 * order and either builds the binding or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

/**
 * Holds the views of dialog_bottom_selector. All five are required, so bind never returns a
 * binding with a null field.
 */
public final class DialogBottomSelectorBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot with its LinearLayout type kept so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView confirmationList;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private DialogBottomSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button actionButton, @NonNull RecyclerView confirmationList, @NonNull View divider, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.confirmationList = confirmationList;
    this.divider = divider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the new root instead of parent, while parent still shapes
    // the root's layout params. With attachToParent true, parent must be non-null since addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_bottom_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSelectorBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the ID that was not found.
    int id;
    // Lookups run in declaration order and each sets id first. If subtitle and title were both
    // missing, subtitle is reported because it is searched before title.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.confirmation_list;
      RecyclerView confirmationList = ViewBindings.findChildViewById(rootView, id);
      if (confirmationList == null) {
        break missingId;
      }

      id = R.id.divider;
      // Held only as View, so a view of any type under the divider id satisfies this lookup.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new DialogBottomSelectorBinding((LinearLayout) rootView, actionButton, confirmationList, divider,
          subtitle, title);
    }
    // getResourceName gives package:type/entry, so a missing confirmation_list yields a message
    // ending in id/confirmation_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
