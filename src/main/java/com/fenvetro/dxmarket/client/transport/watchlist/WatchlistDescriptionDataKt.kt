/*
 * Builds WatchlistDescriptionData from a transport WatchlistTO or from WatchlistScreenData. The
 * two mappings fill the flags differently.
 */
@file:JvmName("WatchlistDescriptionDataKt")

package com.fenvetro.dxmarket.client.transport.watchlist

import com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.WatchlistScreenData
import com.fenvetro.mobile.dxplatform.api.watchlist.WatchlistTO

/**
 * Copies editable from the transport object and always sets active to false.
 */
fun WatchlistTO.toData() = WatchlistDescriptionData(
    id = id,
    name = name,
    editable = this.editable,
    active = false
)

/**
 * Derives editable from type: PRIVATE becomes true and PUBLIC false. This when is an expression,
 * so it must cover every WatchlistType.
 */
fun WatchlistScreenData.toDescriptionData() = WatchlistDescriptionData(
    id = id,
    name = name,
    editable = when (type) {
        WatchlistType.PRIVATE -> true
        WatchlistType.PUBLIC -> false
    },
    active = isActive
)
