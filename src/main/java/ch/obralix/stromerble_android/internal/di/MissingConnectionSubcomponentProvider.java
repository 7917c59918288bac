/*
 * Returns a new MissingConnectionInjectorBuilder, an inner instance of the held
 * StromerAppComponent, from each get(). The component maps MissingConnectionFragment to it, and
 * injection sets only the shared ViewModel factory.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.MissingConnectionModule;

import javax.inject.Provider;

final class MissingConnectionSubcomponentProvider implements Provider {
    final StromerAppComponent component;

    MissingConnectionSubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private MissingConnectionModule.Builder.BaseBuilder newInstance() {
        return component.new MissingConnectionInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
