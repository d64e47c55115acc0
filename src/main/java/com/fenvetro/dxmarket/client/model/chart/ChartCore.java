/*
 * Static routines that render the pieces of a chart through the ChartGraphics interface: study
 * plots, close-price series in line, bar, candle, area and gradient-area styles, volume bars,
 * horizontal grid lines with value labels, and a wrapping study legend. Each series routine reads
 * its visible index window from DrawChartContext, returns early when firstIndex equals lastIndex,
 * and turns values into y through ValueRange.getYbyPrice. The horizontal layout of every index
 * comes from getCandleMetrics, so index i is drawn at x = candleWidth * i + gapFirstHalf +
 * gapWidth. Colour is drawer state and is set before each primitive that needs it.
 */
package com.fenvetro.dxmarket.client.model.chart;

import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTypeEnum;

import java.util.ArrayList;
import java.util.Iterator;

import javax.annotation.Nonnull;

public class ChartCore {
    /**
     * Placed in the third slot of the array returned by getCandleMetrics.
     */
    private static final int HIGH_LOW_LINE_WIDTH = 1;

    /*
     * Draw chart primitives
     */

    public static void drawStudy(DrawChartContext context,
                                 ChartGraphics drawer, int x, int y,
                                 ChartStudyData dataSource, ValueRange priceRange,
                                 int gridHeight, int bottomOffset,
                                 ChartMetrics metrics, int candleWidth) {
        // Moving the origin lets the plots be drawn in study-local coordinates; the negative
        // translate afterwards restores the origin for later drawing, so the two calls must stay
        // paired.
        drawer.translate(x, y);
        drawPlotsForAxis(context, dataSource, priceRange, gridHeight, drawer, bottomOffset, metrics, candleWidth);
        drawer.translate(-x, -y);
    }

