package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.home.start.StartFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Registers a subcomponent so StartFragment can be injected through the AndroidInjector map under
 * its class key.
 */
@Module(subcomponents = {HomeActivityModule.HomeActivitySubcomponent.class})
public abstract class HomeActivityModule {

    // Never instantiated; every binding here is abstract.
    private HomeActivityModule(){

    }

    @Binds
    @IntoMap
    @ClassKey(StartFragment.class)
    abstract AndroidInjector.Factory<?> bindHomeActivityInjector();

    @Subcomponent()
    public interface HomeActivitySubcomponent extends AndroidInjector<StartFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StartFragment> {}
    }
}
