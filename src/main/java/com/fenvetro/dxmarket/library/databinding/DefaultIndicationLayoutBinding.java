/*
 * Binds the default indication layout, whose RelativeLayout root must contain a toolbar with id
 * default_indication_toolbar. Both inflate overloads delegate to bind. If the toolbar is absent,
 * bind throws a NullPointerException that names the id.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

/**
 * Binds the root and its toolbar; the indication content inside is bound by IndicationContentBinding.
 */
public final class DefaultIndicationLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar defaultIndicationToolbar;

  private DefaultIndicationLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Toolbar defaultIndicationToolbar) {
    this.rootView = rootView;
    this.defaultIndicationToolbar = defaultIndicationToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultIndicationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens in the next step and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.default_indication_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultIndicationLayoutBinding bind(@NonNull View rootView) {
    // View.findViewById also matches the root itself, so a root carrying this id would pass the
    // check. The other bindings use ViewBindings.findChildViewById, which searches only the root's
    // children.
    Toolbar defaultIndicationToolbar = rootView.findViewById(R.id.default_indication_toolbar);
    if (defaultIndicationToolbar == null) {
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(R.id.default_indication_toolbar));
    }

    // The root must be a RelativeLayout, or this cast throws ClassCastException.
    return new DefaultIndicationLayoutBinding((RelativeLayout) rootView, defaultIndicationToolbar);
  }
}
