// Stand-in for the Google Maps renderer (not on this host): the map's control settings; the plain
// map has no controls to set.
package com.google.android.gms.maps;

public final class UiSettings {
}
