/*
 * Exchange variant carrying no state or behaviour beyond the sealed marker type.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.instrument.edit.toolbar

class EmptyToolbarExchange : EditWatcnlisToolbarExchagne
