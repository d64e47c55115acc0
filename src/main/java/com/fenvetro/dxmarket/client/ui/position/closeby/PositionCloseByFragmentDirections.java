/*
 * Lists the navigation actions available from the close-by screen, each delegating to the
 * same-named static method of PositionDetailsFlowDirections. The actions that take an account id,
 * a position code and an instrument symbol pass them through unchanged and return the flow's typed
 * action classes. The others take no arguments and return plain NavDirections.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections;

public class PositionCloseByFragmentDirections {
  /**
   * Only static factories are offered, so construction is blocked.
   */
  private PositionCloseByFragmentDirections() {
  }

  @NonNull
  public static PositionDetailsFlowDirections.OpenPositionCloseBy openPositionCloseBy(int accountId,
      @NonNull String code, @NonNull String instrumentSymbol) {
    // Arguments pass through unchanged; the null checks happen wherever the flow-level method
    // applies them.
    return PositionDetailsFlowDirections.openPositionCloseBy(accountId, code, instrumentSymbol);
  }

  @NonNull
  public static PositionDetailsFlowDirections.OpenPositionDetails openPositionDetails(
      int accountId, @NonNull String code, @NonNull String instrumentSymbol) {
    return PositionDetailsFlowDirections.openPositionDetails(accountId, code, instrumentSymbol);
  }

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
