// Stand-in for MPAndroidChart (no registry here serves it): a value axis; LineChart scales its
// points from the left axis's minimum.
package com.github.mikephil.charting.components;

public class YAxis {
  public enum AxisDependency { LEFT }

  /** NaN: the lowest point sets the bottom of the chart. */
  private float axisMinimum = Float.NaN;

  /** Accepted; the plain chart draws no grid. */
  public void setDrawGridLines(boolean enabled) {
  }

  /** Accepted; the plain chart draws no axis line. */
  public void setDrawAxisLine(boolean enabled) {
  }

  /** True pins the minimum at 0; false lets the lowest point set it. */
  public void setStartAtZero(boolean startAtZero) {
    axisMinimum = startAtZero ? 0f : Float.NaN;
  }

  public float getAxisMinimum() {
    return axisMinimum;
  }

  public void setAxisMinimum(float axisMinimum) {
    this.axisMinimum = axisMinimum;
  }
}