    private static void drawPlotsForAxis(DrawChartContext context,
                                         ChartStudyData dataSource, ValueRange priceRange,
                                         int gridHeight, ChartGraphics drawer,
                                         int bottomOffset, ChartMetrics metrics, int candleWidth) {
        // Draws every plot of the study over the visible window, one step per data index: POINTS
        // as small rounded squares, HYSTOGRAM as vertical bars from the zero-price line, and any
        // other type as a segment from the previous value to the current one.
        int firstIndex = context.firstIndex();
        int lastIndex = context.lastIndex();
        if (firstIndex == lastIndex) {
            return;
        }
        int[] studyMetrics = getCandleMetrics(candleWidth);
        int gapWidth = studyMetrics[0];
        int gapFirstHalf = studyMetrics[1];
        for (int i = 0; i < dataSource.getPlotCount(); i++) {
            IStudyPlotTO plot = dataSource.getPlot(i);
            StudyPlotTypeEnum plotType = plot.getType();
            int plotColor = metrics.getPalette().getColorByCode(plot.getColorIndex());
            int shift = plot.getShift();
            // A plot's shift moves its data indexes against the visible ones; the start is clamped
            // at 0 and the end at bottomOffset. Example: firstIndex 10, lastIndex 50, shift 3,
            // bottomOffset 100 gives 7 and 47, and the loop visits indexes 7 through 46.
            int shiftedFirstIndex = Math.max(0, firstIndex - shift);
            int shiftedLastIndex = Math.min(bottomOffset, lastIndex - shift);
            double lastValue;
            // The y of price 0 is the baseline that histogram bars grow from.
            int zeroPrice = priceRange.getYbyPrice(0, gridHeight);
            // The segment into the first visible index starts from the value just before the
            // window, so the line enters from the left edge; at index 0 there is no earlier value,
            // so the first value itself is used.
            if (firstIndex != 0) {
                lastValue = dataSource.getPlotValue(i, firstIndex - 1);
            } else {
                lastValue = dataSource.getPlotValue(i, firstIndex);
                firstIndex++;
            }

            drawer.setColor(plotColor);
            boolean multipleLinesSupport = drawer.isDrawMultipleLinesSupported();
            float[] points = null;
            if (plotType == StudyPlotTypeEnum.LINE && multipleLinesSupport) {
                // Four floats per index, in the order x1, y1, x2, y2, so the whole line plot is
                // drawn with one drawLines call after the loop.
                points = new float[(shiftedLastIndex - shiftedFirstIndex + 1) * 4];
            }
            int n = shiftedFirstIndex;
            // Example: candleWidth 10 gives gapWidth 5 and gapFirstHalf 2, so index 3 starts at 2
            // + 30 + 5 = 37.
            int xBeg = gapFirstHalf + (candleWidth * shiftedFirstIndex) + gapWidth;

            /*
             * For every point in set
             */
            while (n < shiftedLastIndex) {
                double priceValue = dataSource.getPlotValue(i, n);
                // A NaN value draws nothing, and because lastValue still takes it below, the
                // segment into the next index is skipped too.
                if (!Double.isNaN(priceValue)) {
                    int yBottom = priceRange.getYbyPrice(priceValue, gridHeight);

                    // draw dot
                    if (plotType == StudyPlotTypeEnum.POINTS) {
                        // The square is s pixels wide around the point with a corner arc of s -
                        // s2. Example: radius 5 gives s2 = 2, a box from x - 2 to x + 3 and an arc
                        // of 3.
                        int s = metrics.getPointRadius();
                        int s2 = s / 2;
                        drawer.setColor(plotColor);
                        drawer.fillRoundedRect(xBeg - s2, yBottom - s2, xBeg + s - s2, yBottom + s - s2, s - s2);
                    } else if (plotType == StudyPlotTypeEnum.HYSTOGRAM) {
                        // set color
                        if (priceValue > 0) {
                            // Strictly positive values are green; zero and negative values are
                            // red.
                            drawer.setColor(metrics.getColorGreen());
                        } else {
                            drawer.setColor(metrics.getColorRed());
                        }
                        drawer.drawLine(xBeg, zeroPrice, xBeg, yBottom);

                        // draw the zero line segment
                        drawer.setColor(plotColor);
                        // Each bar also draws the zero line back to the previous index, so
                        // adjacent bars join into one baseline.
                        drawer.drawLine(xBeg - candleWidth, zeroPrice, xBeg, zeroPrice);
                    } else if (!Double.isNaN(lastValue)) {
                        // Line-style plots need both the previous and the current value; either
                        // being NaN leaves a gap.
                        int yTop = priceRange.getYbyPrice(lastValue, gridHeight);
                        if (plotType == StudyPlotTypeEnum.LINE && multipleLinesSupport) {
                            // With batching, the segment is stored at this index's slot instead of
                            // being drawn now.
                            int position = (n - shiftedFirstIndex) * 4;
                            points[position] = xBeg - candleWidth;
                            points[position + 1] = yTop;
                            points[position + 2] = xBeg;
                            points[position + 3] = yBottom;
                        } else {
                            drawer.drawLine(xBeg - candleWidth, yTop, xBeg, yBottom);
                        }
                    }
                }
                n++;
                xBeg += candleWidth;
                // Updated for NaN too, which is what breaks the line at a missing value.
                lastValue = priceValue;
            }
            if (multipleLinesSupport && points != null) {
                // Draws all stored segments at once in the plot colour set before the loop.
                drawer.drawLines(points);
            }
        }
    }

