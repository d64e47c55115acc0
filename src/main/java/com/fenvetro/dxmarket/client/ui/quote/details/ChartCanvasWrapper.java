/*
 * Adapts the ChartGraphics drawing calls onto an Android Canvas, keeping one stroke, dashed, text,
 * fill, gradient and dot Paint plus a reused Rect, RectF and Path. Callers must pass the Canvas
 * and size through startDraw(Canvas,int,int) before any draw method, because every draw call uses
 * the stored canvas; the no-argument startDraw throws. setColor recolours every paint except the
 * gradient paint. The gradient paint takes its shader from setGradient or from the type-3 shape
 * calls.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;

import com.fenvetro.dxmarket.client.model.chart.ChartGraphics;
import com.fenvetro.dxmarket.client.util.UIUtils;

public class ChartCanvasWrapper implements ChartGraphics {
	
	/**
	 * Scratch objects shared by the rect, rounded-rect and quadrangle calls; each call overwrites
	 * them before use, so nothing carries over between draws.
	 */
	private final Rect tmpRect = new Rect();
	private final RectF tmpRectF = new RectF();
	private final Path path = new Path();
	private final Paint linePaint = new Paint();
	private final Paint dashedLinePaint;
	private final Paint textPaint;
	private final Paint fillPaint;
	private final Paint gradientPaint;
	private final Paint dotPaint;
	private final float lastLineEndpointRadius;

	/**
	 * Set only by startDraw(Canvas,int,int); every draw and translate call dereferences it.
	 */
	protected Canvas c;

	private int width;
	private int height;
	/**
	 * Last colour applied to the plain paints; it starts at 0, which is why the constructor calls
	 * doChangeColor directly, since setColor(0) would be skipped.
	 */
	private int color;
	private int gradColor1;
	private int gradColor2;
	/**
	 * Bottom of the vertical gradient built by updateLinearGradient; 0 until
	 * setLinearGradientHeight is called.
	 */
	private int linearGradientHeight;


	/**
	 * @param lineWidth Line Width
	 * @param lastLineEndpointRadius Last Line Endpoint Radius
	 * @param fontFamily Text Font Family
	 */
	public ChartCanvasWrapper(float lineWidth, float lastLineEndpointRadius, String fontFamily) {
		linePaint.setAntiAlias(true);
		linePaint.setStyle(Paint.Style.STROKE);
		linePaint.setStrokeWidth(lineWidth);
		linePaint.setStrokeJoin(Paint.Join.ROUND);
		linePaint.setStrokeCap(Paint.Cap.ROUND);

		dashedLinePaint = newDashedLinePaint(lineWidth);

		textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		textPaint.setStyle(Paint.Style.FILL);
		textPaint.setStrokeWidth(0);

		Typeface tf = Typeface.create(fontFamily, Typeface.NORMAL);
		textPaint.setTypeface(tf);

		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

		gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG); // during drawing a gradient with dithering
		gradientPaint.setDither(true);

		// Builds the first shader while linearGradientHeight is still 0, so the gradient spans no
		// height until setGradient runs again after setLinearGradientHeight.
		setGradient(0, 0);

		dotPaint = new Paint();
		dotPaint.setAntiAlias(true);
		dotPaint.setStyle(Paint.Style.FILL);

		this.lastLineEndpointRadius = lastLineEndpointRadius;

		// must be called after all paints are created
		doChangeColor(color);
	}

	public ChartCanvasWrapper(float lineWidth, float lastLineEndpointRadius) {
		this(lineWidth, lastLineEndpointRadius, "sans-serif");
	}

	protected Paint newDashedLinePaint(float lineWidth) {
		final Paint paint = new Paint();

		paint.setAntiAlias(true);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(lineWidth);
		// Five pixels drawn, five skipped, starting at phase 0.
		paint.setPathEffect(new DashPathEffect(new float[] {5, 5}, 0));

		return paint;
	}

	public void setLineWidth(float lineWidth) {
		linePaint.setStrokeWidth(lineWidth);
	}
	public float getLineWidth() {
		return linePaint.getStrokeWidth();
	}

	@Override
	public void startDraw() {
		// Fails fast, since without a Canvas there is nothing to draw on and width and height stay
		// unset.
		throw new IllegalStateException("Context must be properly initialized with startDraw(Canvas,int,int)");
	}

	public void startDraw(Canvas canvas, int width, int height) {
		this.c = canvas;
		
		this.width = width;
		this.height = height;
	}

	@Override
	public void endDraw() {
		// NOP
	}

	@Override
	public int getWidth() {
		return width;
	}

	@Override
	public int getHeight() {
		return height;
	}

	@Override
	public void drawLine(int x1, int y1, int x2, int y2) {
		c.drawLine(x1, y1, x2, y2, linePaint);
	}

	@Override
	public void drawLines(float[] pts) {
		c.drawLines(pts, linePaint);
	}

	@Override
	public void drawDashedLine(int x1, int y1, int x2, int y2) {
		final Path path = new Path();
		
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		
		c.drawPath(path, dashedLinePaint);
	}
	
	@Override
	public void drawRect(int x1, int y1, int x2, int y2) {
		c.drawRect(UIUtils.updateRect(tmpRect, x1, y1, x2, y2), linePaint);
	}

	@Override
	public void fillRect(int x1, int y1, int x2, int y2) {
		c.drawRect(UIUtils.updateRect(tmpRect, x1, y1, x2, y2), fillPaint);
	}

	@Override
	public void drawRoundedRect(int x1, int y1, int x2, int y2, int r) {
		final RectF rect = UIUtils.updateRect(tmpRectF, x1, y1, x2, y2);
		
		c.drawRoundRect(rect, r, r, linePaint);
	}

	@Override
	public void fillGradientRect(int x1, int y1, int x2, int y2) {
		c.drawRect(UIUtils.updateRect(tmpRect, x1, y1, x2, y2), gradientPaint);
	}
	@Override
	public void fillRoundedRect(int x1, int y1, int x2, int y2, int r) {
		final RectF rect = UIUtils.updateRect(tmpRectF, x1, y1, x2, y2);
		
		c.drawRoundRect(rect, r, r, fillPaint);
	}

	@Override
	public void fillGradientRoundedRect(int x1, int y1, int x2, int y2, int r) {
		final RectF rect = UIUtils.updateRect(tmpRectF, x1, y1, x2, y2);
		
		c.drawRoundRect(rect, r, r, gradientPaint);
	}
	
	@Override
	public void fillTriangle(int x1, int y1, int x2, int y2, int x3, int y3) {
		final Path path = new Path();
		
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.lineTo(x1, y1);
		
		c.drawPath(path, fillPaint);
	}
	
	@Override
	public void drawString(int x1, int y1, String str) {
		final Paint.FontMetrics fm = textPaint.getFontMetrics();
		
		// Treats y1 as the top of the text line: fm.top is negative, so subtracting it moves the
		// baseline down, e.g. with top -20 and y1 100 the baseline lands at 120.
		c.drawText(str, x1 - fm.leading, y1 - fm.top, textPaint);
	}
	
	@Override
	public void drawLastLineEndpoint(int x1, int y1) {
		c.drawCircle(x1, y1, lastLineEndpointRadius, dotPaint);
	}
	
	public float getTextSize() {
		return textPaint.getTextSize();
	}
	public void setTextSize(float textSize) {
		textPaint.setTextSize(textSize);
	}

	@Override
    public int getStringWidth(String str) {
        // Truncates the float advance toward zero, so 37.9 becomes 37.
        return (int) textPaint.measureText(str);
    }
    
    @Override
    public int getStringHeight(String str) {
    	// Measures the inked bounds of these exact glyphs, so a string without ascenders or
    	// descenders reports less than the font's line height.
    	textPaint.getTextBounds(str, 0, str.length(), tmpRect);
    	
        return tmpRect.height();
    }
	
	@Override
	public void setColor(int color) {
		// Skips the five paint updates when the colour is unchanged.
		if (this.color != color) {
			doChangeColor(color);
		}
	}

	private void doChangeColor(int color) {
		this.color = color;

		linePaint.setColor(color);
		fillPaint.setColor(color);
		textPaint.setColor(color);
		dashedLinePaint.setColor(color);
		dotPaint.setColor(color);
	}

	@Override
	public void setGradient(int color1, int color2) {
		this.gradColor1 = color1;
		this.gradColor2 = color2;

		// The shader reads linearGradientHeight now, so setLinearGradientHeight has no visible
		// effect until the next setGradient.
		updateLinearGradient();
	}

	@Override
	public boolean isDrawMultipleLinesSupported() {
		return true;
	}
	
	@Override
	public void translate(int dx, int dy) {
		c.translate(dx, dy);
	}

	@Override
	public void reversedRoundedRect(int type, int x, int y, int width, int height, int round) {
		// All four corner flags are true, so every corner is a concave arc centred on the corner
		// point.
		final Paint paint = preparePaintByType(type, x, y, width);

		drawRoundedRectImpl(paint, x, y, width, height, round, true, true, true, true);
	}

	private Paint preparePaintByType(int type, int x, int y, int width) {
		Paint paint;

		// Type 2 fills, type 3 fills with a horizontal gradient from x to width along row y, and
		// any other value strokes with linePaint. The type-3 shader replaces the vertical one from
		// updateLinearGradient and stays on gradientPaint until setGradient runs again, so later
		// fillGradient calls use it too.
		switch (type) {
			case 2:
				paint = fillPaint;
				break;
			case 3:
				paint = gradientPaint;
				paint.setShader(new LinearGradient(x, y, width, y, gradColor1, gradColor2, Shader.TileMode.CLAMP));
				break;
			default:
				paint = linePaint;
				break;
		}
		return paint;
	}

	private void drawRoundedRectImpl(Paint paint, int x, int y, int width, int height, int round, boolean leftTop, boolean leftBottom, boolean rightBottom, boolean rightTop) {
		// Traces the outline from the top edge down the left side, along the bottom and up the
		// right side, with one arc per corner; width and height serve as the right and bottom
		// coordinates, not sizes. A true flag centres a 2r square on the corner and arcs clockwise
		// inward: top-left with r 10 at (0,0) runs from (10,0) to (0,10) around (0,0). A false
		// flag gives an ordinary convex corner.
		path.rewind();
		path.moveTo(x + round, y);
		path.arcTo(rect(x, y, round, leftTop, 1, 1), angle(0, leftTop), sweep(90, leftTop));
		path.lineTo(x, height - round);
		path.arcTo(rect(x, height, round, leftBottom, 1, -1), angle(270, leftBottom), sweep(90, leftBottom));
		path.lineTo(width - round, height);
		path.arcTo(rect(width, height, round, rightBottom, -1, -1), angle(180, rightBottom), sweep(90, rightBottom));
		path.lineTo(width, y + round);
		path.arcTo(rect(width, y, round, rightTop, -1, 1), angle(90, rightTop), sweep(90, rightTop));
		path.lineTo(x + round, y);
		c.drawPath(path, paint);
	}

	private RectF rect(int x, int y, int radius, boolean vertical, int xMult, int yMult) {
		// With vertical true the square is centred on (x, y); otherwise it starts at (x, y) and
		// extends 2r in the directions set by xMult and yMult, putting its centre inside the
		// shape.
		final int r2 = 2 * radius;
		return vertical
				? UIUtils.updateRect(tmpRectF, x - radius, y - radius, x + radius, y + radius)
				: UIUtils.updateRect(tmpRectF, x, y, x + xMult * r2, y + yMult * r2);
	}

	@Override
	public void horizontalMixedRoundedRect(int type, int x, int y, int w, int h, int r) {
		final Paint paint = preparePaintByType(type, x, y, w);

		// Left corners concave, right corners convex.
		drawRoundedRectImpl(paint, x, y, w, h, r, true, true, false, false);
	}

	@Override
	public void fillQuadrangle(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
		fillQuadrangleWithPaint(x1, y1, x2, y2, x3, y3, x4, y4, fillPaint);
	}

	@Override
	public void fillGradientQuadrangle(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4) {
		fillQuadrangleWithPaint(x1, y1, x2, y2, x3, y3, x4, y4, gradientPaint);
	}

	private void fillQuadrangleWithPaint(int x1, int y1, int x2, int y2, int x3, int y3, int x4, int y4, Paint paint) {
		path.rewind();
		path.moveTo(x1, y1);
		path.lineTo(x2, y2);
		path.lineTo(x3, y3);
		path.lineTo(x4, y4);
		// Joins the fourth point back to the first, so callers pass only the four vertices.
		path.close();

		c.drawPath(path, paint);
	}

	public void setLinearGradientHeight(int linearGradientHeight) {
		this.linearGradientHeight = linearGradientHeight;
	}

	private void updateLinearGradient() {
		// Vertical gradient from y 0 to linearGradientHeight in canvas coordinates, so translate
		// shifts it; CLAMP holds the end colours beyond that range.
		gradientPaint.setShader(new LinearGradient(0, 0, 0, linearGradientHeight, gradColor1, gradColor2, Shader.TileMode.CLAMP));
	}

	public Paint.FontMetrics getFontMetrics() {
		return textPaint.getFontMetrics();
	}

	private int angle(int baseAngle, boolean normal) {
		// A false flag moves the start back 90 degrees to reach the corner's start point on the
		// inward-centred oval: angle(0, false) is -90, the top of that oval.
		return baseAngle + (normal ? 0 : -90);
	}

	private int sweep(int baseAngle, boolean normal) {
		// A false flag runs the arc counter-clockwise, so the path keeps its direction of travel
		// around the shape.
		return normal ? baseAngle : -baseAngle;
	}

}
