/*
 * Wraps the au_main_fragment_wrapper layout, whose root view is itself a FragmentContainerView, so
 * bind does no child lookup. inflate hands the inflated root to bind, which casts it and exposes
 * the same object both as the root and as mainFragmentContainer.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class AuMainFragmentWrapperBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  /**
   * Same instance as rootView, because the layout has no separate child for the container.
   */
  @NonNull
  public final FragmentContainerView mainFragmentContainer;

  private AuMainFragmentWrapperBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView mainFragmentContainer) {
    this.rootView = rootView;
    this.mainFragmentContainer = mainFragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AuMainFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuMainFragmentWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.au_main_fragment_wrapper, parent, false);
    // Attaching needs a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuMainFragmentWrapperBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails here with the message
    // rootView instead of yielding a holder whose views are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    FragmentContainerView mainFragmentContainer = (FragmentContainerView) rootView;

    return new AuMainFragmentWrapperBinding((FragmentContainerView) rootView,
        mainFragmentContainer);
  }
}
