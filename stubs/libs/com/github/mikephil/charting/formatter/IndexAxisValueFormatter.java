// Stand-in for MPAndroidChart (no registry here serves it): names each x value by the label at
// that index.
package com.github.mikephil.charting.formatter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class IndexAxisValueFormatter {
  private final List<String> values = new ArrayList<>();

  public IndexAxisValueFormatter(Collection<String> values) {
    if (values != null) {
      this.values.addAll(values);
    }
  }

  /** The label at the nearest index, or "" when no label stands there. */
  public String getFormattedValue(float value) {
    int index = Math.round(value);
    return index >= 0 && index < values.size() ? values.get(index) : "";
  }
}
