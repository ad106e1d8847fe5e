/*
 * Declares the method through which a UWRSA instance receives its injected members.
 */
package com.norrilor.uwrsa.utils;

public interface UWRSA_GeneratedInjector {
  void injectUWRSA(UWRSA uWRSA);
}
