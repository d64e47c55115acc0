/*
 * Binds the snackbar_layout views to typed fields over a FrameLayout root, giving direct access to
 * a Button and two TextViews. The inflate overloads build the tree and defer to bind. bind
 * resolves the children by ID and throws NullPointerException naming the first absent one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class SnackbarLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button snackbarAction;

  /**
   * Refers to the same FrameLayout as getRoot, since bind takes it from the root rather than from
   * a child lookup.
   */
  @NonNull
  public final FrameLayout snackbarLayout;

  @NonNull
  public final TextView snackbarText;

  @NonNull
  public final TextView snackbarTitle;

  private SnackbarLayoutBinding(@NonNull FrameLayout rootView, @NonNull Button snackbarAction,
      @NonNull FrameLayout snackbarLayout, @NonNull TextView snackbarText,
      @NonNull TextView snackbarTitle) {
    this.rootView = rootView;
    this.snackbarAction = snackbarAction;
    this.snackbarLayout = snackbarLayout;
    this.snackbarText = snackbarText;
    this.snackbarTitle = snackbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.snackbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.snackbar_action;
      Button snackbarAction = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAction == null) {
        break missingId;
      }

      // The root doubles as snackbarLayout, so no lookup or null check is needed. If the root is
      // not a FrameLayout, the cast here throws ClassCastException before the remaining IDs are
      // checked.
      FrameLayout snackbarLayout = (FrameLayout) rootView;

      id = R.id.snackbar_text;
      TextView snackbarText = ViewBindings.findChildViewById(rootView, id);
      if (snackbarText == null) {
        break missingId;
      }

      id = R.id.snackbar_title;
      TextView snackbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (snackbarTitle == null) {
        break missingId;
      }

      return new SnackbarLayoutBinding((FrameLayout) rootView, snackbarAction, snackbarLayout,
          snackbarText, snackbarTitle);
    }
    // id still holds the last ID assigned before the break. The root step leaves it unchanged, so
    // the reported name is always that of a child lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
