/*
 * Registers a Dagger Android subcomponent for InstructionsActivity, so any component installing
 * this module can inject that activity by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.instructions.InstructionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { InstructionsActivityModule.Builder.class })
public abstract class InstructionsActivityModule {
   private InstructionsActivityModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<InstructionsActivity> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<InstructionsActivity> {}
   }

   // Exposes the subcomponent builder as the factory that the injector map returns for
   // InstructionsActivity.
   @Binds
   @IntoMap
   @ClassKey(InstructionsActivity.class)
   abstract AndroidInjector.Factory<?> contributeInjector(InstructionsActivityModule.Builder.BaseBuilder builder);
}
