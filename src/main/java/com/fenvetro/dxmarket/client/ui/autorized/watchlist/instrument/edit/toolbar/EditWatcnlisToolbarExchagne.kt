/*
 * Sealed marker type with no members, implemented by the empty and rename toolbar exchanges.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

sealed interface EditWatcnlisToolbarExchagne
