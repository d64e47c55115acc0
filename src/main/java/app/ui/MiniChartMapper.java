/*
 * Converts a mini-chart transfer object into the UI's chart model. It pairs the quote with the
 * inner chart and formats the bid and ask prices as pips text. It also converts the quote's two
 * long values to decimals and takes the instrument name, then passes all six to MiniChartData in
 * that order.
 */
package app.ui;

import com.fenvetro.dxmarket.client.transport.base.ClientDecimal;
import com.fenvetro.dxmarket.client.util.PriceType;
import com.fenvetro.mobile.dx.library.pipstextview.PipsText;
import com.fenvetro.mobile.dxplatform.api.chart.ChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.MiniChartTO;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteTO;

import kotlin.Pair;

public abstract class MiniChartMapper {
   public static final MiniChartData toChartModel(MiniChartTO miniChart) {
      QuoteTO quote = miniChart.getQuote();
      ChartTO chart = miniChart.getChart().getChartTO();
      Pair pair = new Pair<>(quote, chart);
      QuoteTO bidQuote = miniChart.getQuote();
      PipsText bid = PipsFormatter.format(bidQuote, PriceType.BID);
      QuoteTO askQuote = miniChart.getQuote();
      PipsText ask = PipsFormatter.format(askQuote, PriceType.ASK);
      // Primary and secondary values arrive as longs and go through the same fromLong conversion.
      ClientDecimal primaryValue = ColorFormatter.fromLong(miniChart.getQuote().getPrimaryValue());
      String name = miniChart.getQuote().getInstrument().getName();
      ClientDecimal secondaryValue = ColorFormatter.fromLong(miniChart.getQuote().getSecondaryValue());
      return new MiniChartData(pair, bid, ask, primaryValue, name, secondaryValue);
   }
}
