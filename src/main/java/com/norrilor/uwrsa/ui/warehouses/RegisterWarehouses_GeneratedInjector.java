/*
 * Declares the method through which a RegisterWarehouses instance receives its injected members.
 */
package com.norrilor.uwrsa.ui.warehouses;

public interface RegisterWarehouses_GeneratedInjector {
  void injectRegisterWarehouses(RegisterWarehouses registerWarehouses);
}
