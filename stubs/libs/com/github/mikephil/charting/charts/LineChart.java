// Stand-in for MPAndroidChart (no registry here serves it): a view that draws its data set as a
// plain line through the points, a dot on each, and the x-axis labels from the axis's formatter
// under them. It has no grid, legend, touch, zoom or animation; their settings are accepted.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import java.util.List;

public class LineChart extends View {
  private final Description description = new Description();
  private final XAxis xAxis = new XAxis();
  private final YAxis axisLeft = new YAxis();
  private final YAxis axisRight = new YAxis();
  private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  private LineData data;
  private boolean scaleEnabled = true;

  public LineChart(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public Description getDescription() {
    return description;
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

  public boolean isScaleEnabled() {
    return scaleEnabled;
  }

  public void setScaleEnabled(boolean enabled) {
    scaleEnabled = enabled;
  }

  // Accepted; the plain chart has no zoom, touch, grid or animation.
  public void setAutoScaleMinMaxEnabled(boolean enabled) {
  }

  public void setPinchZoom(boolean enabled) {
  }

  public void setDoubleTapToZoomEnabled(boolean enabled) {
  }

  public void setDrawGridBackground(boolean enabled) {
  }

  public void zoom(float scaleX, float scaleY, float x, float y) {
  }

  public void setVisibleYRangeMaximum(float maxYRange, YAxis.AxisDependency axis) {
  }

  public void animateY(int durationMillis) {
    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    List<Entry> entries = data == null ? null : data.getDataSet().getEntries();
    // With no data this stub draws nothing, whereas MPAndroidChart writes its no-data text in the
    // middle of the view.
    if (entries == null || entries.isEmpty()) {
      return;
    }
    LineDataSet set = data.getDataSet();
    float density = getResources().getDisplayMetrics().density;
    float pad = 8 * density;
    float xMin = Float.MAX_VALUE;
    float xMax = -Float.MAX_VALUE;
    float yMin = Float.MAX_VALUE;
    float yMax = -Float.MAX_VALUE;
    for (Entry e : entries) {
      xMin = Math.min(xMin, e.getX());
      xMax = Math.max(xMax, e.getX());
      yMin = Math.min(yMin, e.getY());
      yMax = Math.max(yMax, e.getY());
    }
    if (!Float.isNaN(axisLeft.getAxisMinimum())) {
      yMin = axisLeft.getAxisMinimum();
    }
    float xSpan = xMax > xMin ? xMax - xMin : 1;
    // The y range runs exactly from the lowest point (or the pinned minimum) to the highest point,
    // without the space MPAndroidChart's y axes leave above and below the data by default.
    float ySpan = yMax > yMin ? yMax - yMin : 1;

    // The x labels: every step-th whole x from xMin, so that about labelCount steps span the range.
    int step = xAxis.getLabelCount() > 0
        ? Math.max(1, (int) Math.ceil((xMax - xMin) / xAxis.getLabelCount())) : 1;
    paint.setTextSize(10 * density);
    float angle = xAxis.getLabelRotationAngle();
    double radians = Math.toRadians(angle);
    float labelWidth = 0;
    for (float x = xMin; x <= xMax; x += step) {
      labelWidth = Math.max(labelWidth, paint.measureText(label(x)));
    }
    float labelHeight = (float) (labelWidth * Math.abs(Math.sin(radians))
        + paint.getTextSize() * Math.abs(Math.cos(radians))) + pad;
    // Only the x labels take room here, because this stub draws no y-axis labels. MPAndroidChart
    // draws left and right axis labels by default and insets the plot for them.
    float left = pad;
    float right = getWidth() - pad;
    float top = pad;
    float bottom = Math.max(top + 1, getHeight() - pad - labelHeight);

    paint.setColor(xAxis.getTextColor());
    paint.setTextAlign(angle == 0 ? Paint.Align.CENTER : Paint.Align.LEFT);
    for (float x = xMin; x <= xMax; x += step) {
      canvas.save();
      canvas.translate(left + (x - xMin) / xSpan * (right - left), bottom + pad);
      canvas.rotate(angle);
      float baseline = angle == 0 ? paint.getTextSize() : paint.getTextSize() / 3;
      canvas.drawText(label(x), 0, baseline, paint);
      canvas.restore();
    }

    paint.setStrokeWidth(set.getLineWidth() * density);
    float[] px = new float[entries.size()];
    float[] py = new float[entries.size()];
    for (int i = 0; i < entries.size(); i++) {
      px[i] = left + (entries.get(i).getX() - xMin) / xSpan * (right - left);
      py[i] = bottom - (entries.get(i).getY() - yMin) / ySpan * (bottom - top);
      if (i > 0) {
        paint.setColor(color(set.getColors(), i - 1));
        canvas.drawLine(px[i - 1], py[i - 1], px[i], py[i], paint);
      }
    }
    for (int i = 0; i < entries.size(); i++) {
      paint.setColor(color(set.getCircleColors(), i));
      canvas.drawCircle(px[i], py[i], 4 * density, paint);
    }
  }

  private String label(float x) {
    return xAxis.getValueFormatter() == null
        ? String.valueOf(x) : xAxis.getValueFormatter().getFormattedValue(x);
  }

  private static int color(List<Integer> colors, int i) {
    return colors == null || colors.isEmpty() ? Color.BLACK : colors.get(i % colors.size());
  }
}
