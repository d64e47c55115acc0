/*
 * Immutable watchlist description with editability and active-selection flags.
 */
package com.fenvetro.dxmarket.client.transport.watchlist

data class WatchlistDescriptionData(
    val id: Int,
    val name: String,
    val editable: Boolean,
    val active: Boolean
)
