/*
 * Wraps the LinearLayout root of the market order layout and binds no child views. inflate builds
 * the layout, optionally adds it to a parent, and passes the root to bind.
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

public final class MarketOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MarketOrderLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root rather than the parent because attachToRoot is false. The
    // optional attach follows explicitly, so attachToParent true with a null parent cannot work.
    View root = inflater.inflate(R.layout.market_order_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketOrderLayoutBinding bind(@NonNull View rootView) {
    // Null roots are rejected with a NullPointerException before the LinearLayout cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MarketOrderLayoutBinding((LinearLayout) rootView);
  }
}
