package com.fenvetro.dxmarket.client.model.chart;

/**
 * One label on the time axis, carrying its text, its detail level, its step and where it is drawn.
 */
public class TimeAxisLabel {

    private String text;
    // serves as an detail level indicator
    private int scale;
    private int xPos;
    private int step;
    private double offset; // offset from the left candle edge to the left label point in pixels

    public TimeAxisLabel(String text, int scale, double offset, int step) {
        this.text = text;
        this.scale = scale;
        this.step = step;
        // The x position starts at zero and stays there until the layout pass calls setXPos.
        this.xPos = 0;
        this.offset = offset;
    }

    public double getOffset() {
        return offset;
    }

    public String getText() {
        return text;
    }

    public int getScale() {
        return scale;
    }

    public int getXPos() {
        return xPos;
    }

    public void setXPos(int xPos) {
        this.xPos = xPos;
    }

    public int getStep() {
        return step;
    }
}
