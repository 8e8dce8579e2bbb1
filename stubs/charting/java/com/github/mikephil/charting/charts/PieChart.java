// Stand-in for MPAndroidChart (not served by any registry): a plain View that keeps its PieData and draws each entry as an arc plus a hole circle; other styling setters do nothing.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private PieData data;
    private boolean drawHole = true;
    private int holeColor = Color.WHITE;
    private float holeRadius = 50f, rotationAngle = 270f;

    public PieChart(Context context) { super(context); }

    public PieChart(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setData(PieData data) { this.data = data; }

    public PieData getData() { return data; }

    public Description getDescription() { return description; }

    public Legend getLegend() { return legend; }

    public void setExtraOffsets(float left, float top, float right, float bottom) { }

    public void setDrawEntryLabels(boolean v) { }

    public void setDragDecelerationFrictionCoef(float v) { }

    public void setDrawHoleEnabled(boolean v) { drawHole = v; }

    public void setHoleColor(int v) { holeColor = v; }

    public void setTransparentCircleColor(int v) { }

    public void setTransparentCircleAlpha(int v) { }

    public void setHoleRadius(float v) { holeRadius = v; }

    public void setTransparentCircleRadius(float v) { }

    public void setDrawCenterText(boolean v) { }

    public void setRotationAngle(float v) { rotationAngle = v; }

    public void setRotationEnabled(boolean v) { }

    public void setHighlightPerTapEnabled(boolean v) { }

    /**
     * The listener is dropped, so value taps are never reported here, unlike MPAndroidChart, which
     * calls the registered listener when an entry is selected.
     */
    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) { }

    public void setEntryLabelColor(int v) { }

    public void setEntryLabelTextSize(float v) { }

    /**
     * Does nothing here, so the chart is drawn at once, unlike MPAndroidChart, which animates the
     * Y values over the given duration.
     */
    public void animateY(int durationMillis, Easing.EasingOption easing) { }

    public void highlightValues(Highlight[] highs) { }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        PieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) return;
        float total = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) total += set.getEntryForIndex(i).getValue();
        if (total == 0f) return;
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = size / 2f;
        oval.set(cx - r, cy - r, cx + r, cy + r);
        List<Integer> colors = set.getColors();
        paint.setStyle(Paint.Style.FILL);
        float start = rotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getValue() / total * 360f;
            paint.setColor(colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
        if (drawHole) {
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, r * holeRadius / 100f, paint);
        }
    }
}