    /*
     * Intersection point of the line through (x1, y1), (x2, y2)
     * and the line through (x3, y3), (x4, y4).
     */
    @SuppressWarnings("UnusedDeclaration")
    private static int[] getLineIntersection(int x1, int y1,
                                             int x2, int y2,
                                             int x3, int y3,
                                             int x4, int y4) {
        int[] answer = new int[2];
        // Determinant form of the intersection of the line through the first two points with the
        // line through the last two; the x and y denominators are equal up to sign. Integer
        // division truncates toward zero, and parallel or coincident lines give a zero
        // denominator, on which integer division throws ArithmeticException.
        int xnom = (x3 * y4 - x4 * y3) * (x2 - x1) - (x1 * y2 - x2 * y1) * (x4 - x3);
        int xdenom = (y1 - y2) * (x4 - x3) - (y3 - y4) * (x2 - x1);
        answer[0] = xnom / xdenom;

        int ynom = (x3 * y4 - x4 * y3) * (y1 - y2) - (x1 * y2 - x2 * y1) * (y3 - y4);
        int ydenom = (x2 - x1) * (y3 - y4) - (x4 - x3) * (y1 - y2);
        answer[1] = ynom / ydenom;
        return answer;
    }

    /*
     * Label
     */

    private static Label createStudyNameLabel(ChartStudyData studyData, ChartMetrics metrics) {
        // Builds the study name with its parameter values in brackets, for example a study named
        // MA with parameters 14 and 3 gives "MA(14,3)"; with no parameters the brackets are left
        // out.
        StringBuilder text = new StringBuilder(studyData.getName());
        if (studyData.getParameterCount() > 0) {
            text.append("(");
        }
        for (int i = 0; i < studyData.getParameterCount(); i++) {
            if (i > 0) {
                text.append(",");
            }
            text.append(studyData.getParameter(i).getValue());
        }
        if (studyData.getParameterCount() > 0) {
            text.append(")");
        }

        int color;
        // With several plots a colon is appended and the neutral axis font colour is used, because
        // per-plot labels follow in their own colours; with one plot the name takes that plot's
        // colour.
        if (studyData.getPlotCount() > 1) {
            text.append(":");
            color = metrics.getColorAxisFont();
        } else {
            color = metrics.getPalette().getColorByCode(studyData.getPlot(0).getColorIndex());
        }
        return new Label(text.toString(), color);
    }

    public static ArrayList<Label> getStudyPlotLabels(ChartStudyData studyData, ChartMetrics metrics) {
        ArrayList<Label> result = new ArrayList<Label>(4);
        // No plots gives an empty list, without the NEWLINE marker.
        if (studyData.getPlotCount() == 0) {
            return result;
        }
        for (int i = 0; i < studyData.getPlotCount(); i++) {
            IStudyPlotTO plot = studyData.getPlot(i);
            result.add(new Label(plot.getName(), metrics.getPalette().getColorByCode(plot.getColorIndex())));
        }
        // The marker after the plot names makes drawLabelList leave extra space before the next
        // study.
        result.add(Label.NEWLINE);
        return result;
    }

    /*
     * Legend
     */

    public static void drawLegend(LegendContext context) {
        drawLegend(context, 0, 0);
    }

    /**
     * Gathers one name label per study, plus plot labels only for studies with more than one plot,
     * then lays them all out from (x, y).
     */
    public static void drawLegend(LegendContext context, int x, int y) {
        ArrayList<Label> labels = new ArrayList<Label>();
        for (int i = 0; i < context.getData().length; i++) {
            ChartStudyData studyData = context.getData()[i];
            labels.add(createStudyNameLabel(studyData, context.getMetrics()));
            if (studyData.getPlotCount() > 1) {
                labels.addAll(labels.size(), getStudyPlotLabels(studyData, context.getMetrics()));
            }
        }
        drawLabelList(x, y, context.getGridWidth(), context.getDrawer(), labels);
    }

