/*
 * Drawing surface for ChartCore: the colour or gradient set last applies to the primitives drawn
 * after it, coordinates are integer pixels from an origin that translate moves, and text is
 * measured with getStringWidth and getStringHeight. Rectangles and lines take two corner or end
 * points, not a width and height.
 */
package com.fenvetro.dxmarket.client.model.chart;

public interface ChartGraphics {
    public static final int TYPE_DRAW = 1;
    public static final int TYPE_FILL = 2;
    public static final int TYPE_GRADIENT = 3;

    public void setColor(int colorRgb);

    public void setGradient(int colorFrom, int colorTo);

    public int getWidth();

    public int getHeight();

    public void startDraw();

    public void endDraw();

    public void translate(int x, int y);

    public void drawLine(int x1, int y1, int x2, int y2);

    /**
     * Takes flat groups of four floats, x1, y1, x2, y2 per segment, as ChartCore fills them;
     * ChartCore calls it only when isDrawMultipleLinesSupported returns true.
     */
    public void drawLines(float[] coords);

    public void drawLastLineEndpoint(int x, int y);

    public void drawDashedLine(int x1, int y2, int x2, int y3);

    public void drawRect(int x1, int y1, int x2, int y2);

    public void drawRoundedRect(int x1, int y1, int x2, int y2, int arc);

    public void horizontalMixedRoundedRect(int x1, int y1, int x2, int y2, int a1, int a2);

    public void reversedRoundedRect(int x1, int y1, int x2, int y2, int a1, int a2);

    public void fillRect(int x1, int y1, int x2, int y2);

    public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3);

    public void fillRoundedRect(int x1, int y1, int x2, int y2, int arc);

    public void fillQuadrangle(int x1, int y1, int x2, int y2,
                               int x3, int y3, int x4, int y4);

    public void fillGradientRect(int x1, int y1, int x2, int y2);

    public void fillGradientRoundedRect(int x1, int y1, int x2, int y2, int arc);

    public void fillGradientQuadrangle(int x1, int y1, int x2, int y2,
                                       int x3, int y3, int x4, int y4);

    public void drawString(int x, int y, String str);

    public int getStringWidth(String str);

    public int getStringHeight(String str);

    /**
     * @return true if drawLines() method is supported by this ChartGraphics implementation, false otherwise
     */
    public boolean isDrawMultipleLinesSupported();
}
