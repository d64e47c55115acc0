/*
 * Draws a header from one ModifyCashOrderViewModel.Data value. A mini chart of the quote sits in a
 * Box with the instrument details layered over its top-left corner. Below it, a toolbar's title
 * holds a grid showing the order side as buy or sell and the order type. FormHeader keeps no state
 * of its own, so it redraws with whatever data the caller passes. A preview renders it under
 * AuroraTheme with sample data from DataProvider.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.aurora.mobile.android.presentation.theme.DayNightPreview
import com.fenvetro.aurora.mobile.android.presentation.theme.AuroraTheme
import com.fenvetro.aurora.mobile.android.presentation.views.Grid
import com.fenvetro.aurora.mobile.android.presentation.views.chart.MiniChart
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar
import com.fenvetro.dxmarket.library.R

/**
 * The modifier is applied only to the outer Column. The inner chart and toolbar use their own
 * fixed modifiers.
 */
@Composable
fun FormHeader(data: ModifyCashOrderViewModel.Data, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Box stacks its children in call order, so later children are drawn over earlier ones.
        Box(contentAlignment = Alignment.TopStart) {
            // The chart's height is fixed at 164dp, which sets the Box's height unless
            // InstrumentInfo is taller.
            MiniChart(
                quote = data.quoteTO,
                chart = data.chartTO,
                modifier = Modifier.height(164.dp)
            )

            // This comes after MiniChart, so the instrument info overlays the chart at the
            // top-start corner.
            InstrumentInfo(data)
        }
        // The grid goes into the toolbar's title slot, so it takes on the toolbar's
        // tile_default_bg background.
        AuroraBasicToolbar(
            title = {
                val items = listOf(
                    GridItems.Side to data, GridItems.OrderType to data
                )

                Grid(
                    items,
                    cellsInRow = 3,
                    modifier = Modifier.padding(16.dp, 8.dp),
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalArrangement = Arrangement.Start
                ) { (item, itemData) ->
                    when (item) {
                        // Each grid entry pairs an item with the same data, so the cell is chosen
                        // by the enum value and its text comes from the order's side and type.
                        GridItems.Side -> Text(text = stringResource(if (itemData.isSell) R.string.sell_caps else R.string.buy_caps))
                        // The order type is turned into display text by the shared string
                        // extension from orders.common.
                        GridItems.OrderType -> Text(text = itemData.orderType.string())
                    }
                }
            },
            backgroundColor = colorResource(R.color.tile_default_bg)
        )
    }
}

@Composable
@DayNightPreview
private fun FormHeaderPreview(
    @PreviewParameter(DataProvider::class)
    data: ModifyCashOrderViewModel.Data
) = AuroraTheme {
    // The extra Column gives FormHeader a column parent in the preview.
    Column {
        FormHeader(data)
    }
}