    /**
     * Lays labels left to right and wraps to a new row when a label would pass gridWidth, measured
     * from x.
     */
    private static void drawLabelList(int x, int y, int gridWidth, ChartGraphics drawer, ArrayList<Label> labels) {
        int xBeg = x;
        int yBeg = y;
        // The widths of "_" and "." are used as the extra gap at a NEWLINE marker and the spacing
        // after each label, and rows are 1.5 times the height of "0" apart.
        int labelSpaceWidth = drawer.getStringWidth("_");
        int labelDotWidth = drawer.getStringWidth(".");
        int labelLeading = (int) (drawer.getStringHeight("0") * 1.5);
        Iterator<Label> it = labels.iterator();
        while (it.hasNext()) {
            Label label = it.next();
            // A NEWLINE marker only widens the gap; it does not start a new row.
            if (label.isNewLine()) {
                xBeg += labelSpaceWidth;
            } else {
                // The first label of a row is never wrapped, so a label wider than the grid still
                // gets drawn on its own row.
                if (xBeg != x) {
                    //noinspection ConstantConditions
                    int xStringDelta = xBeg - x + drawer.getStringWidth(label.text);
                    // Example: x 0, gridWidth 100, the row filled to 80 and a label 30 wide gives
                    // 110 > 100, so the label moves to the next row at x.
                    if (xStringDelta > gridWidth) {
                        //noinspection UnusedAssignment
                        yBeg = (y = y + labelLeading);
                        xBeg = x;
                    }
                }
                drawLabel(xBeg, yBeg, drawer, label);
                xBeg += drawer.getStringWidth(label.text) + labelDotWidth;
            }
        }
    }

    private static void drawLabel(int x, int y, ChartGraphics drawer, Label label) {
        drawer.setColor(label.color);
        drawer.drawString(x, y, label.text);
    }

    /*
     * Price Data
     */

