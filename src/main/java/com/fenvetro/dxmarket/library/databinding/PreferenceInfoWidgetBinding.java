/*
 * Binds preference_info_widget, whose root is itself a TextView; infoWidget and getRoot return
 * that same view, and bind needs no child lookups.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.dxmarket.library.R;

public final class PreferenceInfoWidgetBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView infoWidget;

  /**
   * When called from bind, both arguments are the same TextView.
   */
  private PreferenceInfoWidgetBinding(@NonNull TextView rootView, @NonNull TextView infoWidget) {
    this.rootView = rootView;
    this.infoWidget = infoWidget;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreferenceInfoWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreferenceInfoWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.preference_info_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreferenceInfoWidgetBinding bind(@NonNull View rootView) {
    // The only check, since there are no lookups that could fail; a null root is reported as
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is reused as infoWidget; a root that is not a TextView throws ClassCastException.
    TextView infoWidget = (TextView) rootView;

    return new PreferenceInfoWidgetBinding((TextView) rootView, infoWidget);
  }
}
