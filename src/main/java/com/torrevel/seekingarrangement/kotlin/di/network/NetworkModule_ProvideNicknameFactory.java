/*
 * Produces a SuggestNicknameService for injection from a Retrofit supplied by its provider,
 * delegating to NetworkModule.INSTANCE.provideNickname. Its input is typed only as Retrofit, so
 * the provider given to create decides which of the module's Retrofit builders feeds this service.
 */
package com.torrevel.seekingarrangement.kotlin.di.network;

import com.torrevel.seekingarrangement.kotlin.features.onboarding.data.service.SuggestNicknameService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideNicknameFactory implements Factory<SuggestNicknameService> {
  private final Provider<Retrofit> retrofitClientProvider;

  public NetworkModule_ProvideNicknameFactory(Provider<Retrofit> retrofitClientProvider) {
    this.retrofitClientProvider = retrofitClientProvider;
  }

  @Override
  public SuggestNicknameService get() {
    // Each call asks the provider and the module anew, and this factory keeps no instance.
    return provideNickname(retrofitClientProvider.get());
  }

  public static NetworkModule_ProvideNicknameFactory create(
      Provider<Retrofit> retrofitClientProvider) {
    return new NetworkModule_ProvideNicknameFactory(retrofitClientProvider);
  }

  public static SuggestNicknameService provideNickname(Retrofit retrofitClient) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideNickname(retrofitClient));
  }
}
