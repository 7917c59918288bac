package ch.obralix.stromerble_android.features.bikeselection.bikescanning;

import android.arch.lifecycle.y;

import dagger.MembersInjector;

public final class BikeScanningFragmentMembersInjector implements
				     MembersInjector {
  private final javax.inject.Provider<y.b_2> viewModelFactoryProvider;

  /**
   * Only BikePairingFragment instances are accepted; any other type throws ClassCastException
   * before the provider is asked for a factory.
   */
  @Override
  public final void injectMembers(Object instance) {
    ((BikePairingFragment) instance).viewModelFactory = viewModelFactoryProvider.get();
  }

  private BikeScanningFragmentMembersInjector(
      javax.inject.Provider<y.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  private static MembersInjector<BikePairingFragment> create(
      javax.inject.Provider<y.b_2> viewModelFactoryProvider) {
    return new BikeScanningFragmentMembersInjector(viewModelFactoryProvider);
  }

  private void inject(BikePairingFragment instance) {
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
