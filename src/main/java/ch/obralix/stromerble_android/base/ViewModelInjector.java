package ch.obralix.stromerble_android.base;

import android.arch.lifecycle.y;

public final class ViewModelInjector implements dagger.g {
  private final javax.a.c_2<y.b_2> factoryProvider;

  private ViewModelInjector(javax.a.c_2<y.b_2> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  private static dagger.g<BaseFragment> create(javax.a.c_2<y.b_2> factoryProvider) {
    return new ViewModelInjector(factoryProvider);
  }

  /**
   * Casts unchecked to BaseFragment and overwrites its viewModelFactory from the provider on every
   * call.
   */
  @Override
  public final void a(Object instance) {
    ((BaseFragment) instance).viewModelFactory = factoryProvider.a();
  }

  private void injectMembers(BaseFragment instance) {
    instance.viewModelFactory = factoryProvider.a();
  }

  /**
   * Assigns the given factory directly, bypassing the provider.
   */
  private static void injectFactory(BaseFragment instance, y.b_2 factory) {
    instance.viewModelFactory = factory;
  }
}
