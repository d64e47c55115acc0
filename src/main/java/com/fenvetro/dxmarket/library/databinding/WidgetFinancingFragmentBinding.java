/*
 * Binds the widget_financing_fragment layout, a LinearLayout root, to typed references for sixteen
 * child views, including a RecyclerView. inflate builds the tree and passes the root to bind. bind
 * looks up each child by id in a fixed order and returns a holder, or throws a
 * NullPointerException naming the first id it did not find. The holder only exposes views: nothing
 * here gives the RecyclerView an adapter or layout manager, so it shows no rows until a caller
 * supplies them.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class WidgetFinancingFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind's final cast requires the root view to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A ConstraintLayout Barrier that sits at the outer edge of the views it references; it draws
   * nothing, but bind still requires it.
   */
  @NonNull
  public final Barrier barrier1;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final ConstraintLayout body;

  @NonNull
  public final ImageButton expandCollapseBtn;

  /**
   * ConstraintLayout Group: its visibility is applied to every view it references, so hiding
   * groupHorizontal or groupVertical hides their members together.
   */
  @NonNull
  public final Group groupHorizontal;

  @NonNull
  public final Group groupVertical;

  @NonNull
  public final CardView header;

  @NonNull
  public final TextView horizontalItemTitleLong;

  @NonNull
  public final TextView horizontalItemTitleShort;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Guidelines give fixed anchor lines that other views are constrained to; they have no content
   * to set.
   */
  @NonNull
  public final Guideline verticalGuidelineForLongValue;

  @NonNull
  public final Guideline verticalGuidelineForShortValue;

  @NonNull
  public final TextView verticalItemTitleLong;

  @NonNull
  public final TextView verticalItemTitleShort;

  /**
   * Private: reached only from bind, after each of the sixteen lookups returned a non-null view.
   */
  private WidgetFinancingFragmentBinding(@NonNull LinearLayout rootView, @NonNull Barrier barrier1,
      @NonNull Barrier barrier2, @NonNull ConstraintLayout body, @NonNull ImageButton expandCollapseBtn,
      @NonNull Group groupHorizontal, @NonNull Group groupVertical, @NonNull CardView header,
      @NonNull TextView horizontalItemTitleLong, @NonNull TextView horizontalItemTitleShort,
      @NonNull RecyclerView recyclerView, @NonNull TextView subtitle, @NonNull TextView title,
      @NonNull Guideline verticalGuidelineForLongValue,
      @NonNull Guideline verticalGuidelineForShortValue, @NonNull TextView verticalItemTitleLong,
      @NonNull TextView verticalItemTitleShort) {
    this.rootView = rootView;
    this.barrier1 = barrier1;
    this.barrier2 = barrier2;
    this.body = body;
    this.expandCollapseBtn = expandCollapseBtn;
    this.groupHorizontal = groupHorizontal;
    this.groupVertical = groupVertical;
    this.header = header;
    this.horizontalItemTitleLong = horizontalItemTitleLong;
    this.horizontalItemTitleShort = horizontalItemTitleShort;
    this.recyclerView = recyclerView;
    this.subtitle = subtitle;
    this.title = title;
    this.verticalGuidelineForLongValue = verticalGuidelineForLongValue;
    this.verticalGuidelineForShortValue = verticalGuidelineForShortValue;
    this.verticalItemTitleLong = verticalItemTitleLong;
    this.verticalItemTitleShort = verticalItemTitleShort;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetFinancingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetFinancingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Handing parent to the inflater with attach false gives the root layout params for that
    // parent while attaching is decided below. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.widget_financing_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetFinancingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // id is set before each lookup, so a break leaves it naming the view just missed. Lookups run
    // sorted by id name, so if barrier_1 and recycler_view are both missing, only barrier_1 is
    // reported.
    missingId: {
      id = R.id.barrier_1;
      // The declared type acts as a cast on the generic lookup: a view with this id but of another
      // class throws ClassCastException here, not the missing-view error.
      Barrier barrier1 = ViewBindings.findChildViewById(rootView, id);
      if (barrier1 == null) {
        break missingId;
      }

      id = R.id.barrier_2;
      Barrier barrier2 = ViewBindings.findChildViewById(rootView, id);
      if (barrier2 == null) {
        break missingId;
      }

      id = R.id.body;
      ConstraintLayout body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.expand_collapse_btn;
      ImageButton expandCollapseBtn = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapseBtn == null) {
        break missingId;
      }

      id = R.id.group_horizontal;
      Group groupHorizontal = ViewBindings.findChildViewById(rootView, id);
      if (groupHorizontal == null) {
        break missingId;
      }

      id = R.id.group_vertical;
      Group groupVertical = ViewBindings.findChildViewById(rootView, id);
      if (groupVertical == null) {
        break missingId;
      }

      id = R.id.header;
      CardView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.horizontal_item_title_long;
      TextView horizontalItemTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (horizontalItemTitleLong == null) {
        break missingId;
      }

      id = R.id.horizontal_item_title_short;
      TextView horizontalItemTitleShort = ViewBindings.findChildViewById(rootView, id);
      if (horizontalItemTitleShort == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // recycler_view must be a RecyclerView or a subclass of it; anything else fails at this
      // assignment.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_for_long_value;
      Guideline verticalGuidelineForLongValue = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineForLongValue == null) {
        break missingId;
      }

      id = R.id.vertical_guideline_for_short_value;
      Guideline verticalGuidelineForShortValue = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuidelineForShortValue == null) {
        break missingId;
      }

      id = R.id.vertical_item_title_long;
      TextView verticalItemTitleLong = ViewBindings.findChildViewById(rootView, id);
      if (verticalItemTitleLong == null) {
        break missingId;
      }

      id = R.id.vertical_item_title_short;
      TextView verticalItemTitleShort = ViewBindings.findChildViewById(rootView, id);
      if (verticalItemTitleShort == null) {
        break missingId;
      }

      // Built only after all sixteen lookups succeeded; the root cast runs last, so missing
      // children are reported before a wrong root type.
      return new WidgetFinancingFragmentBinding((LinearLayout) rootView, barrier1, barrier2, body,
          expandCollapseBtn, groupHorizontal, groupVertical, header, horizontalItemTitleLong,
          horizontalItemTitleShort, recyclerView, subtitle, title, verticalGuidelineForLongValue,
          verticalGuidelineForShortValue, verticalItemTitleLong, verticalItemTitleShort);
    }
    // Converts the id to its package:type/entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
