/*
 * Gives typed access to a FrameLayout root, a ComposeView and a second FrameLayout container from
 * the au_layout_compose_fragment layout. Both inflate overloads end in bind, which looks up each
 * child by id. The holder is built only when every lookup succeeds; otherwise bind throws, naming
 * the first id that was not found.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class AuLayoutComposeFragmentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout navHostFragmentContainer;

  private AuLayoutComposeFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ComposeView composeView, @NonNull FrameLayout navHostFragmentContainer) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.navHostFragmentContainer = navHostFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuLayoutComposeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuLayoutComposeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so that it returns the layout root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // next, and that needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.au_layout_compose_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuLayoutComposeFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup last attempted, so leaving this block early keeps the id of the
    // missing view for the message below.
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment_container;
      FrameLayout navHostFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragmentContainer == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after both children were
      // found.
      return new AuLayoutComposeFragmentBinding((FrameLayout) rootView, composeView,
          navHostFragmentContainer);
    }
    // For example, if compose_view is present but nav_host_fragment_container is not, id is
    // R.id.nav_host_fragment_container and the message ends with that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
