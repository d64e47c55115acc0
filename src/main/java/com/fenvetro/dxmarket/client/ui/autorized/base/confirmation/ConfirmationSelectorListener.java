/*
 * Adds no members to ConfirmationView; the selector dialog takes it as its listener.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.confirmation;

public interface ConfirmationSelectorListener extends ConfirmationView {
}
