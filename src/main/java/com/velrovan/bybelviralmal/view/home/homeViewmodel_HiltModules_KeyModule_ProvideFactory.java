/*
 * Exposes KeyModule.provide as a Dagger Factory, and create hands back one shared instance because
 * the factory holds no state.
 */
package com.velrovan.bybelviralmal.view.home;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class homeViewmodel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static homeViewmodel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return homeViewmodel_HiltModules.KeyModule.provide();
  }

  // The holder class delays building the shared instance until create first touches it, relying on
  // the JVM running class initialisation only once.
  private static final class InstanceHolder {
    private static final homeViewmodel_HiltModules_KeyModule_ProvideFactory INSTANCE = new homeViewmodel_HiltModules_KeyModule_ProvideFactory();
  }
}
