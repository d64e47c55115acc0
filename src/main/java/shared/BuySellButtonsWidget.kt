/*
 * Draws a sell column and a buy column, each showing a price from the store's quote above its
 * button. The columns sit side by side or stacked, depending on the layout. Both read one snapshot
 * of the store's state flow, and a tap sends the matching intent to the store.
 */
package shared

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.arkivanov.mvikotlin.extensions.coroutines.stateFlow
import com.fenvetro.aurora.mobile.android.presentation.buy_sell_widget.BuySellButtonsWidgetLayout
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraNegativeButton
import com.fenvetro.aurora.mobile.android.presentation.views.AuroraPrimaryButton
import com.fenvetro.aurora.mobile.common.feature.buysell.BuySellContract
import com.fenvetro.dxmarket.library.R

/**
 * The trading screen's sell and buy buttons under the quote's bid and ask; a tap sends the store
 * its click, which opens the order form once the account is known. The buttons wait for the
 * instrument and follow whether it can be traded.
 */
@Composable
fun buySellButtonsWidget(store: BuySellContract, layout: BuySellButtonsWidgetLayout) {
    val state by store.stateFlow.collectAsState()
    // Taps count only when loading has finished and trading is allowed.
    val enabled = !state.isLoading && state.tradingAllowed
    val sell = @Composable { modifier: Modifier ->
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(state.quote.bid.toString())
            AuroraNegativeButton(stringResource(R.string.sell_capital), Modifier.fillMaxWidth()) {
                // The sell button is drawn as active. This enabled check is what drops its taps
                // while loading or when trading is not allowed.
                if (enabled) store.accept(BuySellContract.BuySellIntent.OnSellClick.INSTANCE)
            }
        }
    }
    val buy = @Composable { modifier: Modifier ->
        Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(state.quote.ask.toString())
            // Here the state rule reaches the button as isEnabled, and the click callback sends
            // the intent without checking it again.
            AuroraPrimaryButton(stringResource(R.string.buy_capital), Modifier.fillMaxWidth(), isEnabled = enabled) {
                store.accept(BuySellContract.BuySellIntent.OnBuyClick.INSTANCE)
            }
        }
    }
    // Horizontal gives each column an equal share of the row through equal weights, with sell
    // first. Any other layout stacks them at full width with buy on top.
    if (layout == BuySellButtonsWidgetLayout.Horizontal) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            sell(Modifier.weight(1f))
            buy(Modifier.weight(1f))
        }
    } else {
        Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            buy(Modifier.fillMaxWidth())
            sell(Modifier.fillMaxWidth())
        }
    }
}
