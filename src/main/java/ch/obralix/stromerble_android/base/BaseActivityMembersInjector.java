/*
 * Fills the two injectable fields of a BaseActivity, its fragment injector and its bike API
 * repository, from the two providers it was built with. The public injectMembers takes an untyped
 * instance, casts it, and calls get on each provider every time it runs. The private typed
 * overload repeats the same two assignments, and the static setters each assign one field from a
 * value that is already resolved, without using a provider.
 */
package ch.obralix.stromerble_android.base;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;

import dagger.android.DispatchingAndroidInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaseActivityMembersInjector implements MembersInjector {
  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<BikeApiRepository> apiServiceProvider;

  private BaseActivityMembersInjector(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BikeApiRepository> apiServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  private static MembersInjector<BaseActivity> create(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<BikeApiRepository> apiServiceProvider) {
    return new BaseActivityMembersInjector(fragmentInjectorProvider, apiServiceProvider);
  }

  @Override
  public final void injectMembers(Object instance) {
    // Any instance that is not a BaseActivity fails here with a ClassCastException, before either
    // field is set.
    BaseActivity activity = (BaseActivity) instance;
    // The fragment injector is set before the API service, so if the second provider throws, the
    // activity keeps a fragment injector but no API service.
    activity.fragmentInjector = fragmentInjectorProvider.get();
    activity.apiService = apiServiceProvider.get();
  }

  private void injectMembers(BaseActivity instance) {
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.apiService = apiServiceProvider.get();
  }

  private static void injectFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  private static void injectApiService(BaseActivity instance, BikeApiRepository apiService) {
    instance.apiService = apiService;
  }
}
