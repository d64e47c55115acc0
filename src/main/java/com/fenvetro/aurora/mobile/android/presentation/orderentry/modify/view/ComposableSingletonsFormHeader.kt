/*
 * Draws the header grid cells of the cash order modify form from a pair of grid item and
 * ModifyCashOrderViewModel.Data. The OrderType cell shows the text string() returns for
 * data.orderType above an order type caption, both uppercased with the current locale list. The
 * Side cell shows a buy or sell label in its own colour above an order side caption. Any other
 * grid item draws nothing.
 */
package com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toUpperCase

import com.fenvetro.aurora.mobile.android.presentation.orderentry.modify.ModifyCashOrderViewModel
import com.fenvetro.aurora.mobile.android.presentation.orders.common.string
import com.fenvetro.dxmarket.library.R

import kotlin.Pair

internal object `ComposableSingletons$FormHeaderKt` {
	/**
	 * The pair is destructured in order, so callers must put the grid item first and the data
	 * second.
	 */
	val `lambda-1`: @Composable (Pair<GridItems, ModifyCashOrderViewModel.Data>) -> Unit = { (item, data) ->
		when (item) {
			GridItems.OrderType -> {
				Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
					Text(
						string(data.orderType).toUpperCase(LocaleList.current),
						fontWeight = FontWeight.Medium,
						color = colorResource(R.color.tile_instrument_text),
						style = MaterialTheme.typography.body1
					)
					Text(
						stringResource(R.string.order_type).toUpperCase(LocaleList.current),
						fontWeight = FontWeight.Medium,
						color = colorResource(R.color.tile_description_text),
						style = MaterialTheme.typography.caption
					)
				}
			}
			GridItems.Side -> {
				Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
					// One isSell() check chooses both label and colour. True gives the sell label
					// with the negative colour, and false gives the buy label with the positive
					// colour.
					val side: Pair<Int, Int> = if (data.isSell()) {
						R.string.sell_caps to R.color.tile_negative_text
					} else {
						R.string.buy_caps to R.color.tile_positive_text
					}
					Text(
						stringResource(side.first),
						fontWeight = FontWeight.Medium,
						color = colorResource(side.second),
						style = MaterialTheme.typography.body1
					)
					Text(
						stringResource(R.string.order_side).toUpperCase(LocaleList.current),
						fontWeight = FontWeight.Medium,
						color = colorResource(R.color.tile_description_text),
						style = MaterialTheme.typography.caption
					)
				}
			}
			else -> Unit
		}
	}
}
