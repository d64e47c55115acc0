/*
 * Gives typed access to the StudiesListView inside the study_edit_layout layout, whose top element
 * is a LinearLayout. bind resolves the study_list_view ID after either inflate overload builds the
 * tree. An absent view ends in NullPointerException naming that ID.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.library.R;

public final class StudyEditLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final StudiesListView studyListView;

  private StudyEditLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull StudiesListView studyListView) {
    this.rootView = rootView;
    this.studyListView = studyListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyEditLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyEditLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps bind working on the new root and still
    // gives it the parent's layout params.
    View root = inflater.inflate(R.layout.study_edit_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyEditLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.study_list_view;
      StudiesListView studyListView = ViewBindings.findChildViewById(rootView, id);
      if (studyListView == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout, otherwise ClassCastException
      // is thrown after the child was already found.
      return new StudyEditLayoutBinding((LinearLayout) rootView, studyListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
