/*
 * Binds the position_list_item layout: eight child views looked up by ID, plus the root view
 * exposed under two names. bind checks the children in a fixed order and reports the first absent
 * one by resource name. The root is not looked up but reused, so netPositionListItem and getRoot
 * return the same ConstraintLayout. inflate creates the root unattached, attaches it only on
 * request, and then calls bind.
 */
package com.fenvetro.dxmarket.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmarket.library.R;

public final class PositionListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView instrumentSymbol;

  /**
   * Not a child: set to the root view itself, so it is the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout netPositionListItem;

  @NonNull
  public final TextView positionAveragePrice;

  @NonNull
  public final ImageButton positionCloseButton;

  @NonNull
  public final TextView positionOpenPl;

  @NonNull
  public final TextView positionSide;

  @NonNull
  public final ImageView positionSideIcon;

  @NonNull
  public final TextView positionSize;

  @NonNull
  public final TextView positionSlTpText;

  /**
   * Private; only bind creates instances, after every lookup has succeeded.
   */
  private PositionListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView instrumentSymbol, @NonNull ConstraintLayout netPositionListItem,
      @NonNull TextView positionAveragePrice, @NonNull ImageButton positionCloseButton,
      @NonNull TextView positionOpenPl, @NonNull TextView positionSide,
      @NonNull ImageView positionSideIcon, @NonNull TextView positionSize,
      @NonNull TextView positionSlTpText) {
    this.rootView = rootView;
    this.instrumentSymbol = instrumentSymbol;
    this.netPositionListItem = netPositionListItem;
    this.positionAveragePrice = positionAveragePrice;
    this.positionCloseButton = positionCloseButton;
    this.positionOpenPl = positionOpenPl;
    this.positionSide = positionSide;
    this.positionSideIcon = positionSideIcon;
    this.positionSize = positionSize;
    this.positionSlTpText = positionSlTpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters; the root is added below when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.position_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // The first absent child breaks out with id holding its ID. For example, if only position_size
    // is absent, the six lookups before it succeed, id becomes R.id.position_size, and the message
    // names position_size.
    missingId: {
      id = R.id.instrument_symbol;
      TextView instrumentSymbol = ViewBindings.findChildViewById(rootView, id);
      if (instrumentSymbol == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root is reused, so this step cannot fail the null
      // check, though the cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout netPositionListItem = (ConstraintLayout) rootView;

      id = R.id.position_average_price;
      TextView positionAveragePrice = ViewBindings.findChildViewById(rootView, id);
      if (positionAveragePrice == null) {
        break missingId;
      }

      id = R.id.position_close_button;
      ImageButton positionCloseButton = ViewBindings.findChildViewById(rootView, id);
      if (positionCloseButton == null) {
        break missingId;
      }

      id = R.id.position_open_pl;
      TextView positionOpenPl = ViewBindings.findChildViewById(rootView, id);
      if (positionOpenPl == null) {
        break missingId;
      }

      id = R.id.position_side;
      TextView positionSide = ViewBindings.findChildViewById(rootView, id);
      if (positionSide == null) {
        break missingId;
      }

      id = R.id.position_side_icon;
      ImageView positionSideIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionSideIcon == null) {
        break missingId;
      }

      id = R.id.position_size;
      TextView positionSize = ViewBindings.findChildViewById(rootView, id);
      if (positionSize == null) {
        break missingId;
      }

      id = R.id.position_sl_tp_text;
      TextView positionSlTpText = ViewBindings.findChildViewById(rootView, id);
      if (positionSlTpText == null) {
        break missingId;
      }

      // The same root is passed both as rootView and as netPositionListItem.
      return new PositionListItemBinding((ConstraintLayout) rootView, instrumentSymbol,
          netPositionListItem, positionAveragePrice, positionCloseButton, positionOpenPl,
          positionSide, positionSideIcon, positionSize, positionSlTpText);
    }
    // Reached only through a break; getResourceName gives the readable name of the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