    private static void drawPriceData(@Nonnull ChartMetrics.ChartType noun, @Nonnull DrawChartContext context, @Nonnull ValueRange priceRange,
                                      @Nonnull ChartGraphics drawer, int colorUp, int colorDown, int colorLine, int candleWidth,
                                      int yOffsetTop, int gridHeight, int yOffsetBottom, int periodCount) {
        // Draws the close series over the visible window in the style given by noun, stepping
        // periodCount indexes at a time. xBeg and yBeg hold the last drawn point and xEnd and yEnd
        // the current one; NaN closes are skipped, so the next segment joins back to the last
        // valid point.
        int firstIndex = context.firstIndex();
        int lastIndex = context.lastIndex();
        if (firstIndex == lastIndex) {
            return;
        }
        // Rounds the start down to a multiple of periodCount so the same indexes are sampled
        // wherever the window starts. Example: periodCount 5 and firstIndex 12 give 10.
        firstIndex = (firstIndex / periodCount) * periodCount;
        ChartDataSource dataSource = context.dataSource();

        int xBeg;
        int yBeg;
        double prevPrice;

        int[] studyMetrics = getCandleMetrics(candleWidth);
        int gapWidth = studyMetrics[0];
        int gapFirstHalf = studyMetrics[1];

        // NaN previous prices use 0 as their y.
        int posLow = 0;

        // if there is no data before
        if (firstIndex == 0) {
            // Bars and candles have no previous close to join to, so prevPrice gets an infinite
            // placeholder: positive with fewer than two points or when the first close is above
            // the second, negative otherwise. Line and area styles instead start from the first
            // close and begin drawing at the next index.
            if (noun == ChartMetrics.ChartType.TYPE_BAR || noun == ChartMetrics.ChartType.TYPE_CANDLE) {
                prevPrice = dataSource.size() <= 1 ? Double.POSITIVE_INFINITY
                        : (dataSource.getClose(0) > dataSource.getClose(1) ?
                        Double.POSITIVE_INFINITY : Double.NEGATIVE_INFINITY);
            } else {
                prevPrice = dataSource.getClose(firstIndex);
                firstIndex++;
            }
            xBeg = gapFirstHalf;
            yBeg = Double.isNaN(prevPrice) ? posLow
                    : priceRange.getYbyPrice(prevPrice, gridHeight);
        } else {
            // Inside the data, the close just before the window is the starting point, so the
            // first segment enters from the left.
            int from = firstIndex - 1;
            prevPrice = dataSource.getClose(from);
            xBeg = gapFirstHalf + (candleWidth * from);
            yBeg = Double.isNaN(prevPrice) ? posLow
                    : priceRange.getYbyPrice(prevPrice, gridHeight);
        }

        // x of the candle at firstIndex, by the same formula as the study plots.
        int xEnd = gapWidth + (candleWidth * firstIndex) + gapFirstHalf;
        // yOffsetTop moves every y into the grid's place; each yEnd below gets the same offset.
        yBeg += yOffsetTop;

        while (firstIndex < lastIndex) {
            double price = dataSource.getClose(firstIndex);
            if (Double.isNaN(price)) {
                // skip missing values
            } else {
                int yEnd = priceRange.getYbyPrice(price, gridHeight);
                yEnd += yOffsetTop;
                // A close equal to the previous close counts as up.
                int curColor = prevPrice <= price ? colorUp : colorDown;

                switch (noun) {
                    case TYPE_LINE:
                        // draw a line
                        // set color
                        if (!Double.isNaN(prevPrice)) {
                            drawer.setColor(curColor);
                            drawer.drawLine(xEnd, yEnd, xBeg, yBeg);
                        }
                        break;
                    case TYPE_BAR:
                    case TYPE_CANDLE:
                        double open = dataSource.getOpen(firstIndex);
                        double high = dataSource.getHigh(firstIndex);
                        double low = dataSource.getLow(firstIndex);
                        if (Double.isNaN(open) || Double.isNaN(high) || Double.isNaN(low)) {
                            break;
                        }
                        int yOpen = priceRange.getYbyPrice(open, gridHeight) + yOffsetTop;
                        int yHigh = priceRange.getYbyPrice(high, gridHeight) + yOffsetTop;
                        int yLow = priceRange.getYbyPrice(low, gridHeight) + yOffsetTop;
                        // Bars and candles colour by their own open against close, not by the
                        // previous close.
                        drawer.setColor(open <= price ? colorUp : colorDown);

                        if (noun == ChartMetrics.ChartType.TYPE_BAR) {
                            // Bar: a high-low line, an open tick to the left and a close tick to
                            // the right, each gapFirstHalf long.
                            drawer.drawLine(xEnd, yHigh, xEnd, yLow);
                            drawer.drawLine(xEnd - gapFirstHalf, yOpen, xEnd, yOpen);
                            drawer.drawLine(xEnd, yEnd, xEnd + gapFirstHalf, yEnd);
                        } else { // candle, fill the body
                            // The body spans from close to open and is 2 * gapFirstHalf wide; when
                            // the half is 0 only the high-low line is drawn. Example: candleWidth
                            // 3 gives half 1 and a body, while widths 1 and 2 give half 0.
                            if (gapFirstHalf > 0) {
                                drawer.fillRect(xEnd - gapFirstHalf, yEnd, xEnd + gapFirstHalf, yOpen);
                            }
                            drawer.drawLine(xEnd, yHigh, xEnd, yLow);
                        }
                        break;
                    case TYPE_AREA:
                        if (yBeg != Integer.MAX_VALUE) {
                            // draw an area
                            drawer.setColor(curColor);

                            // Each slice fills from the previous point to the current one and down
                            // to the bottom edge at yOffsetTop + gridHeight + yOffsetBottom, so
                            // adjacent slices tile the area under the line.
                            drawer.fillQuadrangle(
                                    xEnd, yEnd, xBeg, yBeg,
                                    xBeg, yOffsetTop + gridHeight + yOffsetBottom, xEnd, yOffsetTop + gridHeight + yOffsetBottom
                            );
                        }
                        break;
                    case TYPE_GRADIENT_AREA:
                        if (Double.isNaN(prevPrice) || yBeg == Integer.MAX_VALUE) {
                            // no previous point to connect to
                        } else {
                            // draw an area
                            drawer.setColor(colorLine);
                            // The outline is drawn in colorLine, then the slice is filled with a
                            // gradient from colorUp to colorDown.
                            drawer.drawLine(xEnd, yEnd, xBeg, yBeg);

                            drawer.setGradient(colorUp, colorDown);
                            drawer.fillGradientQuadrangle(
                                    xEnd, yEnd, xBeg, yBeg,
                                    xBeg, yOffsetTop + gridHeight + yOffsetBottom, xEnd, yOffsetTop + gridHeight + yOffsetBottom
                            );
                        }
                        break;
                }
                // The previous point moves only after a non-NaN close.
                prevPrice = price;
                yBeg = yEnd;
                xBeg = xEnd;
            }
            // Index and x advance together by periodCount candles, so sampled points keep their
            // true x positions.
            firstIndex += periodCount;
            xEnd += candleWidth * periodCount;
        }
    }

