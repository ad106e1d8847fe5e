/*
 * Supplies the MyRoomDb database for injection: get() takes the Application from its provider and
 * hands it to RetrofitHelper.INSTANCE.provideDatabase, with no caching here, so each get() call
 * makes a fresh call.
 */
package com.norrilor.uwrsa.api;

import android.app.Application;

import com.norrilor.uwrsa.cache.MyRoomDb;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitHelper_ProvideDatabaseFactory implements Factory<MyRoomDb> {
  private final Provider<Application> appProvider;

  public RetrofitHelper_ProvideDatabaseFactory(Provider<Application> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public MyRoomDb get() {
    return provideDatabase(appProvider.get());
  }

  public static RetrofitHelper_ProvideDatabaseFactory create(Provider<Application> appProvider) {
    return new RetrofitHelper_ProvideDatabaseFactory(appProvider);
  }

  public static MyRoomDb provideDatabase(Application app) {
    // A null result from provideDatabase becomes a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(RetrofitHelper.INSTANCE.provideDatabase(app));
  }
}
