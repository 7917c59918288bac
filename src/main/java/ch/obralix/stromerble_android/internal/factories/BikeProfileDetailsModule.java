/*
 * Registers a Dagger Android subcomponent for DetailSettingsFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeprofile.details.DetailSettingsFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeProfileDetailsModule.Builder.class })
public abstract class BikeProfileDetailsModule {
   private BikeProfileDetailsModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<DetailSettingsFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<DetailSettingsFragment> {}
   }

   // The class key must match the runtime class of the fragment being injected, or the lookup
   // finds no factory and injection throws IllegalArgumentException.
   @Binds
   @IntoMap
   @ClassKey(DetailSettingsFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeProfileDetailsModule.Builder.BaseBuilder builder);
}
