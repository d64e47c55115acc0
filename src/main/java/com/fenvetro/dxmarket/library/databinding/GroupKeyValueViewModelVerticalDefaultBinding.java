/*
 * Binds a layout whose root is a LinearLayout with no id-bound children, so the binding holds only
 * the root. inflate creates the views and bind only checks for null and casts, since there are no
 * child lookups that could fail.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class GroupKeyValueViewModelVerticalDefaultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private GroupKeyValueViewModelVerticalDefaultBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupKeyValueViewModelVerticalDefaultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates the views detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupKeyValueViewModelVerticalDefaultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.group_key_value_view_model_vertical_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupKeyValueViewModelVerticalDefaultBinding bind(@NonNull View rootView) {
    // Given null, throws NullPointerException with message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any LinearLayout is accepted; another view type throws ClassCastException.
    return new GroupKeyValueViewModelVerticalDefaultBinding((LinearLayout) rootView);
  }
}
