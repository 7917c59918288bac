/*
 * Fills a BikeProfileFragment's viewModelFactory field from an injected provider of
 * ViewModelProvider.Factory. Dagger calls injectMembers once for each fragment instance.
 */
package ch.obralix.stromerble_android.features.bikeprofile;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BikeProfileFragmentMembersInjector implements MembersInjector {
   private final Provider<ViewModelProvider.Factory> factory;

   /**
    * The argument is cast, so any object that is not a BikeProfileFragment throws
    * ClassCastException. The provider is queried on every call, so its scoping decides whether
    * fragments share one factory.
    */
   @Override
   public final void injectMembers(Object instance) {
      ((BikeProfileFragment)instance).viewModelFactory = this.factory.get();
   }

   private BikeProfileFragmentMembersInjector(Provider<ViewModelProvider.Factory> factory) {
      this.factory = factory;
   }

   private static MembersInjector<BikeProfileFragment> create(Provider<ViewModelProvider.Factory> factory) {
      return new BikeProfileFragmentMembersInjector(factory);
   }

   private void injectFactory(BikeProfileFragment fragment) {
      fragment.viewModelFactory = this.factory.get();
   }
}
