/*
 * Declares the method through which a ShowMap instance receives its injected members.
 */
package com.norrilor.uwrsa.ui.warehouses;

public interface ShowMap_GeneratedInjector {
  void injectShowMap(ShowMap showMap);
}
