/*
 * Sets a BikeSelectionFragment's view-model factory and BikeService from two providers that create
 * passes in at construction. injectMembers and inject both call get() once on each provider per
 * call. injectDomainService sets only the service, from a value the caller already holds, and
 * leaves the factory untouched.
 */
package ch.obralix.stromerble_android.features.bikeselection;

import android.arch.lifecycle.ViewModelProvider;

import ch.obralix.stromerble_android.domain.BikeService;

import dagger.MembersInjector;

public final class BikeSelectionFragmentMembersInjector implements
				     MembersInjector {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;
  private final javax.inject.Provider<BikeService> domainServiceProvider;

  @Override
  public final void injectMembers(Object instance) {
    // A non-BikeSelectionFragment instance makes this cast throw ClassCastException before either
    // field is assigned.
    BikeSelectionFragment fragment = (BikeSelectionFragment) instance;
    fragment.viewModelFactory = viewModelFactoryProvider.get();
    fragment.bikeService = domainServiceProvider.get();
  }

  private BikeSelectionFragmentMembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<BikeService> domainServiceProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.domainServiceProvider = domainServiceProvider;
  }

  private static MembersInjector<BikeSelectionFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      javax.inject.Provider<BikeService> domainServiceProvider) {
    return new BikeSelectionFragmentMembersInjector(viewModelFactoryProvider, domainServiceProvider);
  }

  private void inject(BikeSelectionFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
    instance.bikeService = domainServiceProvider.get();
  }

  /**
   * No provider is consulted here, and there is no null check, so the given service is stored as
   * passed, even null.
   */
  private static void injectDomainService(BikeSelectionFragment instance,
      BikeService domainService) {
    instance.bikeService = domainService;
  }
}
