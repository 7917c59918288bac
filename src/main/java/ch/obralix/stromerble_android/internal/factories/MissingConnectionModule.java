/*
 * Registers a Dagger Android subcomponent for MissingConnectionFragment, so any component
 * installing this module can inject that fragment by finding its class in the map of injector
 * factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.instructions.missingconnection.MissingConnectionFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { MissingConnectionModule.Builder.class })
public abstract class MissingConnectionModule {
   private MissingConnectionModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<MissingConnectionFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<MissingConnectionFragment> {}
   }

   // The class key must match the runtime class of the injected fragment, or the lookup finds no
   // factory and injection throws IllegalArgumentException.
   @Binds
   @IntoMap
   @ClassKey(MissingConnectionFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(MissingConnectionModule.Builder.BaseBuilder builder);
}
