/*
 * Holds the inputs for drawing one bubble. The drawer, width, label height, gap and colors are
 * fixed at construction. Type, background colors, text, width shift and y are changed for each
 * bubble. One instance is reused for every bubble in a drawPortfolio call, so a caller must set
 * all the changing fields before each draw, or values from the previous bubble carry over.
 */
package com.fenvetro.dxmarket.client.model.chart.portfolio;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;

class BubbleDescriptor {

    /**
     * A BUBBLE_* flag that drawBubble switches on.
     */
    private int type;
    private final ChartGraphics drawer;
    private final int fontColor;
    private final int gapSize;
    private final int lineColor;
    private final int shadowColor;
    private int bgColor;
    /**
     * -1 means no gradient, and drawBubble then fills with bgColor alone.
     */
    private int bgColorGradient;
    private String description;
    private final int labelHeight;
    /**
     * Full width from which drawBubble finds the bubble's right edge.
     */
    private final int width;

    /**
     * Subtracted from the width, which moves the bubble's right edge to the left.
     */
    private int widthShift;
    /**
     * Vertical center of the bubble; drawBubble subtracts half the label height to get its top.
     */
    private int y;

    BubbleDescriptor(ChartGraphics drawer, int width, int labelHeight, int gapSize, int fontColor, int shadowColor, int lineColor) {
        this.drawer = drawer;
        this.width = width;
        this.labelHeight = labelHeight;
        this.gapSize = gapSize;
        this.fontColor = fontColor;
        this.shadowColor = shadowColor;
        this.lineColor = lineColor;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public void setBgColorGradient(int bgColorGradient) {
        this.bgColorGradient = bgColorGradient;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setWidthShift(int widthShift) {
        this.widthShift = widthShift;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getType() {
        return type;
    }

    public ChartGraphics getDrawer() {
        return drawer;
    }

    public int getFontColor() {
        return fontColor;
    }

    public int getLineColor() {
        return lineColor;
    }

    public int getShadowColor() {
        return shadowColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public int getBgColorGradient() {
        return bgColorGradient;
    }

    public String getDescription() {
        return description;
    }

    public int getLabelHeight() {
        return labelHeight;
    }

    public int getGapSize() {
        return gapSize;
    }

    public int getWidth() {
        return width;
    }

    public int getWidthShift() {
        return widthShift;
    }

    public int getY() {
        return y;
    }
}
