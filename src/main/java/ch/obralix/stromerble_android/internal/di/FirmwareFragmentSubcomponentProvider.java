/*
 * Supplies a fresh FirmwareInjectorBuilder bound to the stored StromerAppComponent on every get().
 * The component maps FirmwareUpdateFragment to this provider, and the built injector sets only
 * that fragment's ViewModel factory.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.FirmwareInstructionsModule;

import javax.inject.Provider;

final class FirmwareFragmentSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    FirmwareFragmentSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private FirmwareInstructionsModule.Builder.BaseBuilder newInstance() {
        return component.new FirmwareInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
