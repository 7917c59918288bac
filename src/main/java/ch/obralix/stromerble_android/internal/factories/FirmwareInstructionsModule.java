/*
 * Registers a Dagger Android subcomponent for FirmwareUpdateFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.instructions.firmware.FirmwareUpdateFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { FirmwareInstructionsModule.Builder.class })
public abstract class FirmwareInstructionsModule {
   private FirmwareInstructionsModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<FirmwareUpdateFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<FirmwareUpdateFragment> {}
   }

   // The class key must match the runtime class of the injected fragment, or the lookup finds no
   // factory and injection throws IllegalArgumentException.
   @Binds
   @IntoMap
   @ClassKey(FirmwareUpdateFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(FirmwareInstructionsModule.Builder.BaseBuilder builder);
}
