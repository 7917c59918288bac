/*
 * Supplies the fragment's viewModelFactory field from a Dagger provider, fetching a fresh value
 * from the provider on each injection, so the fragment has a factory to build its view model with.
 */
package ch.obralix.stromerble_android.features.home.instructions.missingconnection;

import android.arch.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingConnectionFragment_MembersInjector implements MembersInjector {
   private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

   private MissingConnectionFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      this.viewModelFactoryProvider = viewModelFactoryProvider;
   }

   private static MembersInjector<MissingConnectionFragment> create(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
      return new MissingConnectionFragment_MembersInjector(viewModelFactoryProvider);
   }

   /**
    * Casts the untyped instance without checking it, so any object other than a
    * MissingConnectionFragment makes this throw ClassCastException.
    */
   @Override
   public final void injectMembers(Object instance) {
      ((MissingConnectionFragment)instance).viewModelFactory = this.viewModelFactoryProvider.get();
   }

   private void injectMembers(MissingConnectionFragment fragment) {
      fragment.viewModelFactory = this.viewModelFactoryProvider.get();
   }
}
