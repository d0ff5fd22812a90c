/*
 * Draws a two-layer arc gauge from styled attributes that are read once, in the constructor. The
 * defaults are a 270-degree sweep, a 135-degree start, a maximum of 1000 and a stroke of 20.
 * setValue clamps the value and requests a redraw. onDraw draws the full background arc and then
 * the fill arc on top, using the same oval and Paint.
 */
package data.manager.appcompany.SpeedTest;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import data.manager.appcompany.R;

/**
 * An arc gauge: the background arc spans gauge_angles degrees from gauge_startAngle, and the fill
 * arc covers value / gauge_maxValue of it (the speed test uses 0 to 1000).
 */
public class GaugeView extends View {
    private final int angles, backgroundColor, fillColor, maxValue, startAngle;
    private final float strokeWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int value;

    public GaugeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GaugeView);
        angles = a.getInt(R.styleable.GaugeView_gauge_angles, 270);
        backgroundColor = a.getColor(R.styleable.GaugeView_gauge_backgroundColor, Color.LTGRAY);
        fillColor = a.getColor(R.styleable.GaugeView_gauge_fillColor, Color.BLUE);
        maxValue = a.getInt(R.styleable.GaugeView_gauge_maxValue, 1000);
        startAngle = a.getInt(R.styleable.GaugeView_gauge_startAngle, 135);
        // getDimension converts XML dimensions to pixels, but the default of 20 is returned as it
        // is, so it means 20 pixels, not 20 dp.
        strokeWidth = a.getDimension(R.styleable.GaugeView_gauge_strokeWidth, 20);
        a.recycle();
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setValue(int value) {
        // Clamping keeps the fill inside the background arc. With max 1000, setValue(1500) stores
        // 1000 and setValue(-5) stores 0.
        this.value = Math.max(0, Math.min(value, maxValue));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float half = strokeWidth / 2;
        // The oval is inset by half the stroke on each side because a stroke is centred on the
        // oval's edge. Without the inset, the outer half of the line would be clipped at the view
        // bounds.
        oval.set(half, half, getWidth() - half, getHeight() - half);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(backgroundColor);
        canvas.drawArc(oval, startAngle, angles, false, paint);
        paint.setColor(fillColor);
        // The sweep is angles * value / maxValue. With 270 degrees, value 500 and max 1000, the
        // fill sweeps 135 degrees. The float divisor prevents integer division from rounding
        // partial sweeps down.
        canvas.drawArc(oval, startAngle, angles * value / (float) maxValue, false, paint);
    }
}
