package com.norrilor.uwrsa.ui.users;

/**
 * Field-injection entry point for ManageRole; the Hilt component implements it.
 */
public interface ManageRole_GeneratedInjector {
  void injectManageRole(ManageRole manageRole);
}
