/*
 * Draws the portfolio overlay on the price grid, in order. First comes a dashed direction-colored
 * line at every item's y, with solid edge lines and a filled band for a shifted order. Next comes
 * one bubble per stack, pushed down so no two overlap. Then comes the bubble of the last shifted
 * item. Last, the items of the first expanded stack with more than one item get one bubble each,
 * and their expanded y is stored. Item y values are relative to the grid, and topOffset is added
 * before drawing.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.model.chart.ChartMetrics;
import com.fenvetro.dxmarket.client.model.chart.HorizontalGridContext;
import com.fenvetro.dxmarket.client.model.chart.ValueRange;
import com.fenvetro.pipestone.common.api.Decimal;

import java.util.ArrayList;
import java.util.List;

public class DefaultPortfolioChartDrawer implements PortfolioChartDrawer {

    /**
     * Bit flags, so BUBBLE_MIX, with both bits set, marks a bubble holding orders and positions.
     */
    private final static int BUBBLE_POSITION = 0x01;
    private final static int BUBBLE_ORDER = 0x02;
    private final static int BUBBLE_MIX = BUBBLE_POSITION | BUBBLE_ORDER;

    @Override
    public boolean isChartCoordinates() {
        return false;
    }

    @Override
    public void drawPortfolio(HorizontalGridContext context, List<PortfolioItemsStack> stacks, PortfolioItemDescriptionBuilder builder) {

        final ValueRange range = context.getRange();
        // With an improperly scaled range nothing at all is drawn.
        if (!range.scaledProperly()) {
            return;
        }
        final int topOffset = context.getTopOffset();
        final ChartMetrics metrics = context.getMetrics();
        final int portfolioDirectionDownColor = metrics.getPortfolioDirectionDownColor();
        final int portfolioDirectionUpColor = metrics.getPortfolioDirectionUpColor();
        final int portfolioBubbleContourColor = metrics.getPortfolioBubbleContourColor();
        final int portfolioBubbleShadowColor = metrics.getPortfolioBubbleShadowColor();
        final int portfolioBubbleBackgroundDownColor = metrics.getPortfolioBubbleBackgroundDownColor();
        final int portfolioBubbleBackgroundUpColor = metrics.getPortfolioBubbleBackgroundUpColor();
        final int portfolioFontColor = metrics.getPortfolioFontColor();
        final int portfolioHighlightedBuyBackgroundColor = metrics.getPortfolioHighlightedBuyBackgroundColor();
        final int portfolioHighlightedSellBackgroundColor = metrics.getPortfolioHighlightedSellBackgroundColor();
        final int portfolioAttachedLinesBuyColor = metrics.getPortfolioAttachedLinesBuyColor();
        final int portfolioAttachedLinesSellColor = metrics.getPortfolioAttachedLinesSellColor();
        final int portfolioBubbleGapPixels = metrics.getPortfolioBubbleGapPixels();

        final ChartGraphics drawer = context.getDrawer();

        final int gridHeight = context.getGridHeight();
        final int stringHeight = drawer.getStringHeight("0.00");
        // A label height of two text lines, measured on the sample string "0.00".
        final int h = 2 * stringHeight;
        // Right edge of the grid; lines run from here back to x 0.
        final int w = context.getGridWidth() - 1;

        final BubbleDescriptor bubbleDescriptor =
            new BubbleDescriptor(drawer, w, h, portfolioBubbleGapPixels, portfolioFontColor, portfolioBubbleShadowColor, portfolioBubbleContourColor);

        // If several items are shifted, the last one met wins.
        PreparedPortfolioItem highlightedPortfolioItem = null;
        PortfolioItemsStack highlightedStack = null;

        // item type 1 is an order, direction 1 is buy
        for (PortfolioItemsStack stack : stacks) {
            final int count = stack.getItems().size();
            for (int i = 0; i < count; i++) {
                final DefaultPreparedPortfolioItem item = (DefaultPreparedPortfolioItem) stack.getItems().get(i);
                if (item.isShifted()) {
                    if (item.getValue().getType() == 1) {
                        drawer.setColor(item.getValue().getDirection() == 1
                            ? portfolioAttachedLinesBuyColor : portfolioAttachedLinesSellColor);

                        final int p1 = item.getMinY();
                        final int p2 = item.getMaxY();

                        // Integer.MAX_VALUE marks an absent edge. An edge is drawn only when
                        // clamping left it unchanged, so edges outside the grid are not drawn.
                        if (p1 != Integer.MAX_VALUE) {
                            int y = bound(p1, topOffset, gridHeight);
                            if (y == topOffset + p1) {
                                drawer.drawLine(w, y, 0, y);
                            }
                        }

                        if (p2 != Integer.MAX_VALUE) {
                            int y = bound(p2, topOffset, gridHeight);
                            if (y == topOffset + p2) {
                                drawer.drawLine(w, y, 0, y);
                            }
                        }

                        drawer.setColor(item.getValue().getDirection() == 1
                            ? portfolioHighlightedBuyBackgroundColor : portfolioHighlightedSellBackgroundColor);

                        // An absent edge falls back to the item's own y, so the band can shrink to
                        // a single row.
                        int minY = p1 == Integer.MAX_VALUE ? item.getY() : p1;
                        int maxY = p2 == Integer.MAX_VALUE ? item.getY() : p2;
                        drawer.fillRect(0, bound(minY, topOffset, gridHeight), w, bound(maxY, topOffset, gridHeight));
                    }
                    highlightedPortfolioItem = item;
                    highlightedStack = stack;
                }
                drawer.setColor(item.getValue().getDirection() == 1 ? portfolioDirectionUpColor :
                    portfolioDirectionDownColor);
                int y = bound(item.getY(), topOffset, gridHeight);
                drawer.drawDashedLine(w, y, 0, y);
            }
        }

        int lastY = Integer.MIN_VALUE;
        for (PortfolioItemsStack stack : stacks) {
            final ArrayList<PreparedPortfolioItem> items = stack.getItems();
            final int count = items.size();
            // Expanded stacks other than the highlighted one are drawn in the last pass. A
            // highlighted stack of one item is drawn only in the highlighted pass.
            if ((highlightedStack != stack && stack.isExpanded()) || (highlightedStack == stack && count == 1)) {
                continue;
            }
            // draw bubble
            int y = topOffset + (stack.getFrom() + stack.getTo()) / 2;
            // Each bubble sits at its stack's center, or h + gap below the previous bubble if that
            // is lower. With h 20 and gap 4, centers 100 and 110 end up at 100 and 124.
            lastY = Math.max(lastY + h + portfolioBubbleGapPixels, y);

            int bgColorGradient = -1;
            int bgColor = -1;
            String val = null;

            for (int i = 0; i < count; i++) {
                final PreparedPortfolioItem item = items.get(i);
                if (item == highlightedPortfolioItem) {
                    continue;
                }
                // The first non-highlighted item gives its own text. A second one replaces it with
                // the stack summary.
                if (val != null) {
                    val = builder.toStackString(items);
                    break;
                }
                val = builder.toString(item.getValue());
            }

            int direction = -1;
            for (final PreparedPortfolioItem item : items) {
                if (item == highlightedPortfolioItem) {
                    continue;
                }
                // One direction gives the up or down background. Mixed directions give the up
                // color with a down gradient.
                if (direction == -1) {
                    direction = item.getValue().getDirection();
                    bgColor = direction == 1 ?
                        portfolioBubbleBackgroundUpColor : portfolioBubbleBackgroundDownColor;
                } else if (direction != item.getValue().getDirection()) {
                    bgColorGradient = portfolioBubbleBackgroundDownColor;
                    bgColor = portfolioBubbleBackgroundUpColor;
                    break;
                }
            }
            int type = -1;
            for (PreparedPortfolioItem item : items) {
                if (item == highlightedPortfolioItem) {
                    continue;
                }
                // The same item type for all gives that bubble type, and a mix gives BUBBLE_MIX.
                if (type == -1) {
                    type = getBubbleType(item.getValue());
                } else if (type != getBubbleType(item.getValue())) {
                    type = BUBBLE_MIX;
                    break;
                }
            }
            bubbleDescriptor.setType(type);
            bubbleDescriptor.setBgColor(bgColor);
            bubbleDescriptor.setBgColorGradient(bgColorGradient);
            bubbleDescriptor.setDescription(val);
            bubbleDescriptor.setWidthShift(0);
            bubbleDescriptor.setY(lastY);

            drawBubble(bubbleDescriptor);
        }

        if (highlightedPortfolioItem != null) {

            int type;

            final PortfolioItem item = highlightedPortfolioItem.getValue();
            type = getBubbleType(item);

            int bgColor = item.getDirection() == 1 ?
                portfolioBubbleBackgroundUpColor : portfolioBubbleBackgroundDownColor;
            int gridPriceScale = context.getSource().getInstrumentPrecision();

            // Clamped to 0..gridHeight before topOffset is added.
            int y = Math.max(0, Math.min(highlightedPortfolioItem.getY(), gridHeight));

            String value;
            // An order shows the price at its current y, rounded to the instrument precision. A
            // position shows its usual description.
            if (item.getType() == 1) {
                double price = range.getPriceByY(y, gridHeight);
                value = Decimal.toString(Decimal.compose(price, gridPriceScale, gridPriceScale));
            } else {
                value = builder.toString(highlightedPortfolioItem.getValue());
            }

            bubbleDescriptor.setType(type);
            bubbleDescriptor.setBgColor(bgColor);
            bubbleDescriptor.setBgColorGradient(-1);
            bubbleDescriptor.setDescription(value);
            // An order bubble is narrowed by half the grid width.
            bubbleDescriptor.setWidthShift(item.getType() == 1 ? w / 2 : 0);
            bubbleDescriptor.setY(y + topOffset);

            drawBubble(bubbleDescriptor);
        }

        for (PortfolioItemsStack stack : stacks) {
            if (!stack.isExpanded()) {
                continue;
            }
            final ArrayList<PreparedPortfolioItem> items = stack.getItems();
            final int size = items.size();
            if (size <= 1) {
                continue;
            }
            int step = h + portfolioBubbleGapPixels;
            int sliceHeight = step * (size - 1);
            // Center of the bottom bubble. With step 24 and three items, sliceHeight is 48, and a
            // stack centered at 100 places bubbles at 124, 100 and 76.
            int expandedY = topOffset + (stack.getFrom() + stack.getTo()) / 2 + sliceHeight / 2;

            // force fit if needed
            final int btY = topOffset + gridHeight;
            // A column overflowing the bottom starts at the grid bottom. One overflowing the top
            // is pushed down until its top bubble sits at topOffset.
            if (expandedY > btY) {
                expandedY = btY;
            } else if (expandedY - sliceHeight < topOffset) {
                expandedY = topOffset + sliceHeight;
            }

            int y = expandedY;
            // Runs from the last item upward, so the last item is at the bottom. Each item stores
            // its bubble center through setExpandedY.
            for (int i = size - 1; i >= 0; i--) {
                final DefaultPreparedPortfolioItem item = (DefaultPreparedPortfolioItem) items.get(i);
                item.setExpandedY(y);
                final PortfolioItem portfolioItem = item.getValue();
                int bgColor = portfolioItem.getDirection() == 1 ?
                    portfolioBubbleBackgroundUpColor : portfolioBubbleBackgroundDownColor;
                String s = builder.toString(portfolioItem);
                bubbleDescriptor.setType(getBubbleType(portfolioItem));
                bubbleDescriptor.setBgColor(bgColor);
                bubbleDescriptor.setBgColorGradient(-1);
                bubbleDescriptor.setDescription(s);
                bubbleDescriptor.setWidthShift(30);
                bubbleDescriptor.setY(y);

                drawBubble(bubbleDescriptor);
                y -= step;
            }

            // draw only one expanded
            break;
        }
    }

    private static int getBubbleType(PortfolioItem portfolioItem) {
        final int type;
        switch (portfolioItem.getType()) {
            case 1: { // order
                type = BUBBLE_ORDER;
                break;
            }
            case 2: { // position
                type = BUBBLE_POSITION;
                break;
            }
            default:
                // Any item type other than 1 or 2 throws.
                throw new IllegalArgumentException("No such item type = " + portfolioItem.getType());
        }
        return type;
    }

    private static void drawBubble(BubbleDescriptor bubbleDescriptor) {
        // draw rounded rectangle
        ChartGraphics drawer = bubbleDescriptor.getDrawer();
        int shadowColor = bubbleDescriptor.getShadowColor();
        int bgColorGradient = bubbleDescriptor.getBgColorGradient();
        int bgColor = bubbleDescriptor.getBgColor();
        int lineColor = bubbleDescriptor.getLineColor();
        int gapSize = bubbleDescriptor.getGapSize();
        int labelHeight = bubbleDescriptor.getLabelHeight();
        // Corner radius is a fifth of the label height.
        final int r = labelHeight / 5;
        final int sw = drawer.getStringWidth(bubbleDescriptor.getDescription());
        int gap = 3;
        // Right edge of the bubble. Both w and h here are edge coordinates, and h is the bottom, y
        // + labelHeight.
        final int w = bubbleDescriptor.getWidth() - gapSize * gap - bubbleDescriptor.getWidthShift();
        int y = bubbleDescriptor.getY() - labelHeight / 2;
        int h = y + labelHeight;

        final int rw = w - sw;
        int by = y;
        int bh = h;
        final int brw = rw - gapSize * 2;
        // rw is where the text area starts and bw is the bubble's left edge. With width 300, gap
        // 4, shift 0, text width 60 and label height 20, this gives r 4, w 288, rw 228 and bw 212.
        final int bw = brw - r * 2;

        // rounded rect mode: 1 outline/shadow, 2 plain fill, 3 gradient fill
        switch (bubbleDescriptor.getType()) {
            case BUBBLE_POSITION:
                // Each shape draws its shadow one pixel lower first, then the fill, then the
                // outline on top.
                drawer.setColor(shadowColor);
                drawer.reversedRoundedRect(1, bw, by + 1, w, bh + 1, r);
                drawer.setColor(bgColor);
                int fillMode = 2;
                if (bgColorGradient != -1) {
                    drawer.setGradient(bgColor, bgColorGradient);
                    fillMode = 3;
                }
                drawer.reversedRoundedRect(fillMode, bw, by, w, bh, r);
                drawer.setColor(lineColor);
                drawer.reversedRoundedRect(1, bw, by, w, bh, r);
                break;

            case BUBBLE_ORDER:
                drawer.setColor(shadowColor);
                drawer.fillRoundedRect(bw, by + 1, w, bh + 1, r);
                if (bgColorGradient != -1) {
                    drawer.setGradient(bgColor, bgColorGradient);
                    drawer.fillGradientRoundedRect(bw, by, w, bh, r);
                } else {
                    drawer.setColor(bgColor);
                    drawer.fillRoundedRect(bw, by, w, bh, r);
                }
                drawer.setColor(lineColor);
                drawer.drawRoundedRect(bw, by, w, bh, r);
                break;

            case BUBBLE_MIX:
                drawer.setColor(shadowColor);
                drawer.horizontalMixedRoundedRect(1, bw, by + 1, w, bh + 1, r);
                drawer.setColor(bgColor);
                int mode = 2;
                if (bgColorGradient != -1) {
                    drawer.setGradient(bgColor, bgColorGradient);
                    mode = 3;
                }
                drawer.horizontalMixedRoundedRect(mode, bw, by, w, bh, r);
                drawer.setColor(lineColor);
                drawer.horizontalMixedRoundedRect(1, bw, by, w, bh, r);
                break;
        }

        drawer.setColor(bubbleDescriptor.getFontColor());
        // Text starts gap + r left of rw, which is 220 in the example above.
        drawer.drawString(rw - gapSize - r, y + gapSize / 2, bubbleDescriptor.getDescription());
    }

    private int bound(int y, int topOffset, int gridHeight) {
        // Clamps into 0..gridHeight and then adds topOffset. With topOffset 10 and gridHeight 200,
        // -5 gives 10, 250 gives 210 and 50 gives 60.
        return topOffset + Math.max(0, Math.min(y, gridHeight));
    }
}
