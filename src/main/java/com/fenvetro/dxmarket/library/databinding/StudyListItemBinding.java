/*
 * Binds one row of the study_list_item layout, a RelativeLayout root behind eleven typed fields
 * covering checkboxes, a switch, text views, an image, nested layouts and a MultiColorView. Either
 * inflate overload creates the row and passes its root to bind. bind resolves ten children by ID
 * in a fixed order and reuses the root itself as studyItemContainer. The first absent ID stops the
 * lookup and is reported in a NullPointerException; otherwise the private constructor stores all
 * references, which stay fixed for the life of the binding.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.misc.color.MultiColorView;
import com.fenvetro.dxmarket.library.R;

public final class StudyListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as the custom MultiColorView, so the view with study_color_view must be that class or
   * the lookup's assignment throws ClassCastException.
   */
  @NonNull
  public final MultiColorView studyColorView;

  @NonNull
  public final CheckBox studyCreateCheckbox;

  @NonNull
  public final CheckBox studyDelete;

  @NonNull
  public final RelativeLayout studyInfo;

  /**
   * Same object as getRoot, since bind assigns the root here instead of looking up a child.
   */
  @NonNull
  public final RelativeLayout studyItemContainer;

  @NonNull
  public final FrameLayout studyItemRightActions;

  @NonNull
  public final TextView studyName;

  @NonNull
  public final TextView studyPlots1;

  @NonNull
  public final TextView studyPlots2;

  @NonNull
  public final ImageView studyPlotsIcon;

  @NonNull
  public final SwitchCompat studySwitch;

  private StudyListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MultiColorView studyColorView, @NonNull CheckBox studyCreateCheckbox,
      @NonNull CheckBox studyDelete, @NonNull RelativeLayout studyInfo,
      @NonNull RelativeLayout studyItemContainer, @NonNull FrameLayout studyItemRightActions,
      @NonNull TextView studyName, @NonNull TextView studyPlots1, @NonNull TextView studyPlots2,
      @NonNull ImageView studyPlotsIcon, @NonNull SwitchCompat studySwitch) {
    this.rootView = rootView;
    this.studyColorView = studyColorView;
    this.studyCreateCheckbox = studyCreateCheckbox;
    this.studyDelete = studyDelete;
    this.studyInfo = studyInfo;
    this.studyItemContainer = studyItemContainer;
    this.studyItemRightActions = studyItemRightActions;
    this.studyName = studyName;
    this.studyPlots1 = studyPlots1;
    this.studyPlots2 = studyPlots2;
    this.studyPlotsIcon = studyPlotsIcon;
    this.studySwitch = studySwitch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StudyListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent supplying only layout params, so bind always receives the row
    // root; with attachToParent true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.study_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow field order, so for a row lacking both study_name and study_switch the error
    // names study_name, the earlier check.
    missingId: {
      id = R.id.study_color_view;
      MultiColorView studyColorView = ViewBindings.findChildViewById(rootView, id);
      if (studyColorView == null) {
        break missingId;
      }

      id = R.id.study_create_checkbox;
      CheckBox studyCreateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (studyCreateCheckbox == null) {
        break missingId;
      }

      id = R.id.study_delete;
      CheckBox studyDelete = ViewBindings.findChildViewById(rootView, id);
      if (studyDelete == null) {
        break missingId;
      }

      id = R.id.study_info;
      RelativeLayout studyInfo = ViewBindings.findChildViewById(rootView, id);
      if (studyInfo == null) {
        break missingId;
      }

      // Taking the root directly leaves id at study_info. If the root is not a RelativeLayout, the
      // cast throws ClassCastException here, before the later lookups.
      RelativeLayout studyItemContainer = (RelativeLayout) rootView;

      id = R.id.study_item_right_actions;
      FrameLayout studyItemRightActions = ViewBindings.findChildViewById(rootView, id);
      if (studyItemRightActions == null) {
        break missingId;
      }

      id = R.id.study_name;
      TextView studyName = ViewBindings.findChildViewById(rootView, id);
      if (studyName == null) {
        break missingId;
      }

      id = R.id.study_plots_1;
      TextView studyPlots1 = ViewBindings.findChildViewById(rootView, id);
      if (studyPlots1 == null) {
        break missingId;
      }

      id = R.id.study_plots_2;
      TextView studyPlots2 = ViewBindings.findChildViewById(rootView, id);
      if (studyPlots2 == null) {
        break missingId;
      }

      id = R.id.study_plots_icon;
      ImageView studyPlotsIcon = ViewBindings.findChildViewById(rootView, id);
      if (studyPlotsIcon == null) {
        break missingId;
      }

      id = R.id.study_switch;
      SwitchCompat studySwitch = ViewBindings.findChildViewById(rootView, id);
      if (studySwitch == null) {
        break missingId;
      }

      return new StudyListItemBinding((RelativeLayout) rootView, studyColorView,
          studyCreateCheckbox, studyDelete, studyInfo, studyItemContainer, studyItemRightActions,
          studyName, studyPlots1, studyPlots2, studyPlotsIcon, studySwitch);
    }
    // Reached only via a break; getResourceName turns the numeric id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
