/*
 * Fills ServiceBookFragment's view model factory field from the stored provider. Each
 * injectMembers call fetches a value from the provider and assigns it, overwriting any earlier
 * value in the field.
 */
package ch.obralix.stromerble_android.features.servicebook;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceBookFragmentMembersInjector implements MembersInjector<ServiceBookFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private ServiceBookFragmentMembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  private static MembersInjector<ServiceBookFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ServiceBookFragmentMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ServiceBookFragment instance) {
    // get is called on every injection, so the provider's own scoping decides whether fragments
    // share one factory.
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }

  private void injectViewModelFactory(ServiceBookFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
