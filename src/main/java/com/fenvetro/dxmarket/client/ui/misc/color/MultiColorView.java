package com.fenvetro.dxmarket.client.ui.misc.color;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import app.ui.Attrs;
import app.ui.ColorAdapter;
import app.ui.DensityUtils;

/**
 * Draws one rounded square per adapter color in a horizontal row. Each square's side equals the
 * view height.
 */
public class MultiColorView extends View {

    public final Paint paint;
    public final RectF rect;
    public final float cornerRadius;
    public final float spacing;
    public ColorAdapter adapter;

    public MultiColorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Software layer rendering is set for the whole view.
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        TypedArray a = context.obtainStyledAttributes(attrs, Attrs.multiColorView);
        cornerRadius = a.getDimensionPixelSize(Attrs.multiColorViewCornerRadius, DensityUtils.dpToPx(context, 2.0F));
        spacing = a.getDimensionPixelSize(Attrs.multiColorViewSpacing, DensityUtils.dpToPx(context, 2.0F));
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);

        rect = new RectF();
    }

    @Override
    public void onDraw(Canvas canvas) {
        int singleWidth = getHeight();
        if (adapter == null || adapter.getCount() <= 0)
            return;
        for (int i = 0, count = adapter.getCount(); i < count; i++) {
            // Square i starts at i times (side plus spacing). For example, height 20 and spacing 4
            // puts square 2 at x from 48 to 68.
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
        int count = adapter != null ? adapter.getCount() : 0;

        // Width covers count squares plus the gaps between them: 3 squares, height 20, spacing 4
        // gives 60 + 8 = 68. No colors gives width 0.
        setMeasuredDimension(count > 0 ? count * h + (int) ((count - 1) * spacing) : 0, h);
    }

    public void setAdapter(ColorAdapter adapter) {
        this.adapter = adapter;
        // Requests a new layout because the measured width depends on the adapter's count.
        requestLayout();
    }
}
