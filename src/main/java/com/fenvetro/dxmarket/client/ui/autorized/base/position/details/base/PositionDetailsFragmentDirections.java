/*
 * Exposes the navigation actions reachable from this destination by forwarding each call,
 * arguments unchanged, to the static method of the same name in PositionDetailsFlowDirections and
 * returning its result. No state is kept between calls.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections;

public class PositionDetailsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static factories.
   */
  private PositionDetailsFragmentDirections() {
  }

  /**
   * Takes the same three values, of the same types, that PositionDetailsFragmentArgs carries.
   */
  @NonNull
  public static PositionDetailsFlowDirections.OpenPositionCloseBy openPositionCloseBy(int accountId, @NonNull String code,
      @NonNull String instrumentSymbol) {
    return PositionDetailsFlowDirections.openPositionCloseBy(accountId, code, instrumentSymbol);
  }

  @NonNull
  public static PositionDetailsFlowDirections.OpenPositionDetails openPositionDetails(int accountId, @NonNull String code,
      @NonNull String instrumentSymbol) {
    return PositionDetailsFlowDirections.openPositionDetails(accountId, code, instrumentSymbol);
  }

  /**
   * Actions without parameters come back typed as plain NavDirections.
   */
  @NonNull
  public static NavDirections openModifyPosition() {
    return PositionDetailsFlowDirections.openModifyPosition();
  }

  @NonNull
  public static NavDirections openPositionClose() {
    return PositionDetailsFlowDirections.openPositionClose();
  }

  @NonNull
  public static NavDirections openPositionCloseTypeDialog() {
    return PositionDetailsFlowDirections.openPositionCloseTypeDialog();
  }

  @NonNull
  public static NavDirections showIndication() {
    return PositionDetailsFlowDirections.showIndication();
  }
}
