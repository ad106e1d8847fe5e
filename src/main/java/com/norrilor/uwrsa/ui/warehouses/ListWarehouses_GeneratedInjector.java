/*
 * Declares the method through which a ListWarehouses instance receives its injected members.
 */
package com.norrilor.uwrsa.ui.warehouses;

public interface ListWarehouses_GeneratedInjector {
  void injectListWarehouses(ListWarehouses listWarehouses);
}
