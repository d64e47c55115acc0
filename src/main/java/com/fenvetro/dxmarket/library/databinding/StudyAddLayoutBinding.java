/*
 * Binds the study_add_layout layout, a FrameLayout root around one StudiesListView, to typed
 * fields. inflate builds the tree and bind looks up study_list_view. bind returns the binding, or
 * throws NullPointerException with that resource name when the view is absent.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.library.R;

public final class StudyAddLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the custom StudiesListView, so whatever view carries study_list_view must be of that
   * class or the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final StudiesListView studyListView;

  private StudyAddLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull StudiesListView studyListView) {
    this.rootView = rootView;
    this.studyListView = studyListView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_add_layout, parent, false);
    // With attachToParent true, parent must be non-null; the root was inflated detached, so
    // addView is the only attach step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyAddLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.study_list_view;
      StudiesListView studyListView = ViewBindings.findChildViewById(rootView, id);
      if (studyListView == null) {
        break missingId;
      }

      return new StudyAddLayoutBinding((FrameLayout) rootView, studyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
