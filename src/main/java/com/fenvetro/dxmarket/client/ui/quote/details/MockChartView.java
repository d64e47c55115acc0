/*
 * Draws a fixed grey sample line across the whole view, with one smoothed line per plot over it,
 * each in the palette colour for its plot's colour code. setStudyDescription replaces the plot
 * list and updatePlot edits one entry. Both trigger a redraw, and onDraw rebuilds every path from
 * the current view size.
 */
package com.fenvetro.dxmarket.client.ui.quote.details;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.impl.DefaultRectangleChartPalette;
import com.fenvetro.mobile.dxplatform.api.studies.StudyDescriptionTO;
import com.fenvetro.mobile.dxplatform.api.studies.StudyPlotTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Preview of a study on the study settings screen: a fixed sample price line and, for each of the
 * study's plots, a line in the plot's colour (plot i drawn as a moving average of the sample over
 * 3 + 2*i points).
 */
public class MockChartView extends View {

    /**
     * Values lie between 0.42 and 0.82, inside 0..1, so line maps each one onto the view height:
     * at height 100, 0.42 sits at y = 58.
     */
    private static final float[] SAMPLE = {
        0.42f, 0.48f, 0.45f, 0.55f, 0.52f, 0.60f, 0.58f, 0.66f, 0.61f, 0.57f,
        0.63f, 0.70f, 0.68f, 0.74f, 0.69f, 0.65f, 0.71f, 0.78f, 0.75f, 0.82f
    };

    private final DefaultRectangleChartPalette palette = new DefaultRectangleChartPalette();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<StudyPlotTO> plots = new ArrayList<>();

    public MockChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    public void setStudyDescription(StudyDescriptionTO description) {
        plots.clear();
        for (Object plot : description.getPlots()) {
            // Each plot is cast, so an element of any other type fails here with a
            // ClassCastException.
            plots.add((StudyPlotTO) plot);
        }
        invalidate();
    }

    /**
     * Replaces the plot at index (after an edit of its colour) and redraws.
     */
    public void updatePlot(StudyPlotTO plot, int index) {
        // Pads the list with copies of the given plot so that set below cannot run past the end;
        // index 4 on an empty list adds five copies, then sets index 4.
        while (plots.size() <= index) {
            plots.add(plot);
        }
        plots.set(index, plot);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setColor(Color.GRAY);
        canvas.drawPath(line(SAMPLE), paint);
        for (int i = 0; i < plots.size(); i++) {
            paint.setColor(palette.getColorByCode(plots.get(i).getColor()));
            canvas.drawPath(line(movingAverage(3 + 2 * i)), paint);
        }
    }

    private static float[] movingAverage(int window) {
        float[] result = new float[SAMPLE.length];
        float sum = 0;
        for (int i = 0; i < SAMPLE.length; i++) {
            sum += SAMPLE[i];
            if (i >= window) {
                sum -= SAMPLE[i - window];
            }
            // Until the window fills, the sum is divided by the count so far: with window 3 this
            // gives 0.42, then (0.42+0.48)/2 = 0.45, and at i = 3 it gives (1.90-0.42)/3 ≈ 0.493.
            result[i] = sum / Math.min(i + 1, window);
        }
        return result;
    }

    private Path line(float[] values) {
        Path path = new Path();
        // Twenty values give nineteen steps, so the last point lands on the right edge.
        float step = getWidth() / (float) (values.length - 1);
        for (int i = 0; i < values.length; i++) {
            float y = getHeight() * (1 - values[i]);
            if (i == 0) {
                path.moveTo(0, y);
            } else {
                path.lineTo(i * step, y);
            }
        }
        return path;
    }
}
