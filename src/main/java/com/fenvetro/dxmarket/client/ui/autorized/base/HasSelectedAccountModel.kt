/*
 * Exposes a SelectedAccountModel to whatever class implements this interface.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base

interface HasSelectedAccountModel {
    val selectedAccountModel: SelectedAccountModel
}
