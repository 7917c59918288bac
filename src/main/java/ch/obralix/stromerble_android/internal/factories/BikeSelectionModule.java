/*
 * Registers a Dagger Android subcomponent for BikeSelectionFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeSelectionModule.Builder.class })
public abstract class BikeSelectionModule {
   private BikeSelectionModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<BikeSelectionFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<BikeSelectionFragment> {}
   }

   // Puts the builder into the factory map under the BikeSelectionFragment key; duplicate keys
   // fail at compile time.
   @Binds
   @IntoMap
   @ClassKey(BikeSelectionFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeSelectionModule.Builder.BaseBuilder builder);
}
