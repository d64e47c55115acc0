/*
 * Closed set of widget orientations, each tagged with an integer value.
 */
package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

sealed class WidgetOrientation(val value: Int) {
    object Horizontal : WidgetOrientation(0)
    object Vertical : WidgetOrientation(1)
}
