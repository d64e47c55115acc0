/*
 * Turns aggregated positions into net P/L header states and forwards close-all taps. An Empty
 * state is emitted first, before any list arrives. After that, an empty list maps to Empty and any
 * other list maps to Content with the summed decimal floating P/L. Close-all is offered only when
 * a callback was supplied.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import com.fenvetro.aurora.mobile.analytics.Events
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import com.fenvetro.mobile.dx.library.analytics.core.Analytics

import io.reactivex.Observable

class PositionNetHeaderExchangeImpl(
    aggregatedPositions: Observable<List<AggregatedPositionData>>,
    private val instrumentSymbol: String,
    private val closeAll: (() -> Unit)?
) : PositionNetHeaderExchange {

    override val state: Observable<PositionNetHeaderExchange.State> = aggregatedPositions
        .map(::prepareState)
        .startWith(PositionNetHeaderExchange.State.Empty())

    /**
     * The analytics click is logged even when no callback exists, and the callback is then invoked
     * if present.
     */
    override fun closeAll() {
        Analytics.MANAGER.logEvent(Events.Instrument.Details.Widget.NetPlCloseAllClick(instrumentSymbol))
        closeAll?.invoke()
    }

    private fun prepareState(response: List<AggregatedPositionData>): PositionNetHeaderExchange.State {
        if (response.isEmpty()) {
            return PositionNetHeaderExchange.State.Empty()
        }
        // Sums the floating P/L of positions that have a known decimal value
        val netPl = response.asSequence()
            .map { it.fpl }
            .filterIsInstance<DecimalNumber>()
            .map { it.bigDecimal }
            .reduceOrNull { acc, decimal -> acc.add(decimal) }
        // netPl is null when no fpl is a DecimalNumber, and the header then falls back to NaN. For
        // example, values 1.5, a non-decimal and -0.5 give 1.0.
        return PositionNetHeaderExchange.State.Content(
            netPl = SideText.createDashGuardedFrom(netPl?.let(::DecimalNumber) ?: NaN),
            canCloseAll = closeAll != null
        )
    }
}
