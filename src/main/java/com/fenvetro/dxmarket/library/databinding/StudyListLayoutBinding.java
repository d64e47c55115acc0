/*
 * Binds the study_list_layout layout, whose top element is a ScrollView, exposing a LinearLayout,
 * a StudiesListView and two SwitchCompat toggles as typed fields. The inflate overloads build the
 * tree and defer to bind. bind resolves four IDs in order and either constructs the binding or
 * throws NullPointerException naming the first absent one.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.quote.study.StudiesListView;
import com.fenvetro.dxmarket.library.R;

public final class StudyListLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout studiesHeader;

  @NonNull
  public final StudiesListView studyListView;

  @NonNull
  public final SwitchCompat studySettingSwitchLegend;

  @NonNull
  public final SwitchCompat studySettingSwitchStudies;

  private StudyListLayoutBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout studiesHeader, @NonNull StudiesListView studyListView,
      @NonNull SwitchCompat studySettingSwitchLegend,
      @NonNull SwitchCompat studySettingSwitchStudies) {
    this.rootView = rootView;
    this.studiesHeader = studiesHeader;
    this.studyListView = studyListView;
    this.studySettingSwitchLegend = studySettingSwitchLegend;
    this.studySettingSwitchStudies = studySettingSwitchStudies;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Typed as ScrollView, matching the cast in bind, so callers get the scroll container without
    // a cast of their own.
    return rootView;
  }

  @NonNull
  public static StudyListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.study_list_layout, parent, false);
    // attachToParent true needs a non-null parent; the root was inflated detached, so bind always
    // binds the new root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyListLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id set to its own ID. For example, a layout lacking
    // study_setting_switch_legend reports that name and never checks study_setting_switch_studies.
    missingId: {
      id = R.id.studies_header;
      LinearLayout studiesHeader = ViewBindings.findChildViewById(rootView, id);
      if (studiesHeader == null) {
        break missingId;
      }

      id = R.id.study_list_view;
      StudiesListView studyListView = ViewBindings.findChildViewById(rootView, id);
      if (studyListView == null) {
        break missingId;
      }

      id = R.id.study_setting_switch_legend;
      SwitchCompat studySettingSwitchLegend = ViewBindings.findChildViewById(rootView, id);
      if (studySettingSwitchLegend == null) {
        break missingId;
      }

      id = R.id.study_setting_switch_studies;
      SwitchCompat studySettingSwitchStudies = ViewBindings.findChildViewById(rootView, id);
      if (studySettingSwitchStudies == null) {
        break missingId;
      }

      // The cast requires a ScrollView root and throws ClassCastException otherwise, after all
      // four children were found.
      return new StudyListLayoutBinding((ScrollView) rootView, studiesHeader, studyListView,
          studySettingSwitchLegend, studySettingSwitchStudies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
