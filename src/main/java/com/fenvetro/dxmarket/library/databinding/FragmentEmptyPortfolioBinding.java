/*
 * Binds the empty-portfolio placeholder, a FrameLayout root holding one text view. inflate builds
 * fragment_empty_portfolio and hands it to bind. bind requires the stub_text child and throws a
 * NullPointerException naming it when absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class FragmentEmptyPortfolioBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView stubText;

  private FragmentEmptyPortfolioBinding(@NonNull FrameLayout rootView,
      @NonNull TextView stubText) {
    this.rootView = rootView;
    this.stubText = stubText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmptyPortfolioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmptyPortfolioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and then added by hand only when attachToParent is
    // true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_empty_portfolio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmptyPortfolioBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, a break here always means stub_text was not found among the root's
    // descendants.
    missingId: {
      id = R.id.stub_text;
      TextView stubText = ViewBindings.findChildViewById(rootView, id);
      if (stubText == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws.
      return new FragmentEmptyPortfolioBinding((FrameLayout) rootView, stubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
