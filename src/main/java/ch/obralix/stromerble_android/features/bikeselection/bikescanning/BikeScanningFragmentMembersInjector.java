/*
 * Sets the viewModelFactory field of a BikePairingFragment from a single provider that create
 * passes in at construction. Both injectMembers and inject call get() on that provider once per
 * call.
 */
package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BikeScanningFragmentMembersInjector implements
				     MembersInjector {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * Any instance that is not a BikePairingFragment makes the cast throw ClassCastException, so
   * nothing is assigned.
   */
  @Override
  public final void injectMembers(Object instance) {
    ((BikePairingFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
  }

  private BikeScanningFragmentMembersInjector(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  private static MembersInjector<BikePairingFragment> create(
      javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BikeScanningFragmentMembersInjector(viewModelFactoryProvider);
  }

  private void inject(BikePairingFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
