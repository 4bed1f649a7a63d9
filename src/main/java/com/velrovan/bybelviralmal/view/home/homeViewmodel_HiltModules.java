package com.velrovan.bybelviralmal.view.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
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
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds the view model to the ViewModel map; the lazy class key keeps its class unloaded until
     * looked up.
     */
    @Binds
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    public abstract ViewModel binds(homeViewmodel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value only marks that this key exists in the map.
     */
    @Provides
    @IntoMap
    @LazyClassKey(homeViewmodel.class)
    public static boolean provide() {
      return true;
    }
  }
}
