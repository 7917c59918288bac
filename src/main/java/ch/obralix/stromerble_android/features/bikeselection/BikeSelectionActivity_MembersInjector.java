/*
 * Fills a BikeSelectionActivity's injectable fields from two dependency providers, one for a
 * fragment injector and one for the API repository. The factory create hands both providers in,
 * and the injector keeps them for its lifetime. Each call to injectMembers or inject calls get()
 * once on each provider and assigns the results to the activity.
 */
package ch.obralix.stromerble_android.features.bikeselection;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.base.BaseActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class BikeSelectionActivity_MembersInjector implements
				     MembersInjector {
  private final javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;
  private final javax.inject.Provider<ch.obralix.stromerble_android.data.api.BikeApiRepository> apiServiceProvider;

  @Override
  public final void injectMembers(Object instance) {
    // The cast throws ClassCastException for anything other than a BikeSelectionActivity. The
    // fields are then assigned through the BaseActivity type, which shows that BaseActivity
    // declares them.
    BaseActivity activity = (BikeSelectionActivity) instance;
    activity.fragmentInjector = fragmentInjectorProvider.get();
    activity.apiService = apiServiceProvider.get();
  }

  private BikeSelectionActivity_MembersInjector(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<ch.obralix.stromerble_android.data.api.BikeApiRepository> apiServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  private static MembersInjector<BikeSelectionActivity> create(
      javax.inject.Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.inject.Provider<ch.obralix.stromerble_android.data.api.BikeApiRepository> apiServiceProvider) {
    return new BikeSelectionActivity_MembersInjector(fragmentInjectorProvider, apiServiceProvider);
  }

  private void inject(BikeSelectionActivity instance) {
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.apiService = apiServiceProvider.get();
  }
}
