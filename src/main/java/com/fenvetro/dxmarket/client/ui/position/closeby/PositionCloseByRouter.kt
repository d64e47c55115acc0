/*
 * Declares the navigation callback the close-by screen uses to close itself.
 */
package com.fenvetro.dxmarket.client.ui.position.closeby

interface PositionCloseByRouter {
    fun closePositionCloseBy()
}
