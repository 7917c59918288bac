/*
 * Registers a Dagger Android subcomponent for BikeSelectionActivity, so any component installing
 * this module can inject that activity by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.bikeselection.BikeSelectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeSelectionActivityModule.Builder.class })
public abstract class BikeSelectionActivityModule {
   private BikeSelectionActivityModule() {}

   // Subcomponent used only for members injection of the activity; its builder receives the
   // instance before the injector is built.
   @Subcomponent
   public interface Builder extends AndroidInjector<BikeSelectionActivity> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<BikeSelectionActivity> {}
   }

   @Binds
   @IntoMap
   @ClassKey(BikeSelectionActivity.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeSelectionActivityModule.Builder.BaseBuilder builder);
}
