// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served here): a plain View that
// keeps the data and settings it is given and draws its series as straight lines with a dot and the
// value at each point, the x labels along the bottom and the lowest and highest value on the left.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends View {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private LineData data;
    private boolean touchEnabled = true;
    private boolean pinchZoom;
    private float extraBottomOffset;

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public LineData getData() {
        return data;
    }

    public void setData(LineData data) {
        this.data = data;
        invalidate();
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    /**
     * The flag is kept, but the view handles no touches, so unlike the library nothing drags or
     * zooms.
     */
    public void setTouchEnabled(boolean enabled) {
        this.touchEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return pinchZoom;
    }

    public void setPinchZoom(boolean enabled) {
        this.pinchZoom = enabled;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        this.extraBottomOffset = offset;
    }

    /** No animation: the chart is drawn at once. */
    public void animateX(int durationMillis) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The library writes its no-data text here; this view stays blank.
        if (data == null || data.getEntryCount() == 0) return;
        float minX = Float.MAX_VALUE, maxX = -Float.MAX_VALUE, minY = Float.MAX_VALUE, maxY = -Float.MAX_VALUE;
        for (LineDataSet set : data.getDataSets()) {
            for (Entry e : set.getEntries()) {
                minX = Math.min(minX, e.getX());
                maxX = Math.max(maxX, e.getX());
                minY = Math.min(minY, e.getY());
                maxY = Math.max(maxY, e.getY());
            }
        }
        float density = getResources().getDisplayMetrics().density;
        float labelSpace = xAxis.isEnabled() ? xAxis.getTextSize() * density * 1.5f : 0f;
        float left = getPaddingLeft() + (axisLeft.isEnabled() ? axisLeft.getTextSize() * density * 3f : 0f) + 16f;
        float right = getWidth() - getPaddingRight() - 16f;
        float top = getPaddingTop() + 24f * density;
        float bottom = getHeight() - getPaddingBottom() - labelSpace - extraBottomOffset * density - 16f;
        float spanX = maxX - minX == 0f ? 1f : maxX - minX;
        float spanY = maxY - minY == 0f ? 1f : maxY - minY;

        // The right axis, legend and description are kept but never drawn, though the library
        // draws all three by default.
        if (axisLeft.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(axisLeft.getTextSize() * density);
            paint.setTypeface(axisLeft.getTypeface());
            paint.setTextAlign(Paint.Align.LEFT);
            canvas.drawText(axisLeft.getFormattedLabel(maxY), getPaddingLeft(), top, paint);
            canvas.drawText(axisLeft.getFormattedLabel(minY), getPaddingLeft(), bottom, paint);
        }
        for (LineDataSet set : data.getDataSets()) {
            float prevX = 0f, prevY = 0f;
            boolean first = true;
            for (Entry e : set.getEntries()) {
                float px = left + (e.getX() - minX) / spanX * (right - left);
                float py = bottom - (e.getY() - minY) / spanY * (bottom - top);
                // Lines take the circle colour, as this data set has none of the library's
                // separate line colours.
                paint.setColor(set.getCircleColor());
                if (!first) {
                    paint.setStrokeWidth(set.getLineWidth() * density);
                    canvas.drawLine(prevX, prevY, px, py, paint);
                }
                paint.setStyle(Paint.Style.FILL);
                canvas.drawCircle(px, py, set.getCircleRadius() * density / 2f, paint);
                if (set.isDrawValuesEnabled()) {
                    paint.setColor(set.getValueTextColor());
                    paint.setTextSize(set.getValueTextSize() * density);
                    paint.setTypeface(set.getValueTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    String text = set.getValueFormatter() != null
                            ? set.getValueFormatter().getFormattedValue(e.getY()) : String.valueOf(e.getY());
                    canvas.drawText(text, px, py - set.getCircleRadius() * density, paint);
                }
                if (xAxis.isEnabled()) {
                    paint.setColor(xAxis.getTextColor());
                    paint.setTextSize(xAxis.getTextSize() * density);
                    paint.setTypeface(xAxis.getTypeface());
                    paint.setTextAlign(Paint.Align.CENTER);
                    // Labels always sit below the plot; the XAxis position, TOP by default as in
                    // the library, is not read.
                    canvas.drawText(xAxis.getFormattedLabel(e.getX()), px, bottom + labelSpace, paint);
                }
                prevX = px;
                prevY = py;
                first = false;
            }
        }
    }
}
