// Stand-in for the Google Maps renderer (not on this host): a marker on the map, made from its
// options.
package com.google.android.gms.maps.model;

public final class Marker {
  private final LatLng position;
  private final String title;
  private Object tag;

  public Marker(MarkerOptions options) {
    position = options.getPosition();
    title = options.getTitle();
  }

  public LatLng getPosition() {
    return position;
  }

  public String getTitle() {
    return title;
  }

  public Object getTag() {
    return tag;
  }

  public void setTag(Object tag) {
    this.tag = tag;
  }
}
