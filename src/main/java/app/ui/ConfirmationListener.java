/*
 * Marker interface adding nothing to the confirmation-selector listener it extends.
 */
package app.ui;

public interface ConfirmationListener extends com.fenvetro.dxmarket.client.ui.autorized.base.confirmation.ConfirmationSelectorListener {
}
