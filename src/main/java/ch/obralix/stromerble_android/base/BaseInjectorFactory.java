package ch.obralix.stromerble_android.base;

import android.support.v4.app.Fragment;

import ch.obralix.stromerble_android.data.api.BikeApiRepository;

import dagger.android.DispatchingAndroidInjector;

public final class BaseInjectorFactory implements dagger.g {
  private final javax.a.c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final javax.a.c_2<BikeApiRepository> apiServiceProvider;

  /**
   * The constructor is private, so instances come only from create.
   */
  private BaseInjectorFactory(
      javax.a.c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.c_2<BikeApiRepository> apiServiceProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  private static dagger.g<BaseActivity> create(
      javax.a.c_2<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      javax.a.c_2<BikeApiRepository> apiServiceProvider) {
    return new BaseInjectorFactory(fragmentInjectorProvider, apiServiceProvider);
  }

  @Override
  public final void a(Object instance) {
    // The cast is unchecked, so passing anything but a BaseActivity throws ClassCastException.
    BaseActivity activity = (BaseActivity) instance;
    // Every call queries both providers again and overwrites whatever the fields already hold.
    activity.fragmentInjector = fragmentInjectorProvider.a();
    activity.apiService = apiServiceProvider.a();
  }

  private void injectMembers(BaseActivity instance) {
    instance.fragmentInjector = fragmentInjectorProvider.a();
    instance.apiService = apiServiceProvider.a();
  }

  /**
   * Sets one field directly from a given value, without consulting any provider.
   */
  private static void injectFragmentInjector(
      BaseActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  private static void injectApiService(BaseActivity instance, BikeApiRepository apiService) {
    instance.apiService = apiService;
  }
}
