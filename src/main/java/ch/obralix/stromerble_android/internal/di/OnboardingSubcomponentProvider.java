/*
 * Hands out a fresh OnboardingInjectorBuilder bound to the stored StromerAppComponent on every
 * get(). Its injector gives OnboardingActivity a fragment dispatcher, the API repository, the
 * OAuth service and the user repository.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.OnboardingActivityModule;

import javax.inject.Provider;

final class OnboardingSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    OnboardingSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private OnboardingActivityModule.Builder.BaseBuilder newInstance() {
        return component.new OnboardingInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
