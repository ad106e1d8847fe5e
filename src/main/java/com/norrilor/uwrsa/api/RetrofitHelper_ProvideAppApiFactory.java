/*
 * Builds the Api object for injection: get() first asks the Retrofit provider for its instance,
 * then passes that Retrofit to RetrofitHelper.INSTANCE.provideAppApi.
 */
package com.norrilor.uwrsa.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RetrofitHelper_ProvideAppApiFactory implements Factory<Api> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitHelper_ProvideAppApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public Api get() {
    return provideAppApi(retrofitProvider.get());
  }

  public static RetrofitHelper_ProvideAppApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitHelper_ProvideAppApiFactory(retrofitProvider);
  }

  // Fails with a NullPointerException if provideAppApi returns null, so callers never receive a
  // null Api.
  public static Api provideAppApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitHelper.INSTANCE.provideAppApi(retrofit));
  }
}
