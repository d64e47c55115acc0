/*
 * Exposes the selected account's toolbar state stream and its details action.
 */
package com.fenvetro.dxmarket.client.ui.autorized.base.toolbar

import io.reactivex.Observable

interface SelectedAccountToolbarExchange {

    fun getState(): Observable<SelectedAccountToolbarState>

    fun showCurrentAccountDetails()
}
