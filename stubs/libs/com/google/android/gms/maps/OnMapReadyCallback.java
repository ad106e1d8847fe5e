// Stand-in for the Google Maps renderer (not on this host): receives the map once the map
// fragment has it ready. The parameter is left unannotated so that Kotlin may take it as nullable.
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
  void onMapReady(GoogleMap googleMap);
}