    /**
     * Returns {gap, half body width, high-low line width}. The half is (candleWidth - 1 - gap) / 2
     * so that 2 * half + 1 + gap fits in candleWidth. Example: width 10 gives gap 5 and half 2,
     * and 5 + 5 = 10.
     */
    public static int[] getCandleMetrics(int candleWidth) {
        int[] metrics = new int[3];
        int gap = gapFromCandleWidth(candleWidth);
        metrics[0] = gap; // gapWidth
        metrics[1] = (candleWidth - 1 - gap) / 2; // gapWidth First Half
        metrics[2] = HIGH_LOW_LINE_WIDTH;
        return metrics;
    }

    @SuppressWarnings("DuplicateCondition")
    private static int gapFromCandleWidth(int candleWidth) {
        // Widths 1 to 8 take fixed gaps. Above 8, even widths get 5 and odd widths get 4, for
        // example 12 gives gap 5 and half 3. The candleWidth <= 8 test in the default branch is
        // reached only by zero or negative widths, which get 0.
        switch (candleWidth) {
            case 1:
                return 0;
            case 2:
                return 1;
            case 3:
                return 0;
            case 4:
                return 1;
            case 5:
                return 2;
            case 6:
                return 3;
            case 7:
                return 4;
            case 8:
                return 3;
            default:
                return candleWidth <= 8 ? 0 : (candleWidth % 2 == 0 ? 5 : 4);
        }
    }

    public static void drawLinearPriceData(DrawChartContext context,
                                           ChartGraphics drawer, int colorUp, int colorDown, int candleWidth,
                                           int yOffsetTop, int gridHeight, int periodCount) {
        // The only wrapper that passes periodCount through; the others always use 1. colorLine is
        // read only in the gradient-area style, so 0 is passed here.
        drawPriceData(ChartMetrics.ChartType.TYPE_LINE, context, context.getPriceRange(),
                drawer, colorUp, colorDown, 0, candleWidth,
                yOffsetTop, gridHeight, 0, periodCount);
    }

    public static void drawCandlePriceData(DrawChartContext context,
                                           ChartGraphics drawer, int colorUp, int colorDown, int candleWidth,
                                           int yOffsetTop, int gridHeight) {
        drawPriceData(ChartMetrics.ChartType.TYPE_CANDLE, context, context.getPriceRange(),
                drawer, colorUp, colorDown, 0, candleWidth,
                yOffsetTop, gridHeight, 0, 1);
    }

    public static void drawBarPriceData(DrawChartContext context,
                                        ChartGraphics drawer, int colorUp, int colorDown, int candleWidth,
                                        int yOffsetTop, int gridHeight) {
        drawPriceData(ChartMetrics.ChartType.TYPE_BAR, context, context.getPriceRange(),
                drawer, colorUp, colorDown, 0, candleWidth,
                yOffsetTop, gridHeight, 0, 1);
    }

    public static void drawAreaPriceData(DrawChartContext context,
                                         ChartGraphics drawer, int colorFill, int candleWidth,
                                         int yOffsetTop, int gridHeight, int yOffsetBottom) {
        // colorFill is passed as both up and down colour, so every slice has the same colour.
        drawPriceData(ChartMetrics.ChartType.TYPE_AREA, context, context.getPriceRange(),
                drawer, colorFill, colorFill, 0, candleWidth,
                yOffsetTop, gridHeight, yOffsetBottom, 1);
    }

