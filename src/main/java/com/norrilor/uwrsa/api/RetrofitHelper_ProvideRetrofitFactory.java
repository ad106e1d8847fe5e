/*
 * Supplies the Retrofit instance for injection; it needs no inputs, so one shared factory object
 * serves every caller, and each get() calls RetrofitHelper.INSTANCE.provideRetrofit anew.
 */
package com.norrilor.uwrsa.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitHelper_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  public static RetrofitHelper_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  // RetrofitHelper is a Kotlin object, so its @Provides methods are called on its INSTANCE.
  public static Retrofit provideRetrofit() {
    return Preconditions.checkNotNullFromProvides(RetrofitHelper.INSTANCE.provideRetrofit());
  }

  // The holder class defers creating the shared factory until create() first touches it, through
  // the JVM's lazy class initialization.
  private static final class InstanceHolder {
    private static final RetrofitHelper_ProvideRetrofitFactory INSTANCE = new RetrofitHelper_ProvideRetrofitFactory();
  }
}
