/*
 * Hands out a new BikeDetailsInjectorBuilder, created as an inner object of the held
 * StromerAppComponent, on every get() call. The component registers this provider for
 * DetailSettingsFragment in its injector map.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeProfileDetailsModule;

import javax.inject.Provider;

final class BikeDetailsSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeDetailsSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeProfileDetailsModule.Builder.BaseBuilder newInstance() {
        return component.new BikeDetailsInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
