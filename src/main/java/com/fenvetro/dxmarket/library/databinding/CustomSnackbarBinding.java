/*
 * Binds the custom snackbar layout: a message TextView, an action button container holding its own
 * TextView, and a ConstraintLayout Barrier. Both inflate overloads end in bind, which requires all
 * four children before it builds the binding. Nothing here sets text or listeners. The binding
 * only holds the root and its children for as long as the caller keeps it.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class CustomSnackbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout actionButtonContainer;

  @NonNull
  public final TextView actionButtonText;

  /**
   * A Barrier is a ConstraintLayout helper that is itself a View in the hierarchy. It is found and
   * required like any other child, even though it draws nothing.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView textView;

  private CustomSnackbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout actionButtonContainer, @NonNull TextView actionButtonText,
      @NonNull Barrier barrier, @NonNull TextView textView) {
    this.rootView = rootView;
    this.actionButtonContainer = actionButtonContainer;
    this.actionButtonText = actionButtonText;
    this.barrier = barrier;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent or attachment, the caller is responsible for placing getRoot into its
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_snackbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Children are checked in the order container, action text, barrier, message text. When
      // several are absent, that order decides which id appears in the exception.
      id = R.id.action_button_container;
      FrameLayout actionButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonContainer == null) {
        break missingId;
      }

      id = R.id.action_button_text;
      TextView actionButtonText = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws. On success, all four fields are
      // non-null.
      return new CustomSnackbarBinding((ConstraintLayout) rootView, actionButtonContainer,
          actionButtonText, barrier, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
