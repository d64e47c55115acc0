/*
 * Gives this destination its own entry points to the position details flow's actions: every method
 * passes its arguments straight to the same-named static method of PositionDetailsFlowDirections.
 * Nothing is stored.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.base.confirmation;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections;

public class PositionCloseSelectorDirections {
  /**
   * Private constructor: only the static methods are meant for use.
   */
  private PositionCloseSelectorDirections() {
  }

  /**
   * The non-null code and instrument symbol are forwarded with the account id in that order.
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
   * Parameterless actions return NavDirections rather than a flow-specific type.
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
