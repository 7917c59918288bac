/*
 * Registers an injector for HomeActivity by binding the subcomponent's builder into a map keyed by
 * HomeActivity.class. Android injection picks the injector from that map when the activity is
 * injected.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.HomeActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { HomeActivityModule.Builder.class })
public abstract class HomeActivityModule {
   private HomeActivityModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<HomeActivity> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<HomeActivity> {}
   }

   // BaseBuilder can be bound here because AndroidInjector.Builder implements
   // AndroidInjector.Factory.
   @Binds
   @IntoMap
   @ClassKey(HomeActivity.class)
   abstract AndroidInjector.Factory<?> contributeInjector(HomeActivityModule.Builder.BaseBuilder builder);
}
