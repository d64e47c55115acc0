/*
 * Gives the net position details screen static navigation actions by forwarding each call and its
 * arguments unchanged to NetPositionDetailsFlowDirections; it keeps no state and its private
 * constructor means it is never instantiated.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.position.net.details.base;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.NetPositionDetailsFlowDirections;

public class NetPositionDetailsFragmentDirections {
  private NetPositionDetailsFragmentDirections() {
  }

  @NonNull
  public static NetPositionDetailsFlowDirections.OpenNetPositionDetails openNetPositionDetails(int accountId,
      @NonNull String instrumentCode, @NonNull String instrumentSymbol) {
    // The typed action returned here carries accountId, instrumentCode and instrumentSymbol as
    // passed; no checks happen in this method.
    return NetPositionDetailsFlowDirections.openNetPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static NetPositionDetailsFlowDirections.OpenPositionDetails openPositionDetails(
      int accountId, @NonNull String instrumentCode, @NonNull String instrumentSymbol) {
    return NetPositionDetailsFlowDirections.openPositionDetails(accountId, instrumentCode, instrumentSymbol);
  }

  @NonNull
  public static NavDirections showIndication() {
    return NetPositionDetailsFlowDirections.showIndication();
  }
}
