/*
 * Maps each WidgetOrientation to its LinearLayoutManager orientation constant.
 */
@file:JvmName("WidgetOrientationKt")

package com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base

import androidx.recyclerview.widget.LinearLayoutManager

fun WidgetOrientation.toLinearLayoutManagerOrientation() =
        when (this) {
            WidgetOrientation.Horizontal -> LinearLayoutManager.HORIZONTAL
            WidgetOrientation.Vertical -> LinearLayoutManager.VERTICAL
        }
