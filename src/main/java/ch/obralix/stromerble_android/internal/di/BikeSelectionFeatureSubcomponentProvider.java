/*
 * Returns a fresh BikeSelectionFeatureInjectorBuilder, an inner instance of the held
 * StromerAppComponent, for every get() call. The component maps BikeSelectionFragment to this
 * provider when it dispatches fragment injection.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.BikeSelectionModule;

import javax.inject.Provider;

final class BikeSelectionFeatureSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    BikeSelectionFeatureSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private BikeSelectionModule.Builder.BaseBuilder newInstance() {
        return component.new BikeSelectionFeatureInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
