/*
 * Registers a Dagger Android subcomponent for BikeFragment, so any component installing this
 * module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.BikeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { BikeFragmentModule.Builder.class })
public abstract class BikeFragmentModule {
   private BikeFragmentModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<BikeFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<BikeFragment> {}
   }

   // Puts the builder into the factory map under the BikeFragment class key; a second binding with
   // the same key makes the component fail to compile.
   @Binds
   @IntoMap
   @ClassKey(BikeFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(BikeFragmentModule.Builder.BaseBuilder builder);
}
