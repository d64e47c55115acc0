/*
 * Runtime error for a watchlist that could not be created because its name is a duplicate.
 */
package com.fenvetro.dxmarket.client.ui.autorized.watchlist.aggregated.base.utils

class NameNotUniqueException(
    message: String = "Watchlist was not created - watchlist name must be unique"
) : RuntimeException(message) {
    companion object
}
