/*
 * Lets Dagger's Android injection inject StartFragment: the subcomponent below builds its
 * injector, and the subcomponent's builder goes into the map of injector factories under
 * StartFragment's class.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.start.StartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = {StartFragmentModule.Builder.class})
public abstract class StartFragmentModule {

    private StartFragmentModule(){

    }

    // This binding works because AndroidInjector.Builder implements AndroidInjector.Factory, the
    // type the map holds.
    @Binds
    @IntoMap
    @ClassKey(StartFragment.class)
    abstract AndroidInjector.Factory<?> contributeInjector(StartFragmentModule.Builder.BaseBuilder builder);

    @Subcomponent()
    public interface Builder extends AndroidInjector<StartFragment> {
        @Subcomponent.Builder
        abstract class BaseBuilder extends AndroidInjector.Builder<StartFragment> {}
    }
}
