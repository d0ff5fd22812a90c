// Replacement for MPAndroidChart (not served here), written from this app's calls: a view that draws each
// data set as a line through its entries, scaled to the view, filled down to the lowest value when
// asked, with the line width asked, and the axes that are enabled.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private static final int LINE_COLOR = Color.rgb(33, 150, 243);
    private final Description description = new Description();
    private final YAxis axisLeft = new YAxis();
    private final XAxis xAxis = new XAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    /**
     * This stub never draws the description, so enabling it changes nothing, unlike
     * MPAndroidChart, which draws the description's text in a corner of the chart.
     */
    public Description getDescription() {
        return description;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density, pad = 8 * density;
        float left = getPaddingLeft() + pad, top = getPaddingTop() + pad;
        float right = getWidth() - getPaddingRight() - pad, bottom = getHeight() - getPaddingBottom() - pad;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(density);
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled()) canvas.drawLine(left, bottom, right, bottom, paint);
        if (axisLeft.isEnabled()) canvas.drawLine(left, top, left, bottom, paint);
        // Without data this stub still draws the enabled axes and no message, unlike
        // MPAndroidChart, which draws only its no-data text.
        if (data == null) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float spanX = maxX > minX ? maxX - minX : 1, spanY = maxY > minY ? maxY - minY : 1;
        for (LineDataSet set : data.getDataSets()) {
            if (set.getEntries().isEmpty()) continue;
            Path line = new Path();
            for (Entry e : set.getEntries()) {
                float x = left + (e.getX() - minX) / spanX * (right - left);
                float y = bottom - (e.getY() - minY) / spanY * (bottom - top);
                if (line.isEmpty()) line.moveTo(x, y);
                else line.lineTo(x, y);
                if (set.getValueTextSize() > 0) {
                    paint.setStyle(Paint.Style.FILL);
                    paint.setTextSize(set.getValueTextSize() * density);
                    canvas.drawText(String.valueOf(e.getY()), x, y - 4 * density, paint);
                }
            }
            paint.setColor(LINE_COLOR);
            if (set.isDrawFilledEnabled()) {
                Path fill = new Path(line);
                float lastX = left + (set.getEntries().get(set.getEntries().size() - 1).getX() - minX) / spanX * (right - left);
                float firstX = left + (set.getEntries().get(0).getX() - minX) / spanX * (right - left);
                fill.lineTo(lastX, bottom);
                fill.lineTo(firstX, bottom);
                fill.close();
                paint.setStyle(Paint.Style.FILL);
                paint.setAlpha(80);
                canvas.drawPath(fill, paint);
                paint.setAlpha(255);
            }
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * density);
            canvas.drawPath(line, paint);
        }
    }
}
