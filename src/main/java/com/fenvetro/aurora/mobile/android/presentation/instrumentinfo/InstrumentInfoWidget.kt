/*
 * Shows instrument information as a Compose screen, with a toolbar that has the instrument name
 * and a back button above a vertically scrolling column. The column hosts four fragment widgets,
 * and all of them get the same argument bundle built from the symbol. While the screen is
 * composed, RunSymbolDetailsData starts a coroutine for the current symbol that asks the client
 * for a symbol-details feed and subscribes to it with AUTO range and period.
 */
package com.fenvetro.aurora.mobile.android.presentation.instrumentinfo

import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.fragment.compose.AndroidFragment
import androidx.fragment.compose.rememberFragmentState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.platform.LocalContext
import androidx.compose.material.icons.rounded.ArrowBack
import com.fenvetro.aurora.mobile.android.presentation.views.icons.Aurora
import com.fenvetro.aurora.mobile.android.presentation.views.toolbar.AuroraBasicToolbar as TopBar
import com.fenvetro.dxmarket.client.extensions.authScope
import com.fenvetro.pipestone.client.api.feeds.FeedId
import com.fenvetro.pipestone.client.session.PipestoneClient
import androidx.compose.material.icons.Icons
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.dividends.ExDividendsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.financing.FinancingWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.instrumentDetails.InstrumentDetailsWidget
import com.fenvetro.dxmarket.client.ui.autorized.tradingscreen.base.tradingHours.TradingHoursWidget
import com.fenvetro.mobile.dxplatform.api.chart.ChartAggregationPeriodEnum
import com.fenvetro.mobile.dxplatform.api.chart.ChartRangeEnum
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailProvider
import com.fenvetro.mobile.dxplatform.api.quote.SymbolDetailsParamsTO

/**
 * The caller handles back navigation through onBackPress, and the modifier applies only to the
 * outer Scaffold. Inner layout uses fresh Modifier instances.
 */
@Composable
fun InstrumentInfoWidget(
    symbol: String,
    instrumentName: String,
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit
) {
    Scaffold(
        modifier = modifier,
        topBar = {
            TopBar(
                title = { Text(instrumentName) },
                navigationIcon = {
                    IconButton(onClick = onBackPress) {
                        Icon(Icons.Aurora.ArrowBack, contentDescription = null, modifier = Modifier.size(24.dp))
                    }
                }
            )
        },
        content = { paddingValues ->
            Box(
                modifier = Modifier
                    .padding(paddingValues)
                    .verticalScroll(rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                // The first padding call sets start 0, top 8, end 0 and bottom 16 by position. The
                // horizontal 16dp therefore comes only from the second call, which gives 16dp on
                // every side except 8dp on top.
                Column(
                    modifier = Modifier
                        .padding(start = 0.dp, top = 8.dp, 0.dp, 16.dp)
                        .padding(horizontal = (16.dp)),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The feed subscription is started here, in the same composition as the
                    // fragments, so it does not wait for any fragment to load.
                    RunSymbolDetailsData(symbol)
                    // Keying remember on symbol keeps one Bundle instance across recompositions
                    // and builds a new one only when the symbol changes. All four fragments get
                    // that instance, with "expanded" set to true.
                    val args: Bundle = remember(symbol) {
                        bundleOf(
                            "symbol" to symbol,
                            "expanded" to true
                        )
                    }
                    // Each AndroidFragment call takes its own rememberFragmentState, so the four
                    // fragments keep separate saved state.
                    AndroidFragment<InstrumentDetailsWidget>(
                        modifier = Modifier.fillMaxWidth(),
                        fragmentState = rememberFragmentState(),
                        arguments = args
                    )
                    AndroidFragment<TradingHoursWidget>(
                        modifier = Modifier.fillMaxWidth(),
                        fragmentState = rememberFragmentState(),
                        arguments = args
                    )
                    AndroidFragment<ExDividendsWidget>(
                        modifier = Modifier.fillMaxWidth(),
                        fragmentState = rememberFragmentState(),
                        arguments = args
                    )
                    AndroidFragment<FinancingWidget>(
                        modifier = Modifier.fillMaxWidth(),
                        fragmentState = rememberFragmentState(),
                        arguments = args
                    )
                }
            }
        }
    )
}

/**
 * The client defaults to the signed-in session's (the authorized scope's); callers may pass
 * another client instead.
 */
@Composable
fun RunSymbolDetailsData(
    symbol: String,
    client: PipestoneClient = LocalContext.current.authScope.client
) {
    // Keyed only on symbol, so a new symbol cancels this coroutine and launches a new one, while a
    // different client alone does not. The feed id joins a fixed prefix and the symbol, so "ABC"
    // gives "chart_details_ABC".
    LaunchedEffect(symbol) {
        val feed =
            client.getFeed(FeedId(SymbolDetailProvider.INSTANCE, "chart_details_$symbol"))
        // Range and period are set to AUTO because this screen only needs the
        // symbol details, not a particular chart window.
        val data = SymbolDetailsParamsTO().also { it.setSymbol(symbol) }
        data.setRange(ChartRangeEnum.AUTO)
        data.setPeriod(ChartAggregationPeriodEnum.AUTO)

        // Subscribe runs once per launch, after range and period are set, so the params it sends
        // already carry AUTO for both.
        feed.subscribe(data)
    }
}
