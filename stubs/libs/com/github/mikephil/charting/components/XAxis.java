// Stand-in for MPAndroidChart (no registry here serves it): the settings of the labels LineChart
// draws under its points.
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;

public class XAxis {
  public enum XAxisPosition { BOTTOM }

  private int textColor = Color.BLACK;
  private XAxisPosition position = XAxisPosition.BOTTOM;
  private IndexAxisValueFormatter valueFormatter;
  private int labelCount;
  private float labelRotationAngle;

  /** Accepted; the plain chart draws no grid. */
  public void setDrawGridLines(boolean enabled) {
  }

  public int getTextColor() {
    return textColor;
  }

  public void setTextColor(int textColor) {
    this.textColor = textColor;
  }

  public XAxisPosition getPosition() {
    return position;
  }

  public void setPosition(XAxisPosition position) {
    this.position = position;
  }

  public IndexAxisValueFormatter getValueFormatter() {
    return valueFormatter;
  }

  public void setValueFormatter(IndexAxisValueFormatter valueFormatter) {
    this.valueFormatter = valueFormatter;
  }

  public int getLabelCount() {
    return labelCount;
  }

  /** The number of steps the x range is labelled in; 0 or less labels every whole x. */
  public void setLabelCount(int labelCount) {
    this.labelCount = labelCount;
  }

  public float getLabelRotationAngle() {
    return labelRotationAngle;
  }

  /** In degrees, clockwise. */
  public void setLabelRotationAngle(float labelRotationAngle) {
    this.labelRotationAngle = labelRotationAngle;
  }
}
