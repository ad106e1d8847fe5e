// Stand-in for MPAndroidChart (no registry here serves it): the chart's description switch; the
// plain chart draws no description text.
package com.github.mikephil.charting.components;

public class Description {
  private boolean enabled = true;

  public boolean isEnabled() {
    return enabled;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }
}
