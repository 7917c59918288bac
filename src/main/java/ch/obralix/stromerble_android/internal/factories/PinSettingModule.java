/*
 * Registers a Dagger Android subcomponent for PinSettingFragment, so any component installing this
 * module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeprofile.details.pin.PinSettingFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { PinSettingModule.Builder.class })
public abstract class PinSettingModule {
   private PinSettingModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<PinSettingFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<PinSettingFragment> {}
   }

   // Exposes the subcomponent builder as the factory that the injector map returns for
   // PinSettingFragment.
   @Binds
   @IntoMap
   @ClassKey(PinSettingFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(PinSettingModule.Builder.BaseBuilder builder);
}
