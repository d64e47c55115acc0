/*
 * Turns a stream of aggregated positions for one instrument into header states. state emits an
 * EmptyHeader first, then one state for each incoming list, computed by calculate. hide logs a
 * header-close analytics event and then calls the optional onClose callback.
 */
package com.fenvetro.dxmarket.client.ui.autorized.portfolio.positions.switchable.base.header

import com.fenvetro.mobile.dx.library.analytics.core.Analytics
import app.ui.HeaderCloseEvent
import com.fenvetro.dxmarket.client.transport.base.DecimalNumber
import com.fenvetro.dxmarket.client.transport.base.NaN
import com.fenvetro.dxmarket.client.transport.positions.AggregatedPositionData2
import com.fenvetro.dxmarket.client.ui.autorized.portfolio.base.view.SideText
import io.reactivex.Observable
import java.math.BigDecimal

internal class PositionHeaderPresenter(
  aggregatedPositions: Observable<List<AggregatedPositionData2>>,
  private val instrumentSymbol: String,
  private val onClose: (() -> Unit)?,
) : PositionHeader {
  /**
   * startWith gives subscribers an empty header straight away, before the source emits.
   */
  override val state: Observable<PositionHeader.HeaderState> =
    aggregatedPositions
      .map { calculate(it) }
      .startWith(PositionHeader.HeaderState.EmptyHeader())

  override fun hide() {
    Analytics.MANAGER.logEvent(HeaderCloseEvent(instrumentSymbol))
    onClose?.invoke()
  }

  private fun calculate(data: List<AggregatedPositionData2>): PositionHeader.HeaderState {
    if (data.isNotEmpty()) {
      // Only fpl values that are DecimalNumber are summed, and other values are skipped. For
      // example, values 5 and -2 give 3. If no value qualifies, reduceOrNull returns null and the
      // result becomes NaN.
      val netPl = data.asSequence()
        .map { it.fpl }
        .filterIsInstance<DecimalNumber>()
        .map { it.bigDecimal }
        .reduceOrNull(BigDecimal::add)
        ?.let(::DecimalNumber) ?: NaN
      // The close control is marked visible only when an onClose callback was supplied.
      return PositionHeader.HeaderState.LoadedHeader(SideText.fromDecimal(netPl), visible = onClose != null)
    }
    return PositionHeader.HeaderState.EmptyHeader()
  }
}
