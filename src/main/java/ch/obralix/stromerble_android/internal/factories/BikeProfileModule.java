/*
 * Registers a Dagger Android subcomponent for BikeProfileFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeprofile.BikeProfileFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeProfileModule.Builder.class })
public abstract class BikeProfileModule {
   // The module only holds abstract bindings, so Dagger never needs an instance and none can be
   // made.
   private BikeProfileModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<BikeProfileFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<BikeProfileFragment> {}
   }

   @Binds
   @IntoMap
   @ClassKey(BikeProfileFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeProfileModule.Builder.BaseBuilder builder);
}
