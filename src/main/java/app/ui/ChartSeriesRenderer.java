/*
 * Draws one chart series by switching on the chart type taken from the chart parameters and
 * calling the matching painter routine with colors from the chart metrics and the given bounds.
 * The line and gradient-area styles may replace their configured colors with colors chosen by the
 * current quote direction, but only where those colors are marked directional. Chart types that no
 * case handles draw nothing.
 */
package app.ui;

import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.ChartPainter;
import com.fenvetro.dxmarket.client.model.chart.data.ChartParamsView;
import com.fenvetro.mobile.dxplatform.api.quote.QuoteDirection;

public class ChartSeriesRenderer implements SeriesRenderer {
    @Override
    public void drawSeries(ChartParamsView chartParams, ChartSeries seriesData, ChartState state, ChartMetrics metrics, int left, int top, int right, int bottom) {
        switch (chartParams.getChartType()) {
            case TYPE_AREA: {
                // Area is the only style here that gets one fill color and all four bounds.
                ChartPainter.drawArea(state, seriesData, metrics.getAreaColor(), left, top, right, bottom);
                return;
            }
            case TYPE_CANDLE: {
                // Candles and bars take up and down colors and are not passed the bottom bound.
                ChartPainter.drawCandles(state, seriesData, metrics.getUpColor(), metrics.getDownColor(), left, top, right);
                return;
            }
            case TYPE_BAR: {
                ChartPainter.drawBars(state, seriesData, metrics.getUpColor(), metrics.getDownColor(), left, top, right);
                return;
            }
            case TYPE_LINE: {
                ChartMetrics.LineColors lineColors = metrics.getLineColors();
                // Despite their names, startY and endY hold colors: the two ends of the line's
                // color range.
                int startY = lineColors.getStartColor();
                int endY = lineColors.getEndColor();
                // In directional mode both ends take the same direction color, so the whole line
                // is drawn in that one color.
                if (lineColors.isDirectional()) {
                    QuoteDirection direction = state.getQuote().getDirection();
                    startY = lineColors.getColorFor(direction);
                    endY = lineColors.getColorFor(direction);
                }
                ChartPainter.drawLine(state, seriesData, startY, endY, left, top, right, 1);
                return;
            }
            case TYPE_GRADIENT_AREA: {
                ChartMetrics.GradientColors gradientColors = metrics.getGradientColors();
                int topRightColor = gradientColors.getTopRightColor();
                int bottomRightColor = gradientColors.getBottomRightColor();
                int bottomLeftColor = gradientColors.getBottomLeftColor();
                // Direction is read only when some color is directional, and then this style
                // needs a quote.
                QuoteDirection direction = (gradientColors.isDirectional() || gradientColors.isBottomLeftDirectional())
                        ? state.getQuote().getDirection() : null;
                // The two right-hand colors follow the main directional flag, while the
                // bottom-left color has its own flag, so either group can change with direction
                // independently.
                if (gradientColors.isDirectional()) {
                    topRightColor = gradientColors.getTopRightColorFor(direction);
                    bottomRightColor = gradientColors.getBottomRightColorFor(direction);
                }
                // When only this flag is set, the right-hand colors keep their configured values
                // and only the bottom-left color follows the direction.
                if (gradientColors.isBottomLeftDirectional()) {
                    bottomLeftColor = gradientColors.getBottomLeftColorFor(direction);
                }
                ChartPainter.drawGradientArea(state, seriesData, topRightColor, bottomRightColor, bottomLeftColor, left, top, right, bottom);
                return;
            }
            // Any other chart type returns without drawing.
            default: {
                return;
            }
        }
    }
}
