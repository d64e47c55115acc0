/*
 * Holds typed references to the views of the fragment_position_details layout: a button row, a
 * card, a chart header, a title block, a protection view and a scroll container. inflate creates
 * the tree from the layout and delegates to bind. bind resolves the nine required children in a
 * fixed order and constructs the instance only when all of them exist. The first absent child ends
 * the lookups with a NullPointerException that carries its resource name.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.client.ui.autorized.base.CardContentView;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsChartHeader;
import com.fenvetro.dxmarket.client.ui.autorized.base.DetailsProtectionView;
import com.fenvetro.dxmarket.client.ui.common.multiBlock.DynamicContentBlocksView;
import com.fenvetro.dxmarket.library.R;

/**
 * Every field is final and is assigned from a successful bind, so none can be null once an
 * instance exists.
 */
public final class FragmentPositionDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the container of the action buttons; the three Button fields below are looked up from
   * the root on their own, not from this container.
   */
  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final CardContentView cardContentView;

  @NonNull
  public final DetailsChartHeader chartListHeader;

  @NonNull
  public final Button closeByPosition;

  @NonNull
  public final Button closePosition;

  @NonNull
  public final DynamicContentBlocksView contentDetailsTitle;

  @NonNull
  public final DetailsProtectionView lossProfitProtection;

  @NonNull
  public final NestedScrollView orderDetailsScrollView;

  @NonNull
  public final Button positionModify;

  private FragmentPositionDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull CardContentView cardContentView,
      @NonNull DetailsChartHeader chartListHeader, @NonNull Button closeByPosition,
      @NonNull Button closePosition, @NonNull DynamicContentBlocksView contentDetailsTitle,
      @NonNull DetailsProtectionView lossProfitProtection,
      @NonNull NestedScrollView orderDetailsScrollView, @NonNull Button positionModify) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.cardContentView = cardContentView;
    this.chartListHeader = chartListHeader;
    this.closeByPosition = closeByPosition;
    this.closePosition = closePosition;
    this.contentDetailsTitle = contentDetailsTitle;
    this.lossProfitProtection = lossProfitProtection;
    this.orderDetailsScrollView = orderDetailsScrollView;
    this.positionModify = positionModify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPositionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent lets the layout's root params be resolved against that container; when
   * attachToParent is false the returned root is still detached.
   */
  @NonNull
  public static FragmentPositionDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so adding to the parent happens only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_position_details, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout because the final constructor call casts it. Lookups stop
   * at the first null result, so views after a missing one are never searched.
   */
  @NonNull
  public static FragmentPositionDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // If close_position is missing, id equals R.id.close_position at the break, and the exception
    // names that view even when later ones such as position_modify are also absent.
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.card_content_view;
      CardContentView cardContentView = ViewBindings.findChildViewById(rootView, id);
      if (cardContentView == null) {
        break missingId;
      }

      id = R.id.chart_list_header;
      DetailsChartHeader chartListHeader = ViewBindings.findChildViewById(rootView, id);
      if (chartListHeader == null) {
        break missingId;
      }

      id = R.id.close_by_position;
      Button closeByPosition = ViewBindings.findChildViewById(rootView, id);
      if (closeByPosition == null) {
        break missingId;
      }

      id = R.id.close_position;
      Button closePosition = ViewBindings.findChildViewById(rootView, id);
      if (closePosition == null) {
        break missingId;
      }

      id = R.id.content_details_title;
      DynamicContentBlocksView contentDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentDetailsTitle == null) {
        break missingId;
      }

      id = R.id.loss_profit_protection;
      DetailsProtectionView lossProfitProtection = ViewBindings.findChildViewById(rootView, id);
      if (lossProfitProtection == null) {
        break missingId;
      }

      id = R.id.order_details_scroll_view;
      NestedScrollView orderDetailsScrollView = ViewBindings.findChildViewById(rootView, id);
      if (orderDetailsScrollView == null) {
        break missingId;
      }

      id = R.id.position_modify;
      Button positionModify = ViewBindings.findChildViewById(rootView, id);
      if (positionModify == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new FragmentPositionDetailsBinding((ConstraintLayout) rootView, buttons,
          cardContentView, chartListHeader, closeByPosition, closePosition, contentDetailsTitle,
          lossProfitProtection, orderDetailsScrollView, positionModify);
    }
    // The resource name is resolved only on this failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
