/*
 * Registers a Dagger Android subcomponent for LegalNoticeFragment, so any component installing
 * this module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.legal.LegalNoticeFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { LegalNoticeFragmentModule.Builder.class })
public abstract class LegalNoticeFragmentModule {
   private LegalNoticeFragmentModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<LegalNoticeFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<LegalNoticeFragment> {}
   }

   // Puts the builder into the factory map under the LegalNoticeFragment key; a second binding
   // with that key fails at compile time.
   @Binds
   @IntoMap
   @ClassKey(LegalNoticeFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(LegalNoticeFragmentModule.Builder.BaseBuilder builder);
}
