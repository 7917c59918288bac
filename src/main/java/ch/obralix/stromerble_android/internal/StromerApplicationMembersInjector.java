/*
 * Sets StromerApplication's activity injector field, either from the stored provider or, in the
 * static helper, from a value passed in directly. StromerApplication's activityInjector throws
 * until this field is set, so injection has to run before activities ask for their injector.
 */
package ch.obralix.stromerble_android.internal;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class StromerApplicationMembersInjector implements MembersInjector<StromerApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private StromerApplicationMembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
  }

  private static MembersInjector<StromerApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider) {
    return new StromerApplicationMembersInjector(dispatchingActivityInjectorProvider);
  }

  @Override
  public void injectMembers(StromerApplication instance) {
    // get is called once per injection; whether instances are shared depends on the provider.
    instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
  }

  private void injectFromProvider(StromerApplication instance) {
    instance.dispatchingActivityInjector = dispatchingActivityInjectorProvider.get();
  }

  /**
   * Assigns the given injector as-is and never consults the provider.
   */
  private static void injectDispatchingActivityInjector(
      StromerApplication instance, DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }
}
