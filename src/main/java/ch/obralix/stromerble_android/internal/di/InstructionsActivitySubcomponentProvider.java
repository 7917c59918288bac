/*
 * Creates a fresh InstructionsInjectorBuilder inside the stored StromerAppComponent for each
 * get(). The component keys it by InstructionsActivity, whose injector sets a fragment dispatcher
 * and the shared API repository.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.InstructionsActivityModule;

import javax.inject.Provider;

final class InstructionsActivitySubcomponentProvider implements Provider {
    final StromerAppComponent component;

    InstructionsActivitySubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private InstructionsActivityModule.Builder.BaseBuilder newInstance() {
        return component.new InstructionsInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
