/*
 * Each get() call creates a fresh BikeProfileInjectorBuilder bound to the held
 * StromerAppComponent. The component stores this provider as bikeProfileProvider and maps
 * BikeProfileFragment to it.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeProfileModule;

import javax.inject.Provider;

final class BikeProfileSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeProfileSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeProfileModule.Builder.BaseBuilder newInstance() {
        return component.new BikeProfileInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