    public static void drawGradientAreaPriceData(@Nonnull DrawChartContext context, @Nonnull ChartGraphics drawer,
                                                 int colorUp, int colorDown, int colorLine, int candleWidth,
                                                 int yOffsetTop, int gridHeight, int yOffsetBottom) {
        drawPriceData(ChartMetrics.ChartType.TYPE_GRADIENT_AREA, context, context.getPriceRange(),
                drawer, colorUp, colorDown, colorLine, candleWidth,
                yOffsetTop, gridHeight, yOffsetBottom, 1);
    }

    /*
     * Volume data
     */

    public static void drawVolumeWithGradient(DrawChartContext context,
                                              ChartGraphics drawer, ChartMetrics metrics, int candleWidth,
                                              int gridHeight) {
        // Draws one volume bar per visible index, from the volume's y down to gridHeight. Nothing
        // is drawn when the volume range is not scaled properly.
        int firstIndex = context.firstIndex();
        int lastIndex = context.lastIndex();
        if (firstIndex == lastIndex) {
            return;
        }
        VolumeRange volumeRange = context.getVolumeRange();
        if (!volumeRange.scaledProperly()) {
            return;
        }
        ChartDataSource dataSource = context.dataSource();
        int[] studyMetrics = getCandleMetrics(candleWidth);
        int gapWidth = studyMetrics[0];
        int gapFirstHalf = studyMetrics[1];

        boolean gradient = false;
        int colorVolumeTop = metrics.getColorVolumeTop();
        int colorVolumeBottom = metrics.getColorVolumeBottom();
        // A gradient is used only when the top and bottom colours differ; equal colours give a
        // plain fill.
        if (colorVolumeTop != colorVolumeBottom) {
            gradient = true;
        }
        boolean drawVolumeHead = metrics.shouldDrawVolumeHead();

        int colorVolumeHead = metrics.getColorVolumeHead();
        // Same x formula as the price routines, so volume bars line up under the candles.
        int x = candleWidth * firstIndex + gapFirstHalf + gapWidth;
        while (firstIndex < lastIndex) {
            int yVol = volumeRange.getYbyPrice(dataSource.getVolume(firstIndex), gridHeight);
            if (gradient) {
                drawer.setGradient(colorVolumeTop, colorVolumeBottom);
                drawer.fillGradientRect(x - gapFirstHalf, yVol, x + gapFirstHalf, gridHeight);
            } else {
                drawer.setColor(colorVolumeTop);
                drawer.fillRect(x - gapFirstHalf, yVol, x + gapFirstHalf, gridHeight);
            }
            if (drawVolumeHead) {
                drawer.setColor(colorVolumeHead);
                // The head rectangle has equal top and bottom at the bar's top edge; how thick it
                // appears depends on the ChartGraphics implementation.
                drawer.fillRect(x - gapFirstHalf, yVol, x + gapFirstHalf, yVol);
            }
            firstIndex += 1;
            x += candleWidth;
        }
    }

    /*
     * Grid
     */

