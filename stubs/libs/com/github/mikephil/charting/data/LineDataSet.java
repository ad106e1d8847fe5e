// Stand-in for MPAndroidChart (no registry here serves it): the points of one line with the
// colours and width LineChart draws them in.
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet {
  public enum Mode { LINEAR }

  private final List<Entry> entries = new ArrayList<>();
  private List<Integer> colors;
  private List<Integer> circleColors;
  private Mode mode = Mode.LINEAR;
  private float lineWidth = 1f;

  /** The label would name the line in a legend; this chart draws none. */
  public LineDataSet(List<? extends Entry> entries, String label) {
    if (entries != null) {
      this.entries.addAll(entries);
    }
  }

  public List<Entry> getEntries() {
    return entries;
  }

  /** Colour i is the line from point i to point i + 1, repeating when the list is shorter. */
  public void setColors(List<Integer> colors) {
    this.colors = colors;
  }

  public List<Integer> getColors() {
    return colors;
  }

  /** Colour i is the dot of point i, repeating when the list is shorter. */
  public void setCircleColors(List<Integer> circleColors) {
    this.circleColors = circleColors;
  }

  public List<Integer> getCircleColors() {
    return circleColors;
  }

  public Mode getMode() {
    return mode;
  }

  public void setMode(Mode mode) {
    this.mode = mode;
  }

  public float getLineWidth() {
    return lineWidth;
  }

  /** In dp. */
  public void setLineWidth(float lineWidth) {
    this.lineWidth = lineWidth;
  }
}
