/*
 * Registers a Dagger Android subcomponent for HelpFragment, so any component installing this
 * module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.help.HelpFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { HelpFragmentModule.Builder.class })
public abstract class HelpFragmentModule {
   private HelpFragmentModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<HelpFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<HelpFragment> {}
   }

   // Binds the builder as the map entry used to create the HelpFragment injector; duplicate keys
   // fail at compile time.
   @Binds
   @IntoMap
   @ClassKey(HelpFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(HelpFragmentModule.Builder.BaseBuilder builder);
}
