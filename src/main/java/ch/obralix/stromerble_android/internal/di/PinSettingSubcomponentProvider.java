/*
 * Each get() creates a new PinSettingInjectorBuilder through the held StromerAppComponent. The
 * component maps PinSettingFragment to this provider, and its builders inject only the shared
 * ViewModel factory.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.PinSettingModule;

import javax.inject.Provider;

final class PinSettingSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    PinSettingSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private PinSettingModule.Builder.BaseBuilder newInstance() {
        return component.new PinSettingInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
