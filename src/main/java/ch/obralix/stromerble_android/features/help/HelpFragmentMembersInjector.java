/*
 * Dagger members injector that sets a HelpFragment's viewModelFactory from a provider. The generic
 * injectMembers casts its argument, so a fragment of another type throws ClassCastException. Each
 * call gets a value from the provider again, so sharing depends on how the provider is scoped.
 */
package ch.obralix.stromerble_android.features.help;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HelpFragmentMembersInjector implements MembersInjector {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private HelpFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Builds an injector around the given provider, typed for HelpFragment.
   */
  private static MembersInjector<HelpFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new HelpFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(Object instance) {
    ((HelpFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
  }

  private void injectViewModelFactory(HelpFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

}