    public static void drawHorizontalGrid(HorizontalGridContext context) {
        // Draws one horizontal line per value label, starting at the lowest label and stepping up
        // by the label step. The loop ends only when a label maps above the grid top, which needs
        // getYbyPrice to give smaller y for larger values.
        ValueRange range = context.getRange();
        if (!range.scaledProperly()) {
            return;
        }
        int gridHeight = context.getGridHeight();
        int colorAxis = context.getMetrics().getColorAxis();
        int colorAxisFont = context.getMetrics().getColorAxisFont();
        int strHeight = context.getDrawer().getStringHeight("0.00"); //$NON-NLS$
        // Top alignment doubles the text height given to calculateLabels, and through yBeg -
        // strHeight / 2 it also lifts each label a full text height above its line instead of
        // half.
        if (context.getMetrics().getValueLabelVerticalAlignment() == ChartMetrics.ValueLabelAlignment.VERTICAL_ALIGN_TOP) {
            strHeight *= 2;
        }
        RangeLabelsContext labels = range.calculateLabels(gridHeight, strHeight, context.getSource().getInstrumentPrecision());
        // When no labels can be computed, no grid lines are drawn either.
        if (labels == null) {
            return;
        }
        double label = labels.getLowestLabel();
        int gridTopOffset = context.getTopOffset();
        int yBeg = gridTopOffset + range.getYbyPrice(label, gridHeight);
        int x2 = context.getGridWidth() - 1;
        // Labels start 5 pixels right of the last grid column.
        int xPozLabel = x2 + 5;
        while (yBeg >= gridTopOffset) {
            context.getDrawer().setColor(colorAxis);
            if (context.isGridLinesDashed()) {
                context.getDrawer().drawDashedLine(0, yBeg, x2, yBeg);
            } else {
                context.getDrawer().drawLine(0, yBeg, x2, yBeg);
            }
            if (context.isDrawLabels()) {
                String str = context.getLabelText(label);
                context.getDrawer().setColor(colorAxisFont);
                context.getDrawer().drawString(xPozLabel, yBeg - strHeight/2, str);
            }
            label += labels.getLabelStep();
            yBeg = gridTopOffset + range.getYbyPrice(label, gridHeight);
        }

    }

    /**
     * Draws the same value labels as drawHorizontalGrid, at the same positions, but without grid
     * lines and over a background strip right of the grid.
     */
    public static void drawHorizontalLabels(HorizontalGridContext context) {
        ValueRange range = context.getRange();
        if (!range.scaledProperly()) {
            return;
        }
        int gridWidth = context.getGridWidth();
        int gridHeight = context.getGridHeight();
        int gridTopOffset = context.getTopOffset();
        int colorAxisFont = context.getMetrics().getColorAxisFont();
        int colorLabelsBackground = context.getMetrics().getColorLabelsBackground();
        ChartGraphics drawer = context.getDrawer();

        drawer.setColor(colorLabelsBackground);
        // The strip is filled before the labels == null check, so it is painted even when no
        // labels are drawn.
        drawer.fillRect(gridWidth, 0, gridWidth + context.getLabelAreaWidth(), gridHeight + context.getBottomOffset());

        int strHeight = drawer.getStringHeight("0.00"); //$NON-NLS$
        if (context.getMetrics().getValueLabelVerticalAlignment() == ChartMetrics.ValueLabelAlignment.VERTICAL_ALIGN_TOP) {
            strHeight *= 2;
        }
        RangeLabelsContext labels = range.calculateLabels(gridHeight, strHeight, context.getSource().getInstrumentPrecision());
        if (labels == null) {
            return;
        }
        double label = labels.getLowestLabel();
        int yBeg = gridTopOffset + range.getYbyPrice(label, gridHeight);
        int xPozLabel = (gridWidth - 1) + 5;
        while (yBeg >= gridTopOffset) {
            String str = context.getLabelText(label);
            drawer.setColor(colorAxisFont);
            drawer.drawString(xPozLabel, yBeg - strHeight/2, str);
            label += labels.getLabelStep();
            yBeg = gridTopOffset + range.getYbyPrice(label, gridHeight);
        }
    }

    /**
     * A coloured piece of legend text; NEWLINE is the gap marker between label groups.
     */
    private static class Label {
        /**
         * Recognised by identity, and its text is null, so callers must check isNewLine before
         * reading text, as drawLabelList does.
         */
        static final Label NEWLINE = new Label(null, 0);

        final String text;
        final int color;

        Label(String text, int color) {
            this.text = text;
            this.color = color;
        }

        boolean isNewLine() {
            // Identity comparison: another Label built with null text and colour 0 is not treated
            // as a marker.
            return this == NEWLINE;
        }
    }
}
