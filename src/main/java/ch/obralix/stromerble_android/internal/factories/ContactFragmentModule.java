/*
 * Registers a Dagger Android subcomponent for ContactFragment, so any component installing this
 * module can inject that fragment by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.contact.ContactFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { ContactFragmentModule.Builder.class })
public abstract class ContactFragmentModule {
   private ContactFragmentModule() {}

   @Subcomponent
   public interface Builder extends AndroidInjector<ContactFragment> {
      @Subcomponent.Builder
      abstract class BaseBuilder extends AndroidInjector.Builder<ContactFragment> {}
   }

   // Binds the builder as the map entry that Dagger Android uses to create the ContactFragment
   // injector.
   @Binds
   @IntoMap
   @ClassKey(ContactFragment.class)
   abstract AndroidInjector.Factory<?> contributeInjector(ContactFragmentModule.Builder.BaseBuilder builder);
}
