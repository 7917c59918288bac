/*
 * Registers a Dagger Android subcomponent for ServiceBookFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.servicebook.ServiceBookFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { ServiceBookModule.Builder.class })
public abstract class ServiceBookModule {
   private ServiceBookModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<ServiceBookFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<ServiceBookFragment> {}
   }

   // Puts the builder into the factory map under the ServiceBookFragment key; duplicate keys fail
   // at compile time.
   @Binds
   @IntoMap
   @ClassKey(ServiceBookFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(ServiceBookModule.Builder.BaseBuilder builder);
}
