/*
 * Forwards each navigation action of the position details flow from this destination, calling the
 * matching static method of PositionDetailsFlowDirections with the same arguments and returning
 * what it returns. The class has no fields.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.details.close;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections;

public class PositionCloseFragmentDirections {
  /**
   * Private so no instance can be made; callers use the static methods.
   */
  private PositionCloseFragmentDirections() {
  }

  /**
   * Account id, code and instrument symbol are passed through in the same order.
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
   * Actions without arguments return NavDirections.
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
