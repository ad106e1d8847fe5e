// Stand-in for the Google Maps renderer (not on this host): a move of the map's camera, to a
// centre, a zoom level or both.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {
  /** Null keeps the centre. */
  final LatLng target;
  /** NaN keeps the zoom. */
  final float zoom;

  CameraUpdate(LatLng target, float zoom) {
    this.target = target;
    this.zoom = zoom;
  }
}
