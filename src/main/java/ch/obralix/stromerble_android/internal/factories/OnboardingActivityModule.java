/*
 * Registers a Dagger Android subcomponent for OnboardingActivity, so any component installing this
 * module can inject that activity by finding its class in the map of injector factories.
 */
package ch.obralix.stromerble_android.internal.factories;

import ch.obralix.stromerble_android.features.onboarding.OnboardingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Provides all binding of this feature
 */
@Module(subcomponents = { OnboardingActivityModule.Builder.class })
public abstract class OnboardingActivityModule {
    private OnboardingActivityModule() {}

    @Subcomponent
    public interface Builder extends AndroidInjector<OnboardingActivity> {
        @Subcomponent.Builder
        abstract class BaseBuilder extends AndroidInjector.Builder<OnboardingActivity> {}
    }

    // Binds the builder as the map entry that Dagger Android uses to create the OnboardingActivity
    // injector; duplicate keys fail at compile time.
    @Binds
    @IntoMap
    @ClassKey(OnboardingActivity.class)
    abstract AndroidInjector.Factory<?> contributeInjector(OnboardingActivityModule.Builder.BaseBuilder builder);
}
