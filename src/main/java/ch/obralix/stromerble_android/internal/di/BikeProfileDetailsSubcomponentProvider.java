package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.WelcomeModule;

import javax.inject.Provider;

/**
 * get() creates ContactInjectorBuilder. This provider backs featureAProvider, the ContactFragment
 * entry in injectorMap.
 */
final class BikeProfileDetailsSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeProfileDetailsSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private WelcomeModule.Builder.BaseBuilder newInstance() {
        return component.new ContactInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
