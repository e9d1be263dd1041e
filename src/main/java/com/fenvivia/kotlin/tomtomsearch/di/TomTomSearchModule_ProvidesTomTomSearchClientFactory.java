/*
 * Creates the Search client by passing an Android Context from contextProvider to the
 * search-client method of the TomTomSearchModule singleton. The Context is resolved on each get(),
 * and checkNotNullFromProvides turns a null Search from the module into a NullPointerException;
 * the resulting Search is one of the two inputs LocationsViewModel_Factory needs.
 */
package com.fenvivia.kotlin.tomtomsearch.di;

import android.content.Context;

import com.obsatro.sdk.search.Search;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TomTomSearchModule_ProvidesTomTomSearchClientFactory implements Factory<Search> {
  private final Provider<Context> contextProvider;

  public TomTomSearchModule_ProvidesTomTomSearchClientFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public Search get() {
    return providesTomTomSearchClient(contextProvider.get());
  }

  public static TomTomSearchModule_ProvidesTomTomSearchClientFactory create(
      Provider<Context> contextProvider) {
    return new TomTomSearchModule_ProvidesTomTomSearchClientFactory(contextProvider);
  }

  public static Search providesTomTomSearchClient(Context context) {
    return Preconditions.checkNotNullFromProvides(TomTomSearchModule.INSTANCE.providesTomTomSearchClient(context));
  }
}
