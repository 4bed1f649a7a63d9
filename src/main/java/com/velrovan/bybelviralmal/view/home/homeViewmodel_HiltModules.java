/*
 * Registers homeViewmodel with Hilt's view-model lookup in two halves: one module binds the class
 * key to the instance inside the ViewModel component, and the other adds the same key to the key
 * set held in the activity-retained component.
 */
package com.velrovan.bybelviralmal.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class homeViewmodel_HiltModules {
  private homeViewmodel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(homeViewmodel vm);
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // The boolean itself is not used for anything; the map entry's class key is what records
      // that homeViewmodel can be created.
      return true;
    }
  }
}
