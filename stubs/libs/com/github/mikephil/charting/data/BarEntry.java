// Stand-in for MPAndroidChart (no registry here serves it): a chart point, as an Entry.
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
  public BarEntry(float x, float y) {
    super(x, y);
  }
}
