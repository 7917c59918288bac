/*
 * On each get(), builds a new BikeSelectionInjectorBuilder inside the held StromerAppComponent.
 * The component keys it by BikeSelectionActivity, whose injector installs a fragment dispatcher
 * and the API repository.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeSelectionActivityModule;

import javax.inject.Provider;

final class BikeSelectionSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeSelectionSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeSelectionActivityModule.Builder.BaseBuilder newInstance() {
        return component.new BikeSelectionInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
