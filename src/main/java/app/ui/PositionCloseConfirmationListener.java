/*
 * Callback that receives the position-close confirmation dialog once that dialog has been shown.
 */
package app.ui;

import com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.confirmation.PositionCloseConfirmationDialog;

public interface PositionCloseConfirmationListener {
    void onConfirmationShown(PositionCloseConfirmationDialog positionCloseConfirmationDialog);
}
