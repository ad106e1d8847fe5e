package com.norrilor.uwrsa.ui.users;

/**
 * Field-injection entry point for ManageUsers; the Hilt component implements it.
 */
public interface ManageUsers_GeneratedInjector {
  void injectManageUsers(ManageUsers manageUsers);
}
