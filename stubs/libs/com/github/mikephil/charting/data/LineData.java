// Stand-in for MPAndroidChart (no registry here serves it): what a LineChart shows, one line.
package com.github.mikephil.charting.data;

public class LineData {
  private final LineDataSet dataSet;

  public LineData(LineDataSet dataSet) {
    this.dataSet = dataSet;
  }

  public LineDataSet getDataSet() {
    return dataSet;
  }
}
