/*
 * Wraps fragment_overlay_indication, whose root is a RelativeLayout with no children bound by id.
 * bind stores that single view both as the root and as the public field.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class FragmentOverlayIndicationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout fragmentOverlayIndication;

  private FragmentOverlayIndicationBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fragmentOverlayIndication) {
    this.rootView = rootView;
    this.fragmentOverlayIndication = fragmentOverlayIndication;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOverlayIndicationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOverlayIndicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_overlay_indication, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOverlayIndicationBinding bind(@NonNull View rootView) {
    // Casting null does not throw, so without this check a null argument would yield a binding
    // with null fields. Here it fails at once with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The same view is passed twice, so getRoot and fragmentOverlayIndication always refer to one
    // object. A root that is not a RelativeLayout throws ClassCastException.
    return new FragmentOverlayIndicationBinding((RelativeLayout) rootView,
        (RelativeLayout) rootView);
  }
}
