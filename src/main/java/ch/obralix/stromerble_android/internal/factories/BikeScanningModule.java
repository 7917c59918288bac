/*
 * Registers a Dagger Android subcomponent for BikePairingFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeselection.bikescanning.BikePairingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeScanningModule.Builder.class })
public abstract class BikeScanningModule {
   private BikeScanningModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<BikePairingFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<BikePairingFragment> {}
   }

   // Exposes the subcomponent builder as the factory that the injector map returns for
   // BikePairingFragment.
   @Binds
   @IntoMap
   @ClassKey(BikePairingFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeScanningModule.Builder.BaseBuilder builder);
}
