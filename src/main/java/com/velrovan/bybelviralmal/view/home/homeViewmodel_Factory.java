/*
 * Builds homeViewmodel instances for Dagger by taking a Context from the stored provider and
 * passing it to the view model's constructor.
 */
package com.velrovan.bybelviralmal.view.home;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class homeViewmodel_Factory implements Factory<homeViewmodel> {
  private final Provider<Context> contextProvider;

  public homeViewmodel_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public homeViewmodel get() {
    // Asks the provider for a Context again on every call, and each call constructs a separate
    // homeViewmodel.
    return newInstance(contextProvider.get());
  }

  public static homeViewmodel_Factory create(Provider<Context> contextProvider) {
    return new homeViewmodel_Factory(contextProvider);
  }

  public static homeViewmodel newInstance(Context context) {
    return new homeViewmodel(context);
  }
}
