/*
 * Gives a new HomeActivityInjectorBuilder, created through the held StromerAppComponent, on every
 * get(). That builder's injector fills in HomeActivity's fragment dispatcher, API repository, bike
 * service, user repository and ManualBikeAPI.
 */
package ch.obralix.stromerble_android.internal.di;

import ch.obralix.stromerble_android.internal.factories.HomeActivityModule;

import javax.inject.Provider;

final class HomeActivitySubcomponentProvider implements Provider {
    final StromerAppComponent component;

    HomeActivitySubcomponentProvider(StromerAppComponent component) {
        this.component = component;
    }

    private HomeActivityModule.Builder.BaseBuilder newInstance() {
        return component.new HomeActivityInjectorBuilder();
    }

    @Override
    public Object get() {
        return newInstance();
    }
}
