/*
 * Fills the myRoomDb field of a ShowMap instance with a MyRoomDb that a javax.inject Provider
 * supplies when injectMembers runs.
 */
package com.norrilor.uwrsa.ui.warehouses;

import com.norrilor.uwrsa.cache.MyRoomDb;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShowMap_MembersInjector implements MembersInjector<ShowMap> {
  private final Provider<MyRoomDb> myRoomDbProvider;

  public ShowMap_MembersInjector(Provider<MyRoomDb> myRoomDbProvider) {
    this.myRoomDbProvider = myRoomDbProvider;
  }

  public static MembersInjector<ShowMap> create(Provider<MyRoomDb> myRoomDbProvider) {
    return new ShowMap_MembersInjector(myRoomDbProvider);
  }

  @Override
  public void injectMembers(ShowMap instance) {
    // The provider is asked on every injection, so sharing one database object across instances
    // relies on the provider's scope.
    injectMyRoomDb(instance, myRoomDbProvider.get());
  }

  // Static entry for callers holding a MyRoomDb already. It assigns the field directly and does
  // not check for null.
  public static void injectMyRoomDb(ShowMap instance, MyRoomDb myRoomDb) {
    instance.myRoomDb = myRoomDb;
  }
}
