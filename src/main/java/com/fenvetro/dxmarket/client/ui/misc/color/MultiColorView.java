/*
 * A view that draws a horizontal row of rounded square swatches, one per color supplied by an
 * adapter. Each swatch is as wide as the view is tall, with a fixed gap between swatches.
 * onMeasure sizes the width to fit exactly that row, and setAdapter requests a new layout so the
 * width follows the color count.
 */
package com.fenvetro.dxmarket.client.ui.misc.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.fenvetro.dxmarket.client.model.chart.MultiColorViewAdapter;
import com.fenvetro.dxmarket.library.R;

public class MultiColorView extends View {

    public final Paint paint;
    public final RectF rect;
    public final float cornerRadius;
    public final float spacing;
    public MultiColorViewAdapter adapter;

    public MultiColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiColorView);
        // Corner radius and spacing both default to 2dp converted to pixels for the current
        // display density.
        int twoDp = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2.0F, context.getResources().getDisplayMetrics());
        cornerRadius = a.getDimensionPixelSize(R.styleable.MultiColorView_multiColorViewCornerRadius, twoDp);
        spacing = a.getDimensionPixelSize(R.styleable.MultiColorView_multiColorViewSpacing, twoDp);
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Each swatch is a square whose side equals the view's height.
        int singleWidth = getHeight();
        if (adapter == null || adapter.getColorsCount() <= 0)
            return;
        for (int i = 0, count = adapter.getColorsCount(); i < count; i++) {
            // Swatch i starts at (side + spacing) * i; with side 20 and spacing 4, swatch 2 spans
            // 48 to 68.
            rect.set((singleWidth + spacing) * i,
                    0,
                    (singleWidth + spacing) * i + singleWidth,
                    singleWidth);
            paint.setColor(adapter.getColor(i));
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int count = adapter != null ? adapter.getColorsCount() : 0;

        // Width is count swatches plus count - 1 gaps: 3 colors at height 20 with spacing 4 give
        // 60 + 8 = 68. With no adapter or no colors the width is 0. The height spec's size is
        // taken as is, whatever its mode.
        setMeasuredDimension(count > 0 ? count * h + (int) ((count - 1) * spacing) : 0, h);
    }

    public void setAdapter(MultiColorViewAdapter adapter) {
        this.adapter = adapter;
        requestLayout();
    }
}
