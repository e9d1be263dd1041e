/*
 * Builds PhotoUploadViewModel for Dagger, passing it a Context from the stored Provider. create
 * returns a new factory each time, and get fetches a Context on every call instead of caching one.
 */
package com.torrevel.seekingarrangement.kotlin.features.onboarding.presentation.viewmodel;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotoUploadViewModel_Factory implements Factory<PhotoUploadViewModel> {
  private final Provider<Context> contextProvider;

  public PhotoUploadViewModel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhotoUploadViewModel get() {
    // The Context comes from whatever binding backs contextProvider, and the factory passes it on
    // unchanged.
    return newInstance(contextProvider.get());
  }

  public static PhotoUploadViewModel_Factory create(Provider<Context> contextProvider) {
    return new PhotoUploadViewModel_Factory(contextProvider);
  }

  /**
   * Lets callers that already hold a Context construct the view model without a provider.
   */
  public static PhotoUploadViewModel newInstance(Context context) {
    return new PhotoUploadViewModel(context);
  }
}
