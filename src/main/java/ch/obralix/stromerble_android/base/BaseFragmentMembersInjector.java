/*
 * Sets the viewModelFactory field of a BaseFragment from a single provider of
 * ViewModelProvider.Factory. The public injectMembers casts its untyped argument and calls get on
 * the provider each time it runs. The typed overload and injectFactory assign the same field.
 */
package ch.obralix.stromerble_android.base;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseFragmentMembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private BaseFragmentMembersInjector(Provider<ViewModelProvider.Factory> factoryProvider) {
    this.factoryProvider = factoryProvider;
  }

  private static MembersInjector<BaseFragment> create(Provider<ViewModelProvider.Factory> factoryProvider) {
    return new BaseFragmentMembersInjector(factoryProvider);
  }

  /**
   * Any instance that is not a BaseFragment fails the cast with a ClassCastException.
   */
  @Override
  public final void injectMembers(Object instance) {
    ((BaseFragment) instance).viewModelFactory = factoryProvider.get();
  }

  private void injectMembers(BaseFragment instance) {
    instance.viewModelFactory = factoryProvider.get();
  }

  private static void injectFactory(BaseFragment instance, ViewModelProvider.Factory factory) {
    instance.viewModelFactory = factory;
  }
}
