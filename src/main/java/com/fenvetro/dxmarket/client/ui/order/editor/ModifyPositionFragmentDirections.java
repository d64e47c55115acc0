/*
 * Exposes the position-details navigation actions under this screen's name by forwarding each call
 * to PositionDetailsFlowDirections. The class holds no state and cannot be instantiated.
 */
package com.fenvetro.dxmarket.client.ui.order.editor;

import androidx.navigation.NavDirections;

import com.fenvetro.dxmarket.library.PositionDetailsFlowDirections;

public class ModifyPositionFragmentDirections {
    /**
     * Private so that the class is used only through its static methods.
     */
    private ModifyPositionFragmentDirections() {}

    /**
     * The position id, account group and account id are passed through unchanged to build the
     * action along with its arguments.
     */
    public static PositionDetailsFlowDirections.OpenPositionCloseBy openPositionCloseBy(int positionID, String modeAccountGroup, String accountID) {
        return PositionDetailsFlowDirections.openPositionCloseBy(positionID, modeAccountGroup, accountID);
        }

    public static PositionDetailsFlowDirections.OpenPositionDetails openPositionDetails(int positionID, String modeAccountGroup, String accountID) {
        return PositionDetailsFlowDirections.openPositionDetails(positionID, modeAccountGroup, accountID);
        }

    /**
     * The remaining actions take no arguments and return the shared flow's directions typed as
     * plain NavDirections.
     */
    public static NavDirections openModifyPosition() {
        return PositionDetailsFlowDirections.openModifyPosition();
        }

    public static NavDirections openPositionClose() {
        return PositionDetailsFlowDirections.openPositionClose();
        }

    public static NavDirections openPositionCloseTypeDialog() {
        return PositionDetailsFlowDirections.openPositionCloseTypeDialog();
        }

    public static NavDirections showIndication() {
        return PositionDetailsFlowDirections.showIndication();
        }
}
